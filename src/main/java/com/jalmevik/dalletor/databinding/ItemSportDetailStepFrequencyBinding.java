/*
 * Binds one inflated item_sport_detail_step_frequency layout, a LinearLayout root with a
 * ChartSportView, a ConstraintLayout, two LinearLayouts and six TextViews, to final fields. The
 * inflate overloads create the tree, attach it only when asked, and call bind. bind walks the ten
 * required ids in a fixed sequence, recording each id before its lookup. It constructs the holder
 * only when every view was found, and otherwise throws with the resource name of the first gap.
 * getRoot returns the same view that was given to bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartSportView;

public final class ItemSportDetailStepFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChartSportView chartStep;

  @NonNull
  public final ConstraintLayout clStepFrequency;

  /**
   * Unlike the pace holders' containers, this one and llStepCadenceValue are LinearLayouts, so the
   * layout must use that class for these ids or lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llStepCadence;

  @NonNull
  public final LinearLayout llStepCadenceValue;

  @NonNull
  public final TextView tvAvgStepFrequency;

  @NonNull
  public final TextView tvAvgStepFrequencyTitle;

  @NonNull
  public final TextView tvFastStepFrequency;

  @NonNull
  public final TextView tvFastStepFrequencyTitle;

  @NonNull
  public final TextView tvTitleStepFrequency;

  @NonNull
  public final TextView tvTitleStepFrequencyUnit;

  /**
   * The constructor is private, so every holder comes out of bind with all ten views present.
   */
  private ItemSportDetailStepFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull ChartSportView chartStep, @NonNull ConstraintLayout clStepFrequency,
      @NonNull LinearLayout llStepCadence, @NonNull LinearLayout llStepCadenceValue,
      @NonNull TextView tvAvgStepFrequency, @NonNull TextView tvAvgStepFrequencyTitle,
      @NonNull TextView tvFastStepFrequency, @NonNull TextView tvFastStepFrequencyTitle,
      @NonNull TextView tvTitleStepFrequency, @NonNull TextView tvTitleStepFrequencyUnit) {
    this.rootView = rootView;
    this.chartStep = chartStep;
    this.clStepFrequency = clStepFrequency;
    this.llStepCadence = llStepCadence;
    this.llStepCadenceValue = llStepCadenceValue;
    this.tvAvgStepFrequency = tvAvgStepFrequency;
    this.tvAvgStepFrequencyTitle = tvAvgStepFrequencyTitle;
    this.tvFastStepFrequency = tvFastStepFrequency;
    this.tvFastStepFrequencyTitle = tvFastStepFrequencyTitle;
    this.tvTitleStepFrequency = tvTitleStepFrequency;
    this.tvTitleStepFrequencyUnit = tvTitleStepFrequencyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailStepFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment; the caller is responsible for adding
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailStepFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; since the inflater does not attach, root is always
    // the item view and not the parent.
    View root = inflater.inflate(R.layout.item_sport_detail_step_frequency, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailStepFrequencyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order is chart, containers, then text views, so, for example, a layout missing both
      // chart_step and tv_avg_step_frequency reports chart_step.
      id = R.id.chart_step;
      ChartSportView chartStep = ViewBindings.findChildViewById(rootView, id);
      if (chartStep == null) {
        break missingId;
      }

      id = R.id.cl_step_frequency;
      ConstraintLayout clStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clStepFrequency == null) {
        break missingId;
      }

      id = R.id.ll_step_cadence;
      LinearLayout llStepCadence = ViewBindings.findChildViewById(rootView, id);
      if (llStepCadence == null) {
        break missingId;
      }

      id = R.id.ll_step_cadence_value;
      LinearLayout llStepCadenceValue = ViewBindings.findChildViewById(rootView, id);
      if (llStepCadenceValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_step_frequency;
      TextView tvAvgStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_avg_step_frequency_title;
      TextView tvAvgStepFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_fast_step_frequency;
      TextView tvFastStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFastStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_fast_step_frequency_title;
      TextView tvFastStepFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastStepFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_step_frequency;
      TextView tvTitleStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_title_step_frequency_unit;
      TextView tvTitleStepFrequencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStepFrequencyUnit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemSportDetailStepFrequencyBinding((LinearLayout) rootView, chartStep,
          clStepFrequency, llStepCadence, llStepCadenceValue, tvAvgStepFrequency,
          tvAvgStepFrequencyTitle, tvFastStepFrequency, tvFastStepFrequencyTitle,
          tvTitleStepFrequency, tvTitleStepFrequencyUnit);
    }
    // The failing id left in id is turned into its full package:type/entry name, so the message
    // points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returning a partial holder, which keeps the non-null
    // contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
