/*
 * Binds the weight_same_view layout: a ConstraintLayout root with three ConstraintLayout frames
 * and six TextViews. Both inflate overloads end in bind, which is also the entry point for a root
 * inflated elsewhere. bind looks up the nine children one at a time, in the order the fields are
 * declared. It stops at the first id it cannot find and throws a NullPointerException carrying
 * that id's resource name. When all nine are found, the private constructor stores them, with the
 * root, in final fields that callers read directly.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class WeightSameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameAvgHr;

  @NonNull
  public final ConstraintLayout frameMaxHr;

  @NonNull
  public final ConstraintLayout frameMinHr;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvDiffFlag;

  @NonNull
  public final TextView tvDiffTitle;

  @NonNull
  public final TextView tvDiffValue;

  @NonNull
  public final TextView tvTargetWeightUnit;

  @NonNull
  public final TextView tvTargetWeightValue;

  private WeightSameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameAvgHr, @NonNull ConstraintLayout frameMaxHr,
      @NonNull ConstraintLayout frameMinHr, @NonNull TextView tvBmiValue,
      @NonNull TextView tvDiffFlag, @NonNull TextView tvDiffTitle, @NonNull TextView tvDiffValue,
      @NonNull TextView tvTargetWeightUnit, @NonNull TextView tvTargetWeightValue) {
    this.rootView = rootView;
    this.frameAvgHr = frameAvgHr;
    this.frameMaxHr = frameMaxHr;
    this.frameMinHr = frameMinHr;
    this.tvBmiValue = tvBmiValue;
    this.tvDiffFlag = tvDiffFlag;
    this.tvDiffTitle = tvDiffTitle;
    this.tvDiffValue = tvDiffValue;
    this.tvTargetWeightUnit = tvTargetWeightUnit;
    this.tvTargetWeightValue = tvTargetWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightSameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the addView call
    // below, so it happens before bind runs.
    View root = inflater.inflate(R.layout.weight_same_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightSameViewBinding bind(@NonNull View rootView) {
    // id carries the most recent lookup out of the labeled block, so after a break it is the first
    // absent id. For example, with frame_avg_hr present and frame_max_hr missing, the break at the
    // second check leaves id equal to R.id.frame_max_hr.
    int id;
    missingId: {
      id = R.id.frame_avg_hr;
      ConstraintLayout frameAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (frameAvgHr == null) {
        break missingId;
      }

      id = R.id.frame_max_hr;
      ConstraintLayout frameMaxHr = ViewBindings.findChildViewById(rootView, id);
      if (frameMaxHr == null) {
        break missingId;
      }

      id = R.id.frame_min_hr;
      ConstraintLayout frameMinHr = ViewBindings.findChildViewById(rootView, id);
      if (frameMinHr == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_diff_flag;
      TextView tvDiffFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffFlag == null) {
        break missingId;
      }

      id = R.id.tv_diff_title;
      TextView tvDiffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffTitle == null) {
        break missingId;
      }

      id = R.id.tv_diff_value;
      TextView tvDiffValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffValue == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_unit;
      TextView tvTargetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_value;
      // This is the last required child. A null here still discards the eight views already found
      // and reports tv_target_weight_value.
      TextView tvTargetWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightValue == null) {
        break missingId;
      }

      return new WeightSameViewBinding((ConstraintLayout) rootView, frameAvgHr, frameMaxHr,
          frameMinHr, tvBmiValue, tvDiffFlag, tvDiffTitle, tvDiffValue, tvTargetWeightUnit,
          tvTargetWeightValue);
    }
    // The message uses the full package:type/entry resource name rather than the raw integer id,
    // so the missing view can be identified from the exception text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
