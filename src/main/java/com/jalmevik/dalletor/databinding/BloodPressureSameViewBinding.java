/*
 * Binds a layout with three ConstraintLayout containers and three TextViews to typed fields.
 * Callers inflate it or pass an inflated root to bind. bind finds the six children in a fixed
 * order and calls the private constructor only after all six are found, so every field is non-null
 * once the object exists. The first absent child ends bind with a NullPointerException naming that
 * child's id.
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

public final class BloodPressureSameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameAvgHr;

  @NonNull
  public final ConstraintLayout frameMaxHr;

  @NonNull
  public final ConstraintLayout frameMinHr;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  /**
   * Private, so callers go through bind and cannot supply null views.
   */
  private BloodPressureSameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameAvgHr, @NonNull ConstraintLayout frameMaxHr,
      @NonNull ConstraintLayout frameMinHr, @NonNull TextView tvAvgValue,
      @NonNull TextView tvMaxValue, @NonNull TextView tvMinValue) {
    this.rootView = rootView;
    this.frameAvgHr = frameAvgHr;
    this.frameMaxHr = frameMaxHr;
    this.frameMinHr = frameMinHr;
    this.tvAvgValue = tvAvgValue;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureSameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureSameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent, if any, still
    // gives it layout params, and adding it to the parent happens below.
    View root = inflater.inflate(R.layout.blood_pressure_same_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureSameViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it at the failing child. For example, if
    // frame_min_hr is missing, the two frames before it pass and the message names frame_min_hr;
    // the three text views are never searched.
    missingId: {
      id = R.id.frame_avg_hr;
      // findChildViewById searches below rootView only, and a found view of another class throws
      // ClassCastException at this assignment.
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

      id = R.id.tv_avg_value;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new BloodPressureSameViewBinding((ConstraintLayout) rootView, frameAvgHr, frameMaxHr,
          frameMinHr, tvAvgValue, tvMaxValue, tvMinValue);
    }
    // getResourceName yields the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
