/*
 * Binds the layout_sleep_data_map resource, whose root is a LinearLayoutCompat, to eleven typed
 * view fields plus the root. Both inflate overloads produce the tree and delegate to bind. bind
 * resolves ten child ids in a fixed order, then takes the root itself as viewRoot. Construction
 * happens only after every lookup succeeds, so the fields are non-null in any instance, and
 * rootView and viewRoot always hold the same object.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.PieGraph;

@SuppressWarnings("unused")
public final class LayoutSleepDataMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clHr;

  /**
   * bind assigns this lookup to a ConstraintLayout variable. Any other view class under ll_top
   * therefore makes bind throw ClassCastException rather than return.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final PieGraph pieChart;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReferenceValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeepSleep;

  @NonNull
  public final TextView tvLightSleep;

  @NonNull
  public final TextView tvReferenceValue;

  @NonNull
  public final TextView tvSelectedStep;

  @NonNull
  public final TextView tvWakeSleep;

  /**
   * Holds the same object as rootView, exposed under a public name. rootView is private, and
   * getRoot is the only other way to reach it.
   */
  @NonNull
  public final LinearLayoutCompat viewRoot;

  private LayoutSleepDataMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHr, @NonNull ConstraintLayout llTop, @NonNull PieGraph pieChart,
      @NonNull RecyclerView rvReferenceValue, @NonNull TextView tvDate,
      @NonNull TextView tvDeepSleep, @NonNull TextView tvLightSleep,
      @NonNull TextView tvReferenceValue, @NonNull TextView tvSelectedStep,
      @NonNull TextView tvWakeSleep, @NonNull LinearLayoutCompat viewRoot) {
    this.rootView = rootView;
    this.clHr = clHr;
    this.llTop = llTop;
    this.pieChart = pieChart;
    this.rvReferenceValue = rvReferenceValue;
    this.tvDate = tvDate;
    this.tvDeepSleep = tvDeepSleep;
    this.tvLightSleep = tvLightSleep;
    this.tvReferenceValue = tvReferenceValue;
    this.tvSelectedStep = tvSelectedStep;
    this.tvWakeSleep = tvWakeSleep;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepDataMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepDataMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so bind always gets the layout root rather than
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sleep_data_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepDataMapBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break the error names exactly the view that failed.
    // With tv_date absent, the four lookups before it pass and the message names tv_date.
    int id;
    missingId: {
      id = R.id.cl_hr;
      ConstraintLayout clHr = ViewBindings.findChildViewById(rootView, id);
      if (clHr == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieGraph pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_reference_value;
      RecyclerView rvReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (rvReferenceValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep;
      TextView tvDeepSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleep == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep;
      TextView tvLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleep == null) {
        break missingId;
      }

      id = R.id.tv_reference_value;
      TextView tvReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceValue == null) {
        break missingId;
      }

      id = R.id.tv_selected_step;
      TextView tvSelectedStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStep == null) {
        break missingId;
      }

      id = R.id.tv_wake_sleep;
      TextView tvWakeSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeSleep == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup because findChildViewById does not match
      // rootView itself. A root of another type fails here with ClassCastException, and only after
      // all ten children are found.
      LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;

      return new LayoutSleepDataMapBinding((LinearLayoutCompat) rootView, clHr, llTop, pieChart,
          rvReferenceValue, tvDate, tvDeepSleep, tvLightSleep, tvReferenceValue, tvSelectedStep,
          tvWakeSleep, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
