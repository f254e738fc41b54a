/*
 * Wraps the weight_bmi_view layout in a binding: a ConstraintLayout root, two nested
 * ConstraintLayout frames and two TextViews. inflate loads the layout, optionally adds it to a
 * parent and passes the root to bind. bind checks the four children in field order and either
 * returns a binding or throws, naming the first absent id.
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

public final class WeightBmiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameMaxHr;

  @NonNull
  public final ConstraintLayout frameMinHr;

  @NonNull
  public final TextView tvOverweightObesityBmi;

  @NonNull
  public final TextView tvStandardBmi;

  private WeightBmiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameMaxHr, @NonNull ConstraintLayout frameMinHr,
      @NonNull TextView tvOverweightObesityBmi, @NonNull TextView tvStandardBmi) {
    this.rootView = rootView;
    this.frameMaxHr = frameMaxHr;
    this.frameMinHr = frameMinHr;
    this.tvOverweightObesityBmi = tvOverweightObesityBmi;
    this.tvStandardBmi = tvStandardBmi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightBmiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightBmiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_bmi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightBmiViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_max_hr;
      // The frames are ConstraintLayout children separate from the root. A view with this id that
      // is of another class throws ClassCastException at this assignment.
      ConstraintLayout frameMaxHr = ViewBindings.findChildViewById(rootView, id);
      if (frameMaxHr == null) {
        break missingId;
      }

      id = R.id.frame_min_hr;
      // Checked after frame_max_hr, so when both frames are absent the error names frame_max_hr.
      ConstraintLayout frameMinHr = ViewBindings.findChildViewById(rootView, id);
      if (frameMinHr == null) {
        break missingId;
      }

      id = R.id.tv_overweight_obesity_bmi;
      TextView tvOverweightObesityBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvOverweightObesityBmi == null) {
        break missingId;
      }

      id = R.id.tv_standard_bmi;
      TextView tvStandardBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardBmi == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast to ConstraintLayout
      // can still throw ClassCastException here.
      return new WeightBmiViewBinding((ConstraintLayout) rootView, frameMaxHr, frameMinHr,
          tvOverweightObesityBmi, tvStandardBmi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
