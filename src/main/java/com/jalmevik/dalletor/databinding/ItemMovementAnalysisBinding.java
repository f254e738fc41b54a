/*
 * Binds the item_movement_analysis layout, a ConstraintLayout holding two groups of three
 * TextViews. Each group has a describe, a value and a unit view, one group for the all-step figure
 * and one for the average-step figure. Callers get an instance through inflate, which creates the
 * views, or through bind, which accepts an existing tree. Either way the result is a holder whose
 * fields are never null.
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

public final class ItemMovementAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllStepDescribe;

  @NonNull
  public final TextView tvAllStepUnit;

  @NonNull
  public final TextView tvAllStepValue;

  @NonNull
  public final TextView tvAverageStepDescribe;

  @NonNull
  public final TextView tvAverageStepUnit;

  @NonNull
  public final TextView tvAverageStepValue;

  private ItemMovementAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllStepDescribe, @NonNull TextView tvAllStepUnit,
      @NonNull TextView tvAllStepValue, @NonNull TextView tvAverageStepDescribe,
      @NonNull TextView tvAverageStepUnit, @NonNull TextView tvAverageStepValue) {
    this.rootView = rootView;
    this.tvAllStepDescribe = tvAllStepDescribe;
    this.tvAllStepUnit = tvAllStepUnit;
    this.tvAllStepValue = tvAllStepValue;
    this.tvAverageStepDescribe = tvAverageStepDescribe;
    this.tvAverageStepUnit = tvAverageStepUnit;
    this.tvAverageStepValue = tvAverageStepValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovementAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovementAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movement_analysis, parent, false);
    // The row is appended to parent only when the caller asks. A null parent with attachToParent
    // true fails at this call, so callers passing true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovementAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups run in field order and stop at the first miss. If, say, tv_all_step_value is
    // absent, the first two views are found and id is left at tv_all_step_value. The three
    // average-step views are then never searched.
    missingId: {
      id = R.id.tv_all_step_describe;
      TextView tvAllStepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStepDescribe == null) {
        break missingId;
      }

      id = R.id.tv_all_step_unit;
      TextView tvAllStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_all_step_value;
      TextView tvAllStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStepValue == null) {
        break missingId;
      }

      id = R.id.tv_average_step_describe;
      TextView tvAverageStepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepDescribe == null) {
        break missingId;
      }

      id = R.id.tv_average_step_unit;
      TextView tvAverageStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_average_step_value;
      TextView tvAverageStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException otherwise, even
      // after all six children were found.
      return new ItemMovementAnalysisBinding((ConstraintLayout) rootView, tvAllStepDescribe,
          tvAllStepUnit, tvAllStepValue, tvAverageStepDescribe, tvAverageStepUnit,
          tvAverageStepValue);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
