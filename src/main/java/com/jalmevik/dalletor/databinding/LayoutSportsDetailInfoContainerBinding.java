/*
 * Binds the layout_sports_detail_info_container layout, a ConstraintLayout holding five included
 * rows for duration, heart rate, kcal, pace and step. For each row, bind finds the row's root by
 * its include ID and hands it straight to LayoutSportsDetailInfoBinding.bind, so each row becomes
 * a separate binding with its own title and value views. Rows are found and bound one after
 * another in that order. A missing row ID, or a missing view inside a row, stops the process with
 * an exception. Callers reach a row's text through the nested field, for example
 * layoutSportsDetailInfoPace.tvSportsDetailValue.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutSportsDetailInfoContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these five fields holds a whole row binding rather than a view; the row's root view is
   * available through its getRoot.
   */
  @NonNull
  public final LayoutSportsDetailInfoBinding layoutSportsDetailInfoDuration;

  @NonNull
  public final LayoutSportsDetailInfoBinding layoutSportsDetailInfoHeartRate;

  @NonNull
  public final LayoutSportsDetailInfoBinding layoutSportsDetailInfoKcal;

  @NonNull
  public final LayoutSportsDetailInfoBinding layoutSportsDetailInfoPace;

  @NonNull
  public final LayoutSportsDetailInfoBinding layoutSportsDetailInfoStep;

  /**
   * Private; bind is the only caller and passes only row bindings that were built successfully.
   */
  private LayoutSportsDetailInfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSportsDetailInfoBinding layoutSportsDetailInfoDuration,
      @NonNull LayoutSportsDetailInfoBinding layoutSportsDetailInfoHeartRate,
      @NonNull LayoutSportsDetailInfoBinding layoutSportsDetailInfoKcal,
      @NonNull LayoutSportsDetailInfoBinding layoutSportsDetailInfoPace,
      @NonNull LayoutSportsDetailInfoBinding layoutSportsDetailInfoStep) {
    this.rootView = rootView;
    this.layoutSportsDetailInfoDuration = layoutSportsDetailInfoDuration;
    this.layoutSportsDetailInfoHeartRate = layoutSportsDetailInfoHeartRate;
    this.layoutSportsDetailInfoKcal = layoutSportsDetailInfoKcal;
    this.layoutSportsDetailInfoPace = layoutSportsDetailInfoPace;
    this.layoutSportsDetailInfoStep = layoutSportsDetailInfoStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsDetailInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same pattern as the row class: inflate without attaching, add the view to a non-null parent
   * only when asked, then bind the new root.
   */
  @NonNull
  public static LayoutSportsDetailInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sports_detail_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsDetailInfoContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks only the container's own lookups. When a row's bind fails inside the row, the
    // exception comes from that bind and names the row's child ID, such as tv_sports_detail_value,
    // not the include ID.
    missingId: {
      id = R.id.layout_sports_detail_info_duration;
      View layoutSportsDetailInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsDetailInfoDuration == null) {
        break missingId;
      }
      // Binding right after each lookup means a broken duration row throws before heart rate is
      // even searched; each row root must also be a LinearLayout, or the row's bind throws
      // ClassCastException.
      LayoutSportsDetailInfoBinding binding_layoutSportsDetailInfoDuration = LayoutSportsDetailInfoBinding.bind(layoutSportsDetailInfoDuration);

      id = R.id.layout_sports_detail_info_heart_rate;
      View layoutSportsDetailInfoHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsDetailInfoHeartRate == null) {
        break missingId;
      }
      LayoutSportsDetailInfoBinding binding_layoutSportsDetailInfoHeartRate = LayoutSportsDetailInfoBinding.bind(layoutSportsDetailInfoHeartRate);

      id = R.id.layout_sports_detail_info_kcal;
      View layoutSportsDetailInfoKcal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsDetailInfoKcal == null) {
        break missingId;
      }
      LayoutSportsDetailInfoBinding binding_layoutSportsDetailInfoKcal = LayoutSportsDetailInfoBinding.bind(layoutSportsDetailInfoKcal);

      id = R.id.layout_sports_detail_info_pace;
      View layoutSportsDetailInfoPace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsDetailInfoPace == null) {
        break missingId;
      }
      LayoutSportsDetailInfoBinding binding_layoutSportsDetailInfoPace = LayoutSportsDetailInfoBinding.bind(layoutSportsDetailInfoPace);

      // Example: if only layout_sports_detail_info_step is missing, four rows are fully bound,
      // then the break here reports the step ID and those four bindings are discarded.
      id = R.id.layout_sports_detail_info_step;
      View layoutSportsDetailInfoStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportsDetailInfoStep == null) {
        break missingId;
      }
      LayoutSportsDetailInfoBinding binding_layoutSportsDetailInfoStep = LayoutSportsDetailInfoBinding.bind(layoutSportsDetailInfoStep);

      // The cast requires the container's root to be a ConstraintLayout.
      return new LayoutSportsDetailInfoContainerBinding((ConstraintLayout) rootView,
          binding_layoutSportsDetailInfoDuration, binding_layoutSportsDetailInfoHeartRate,
          binding_layoutSportsDetailInfoKcal, binding_layoutSportsDetailInfoPace,
          binding_layoutSportsDetailInfoStep);
    }
    // Reached only when an include ID itself is not found below the container root, since failures
    // inside a row throw from that row's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
