/*
 * Holds typed references to the views of the layout_health_header3 resource so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or hand an already inflated root straight to bind. bind
 * checks six child ids in a fixed order and builds the object only when each one resolves.
 * Otherwise it throws, so every public field is non-null in any instance that exists.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.StepView;

@SuppressWarnings("unused")
public final class LayoutHealthHeader3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind casts the root itself instead of looking it up,
   * because the child lookup does not match the root view.
   */
  @NonNull
  public final ConstraintLayout clHealthHeaderMain;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final StepView rvSteps;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieLabel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvStep;

  private LayoutHealthHeader3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHealthHeaderMain, @NonNull ImageView ivSteps,
      @NonNull StepView rvSteps, @NonNull TextView tvCalorie, @NonNull TextView tvCalorieLabel,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.clHealthHeaderMain = clHealthHeaderMain;
    this.ivSteps = ivSteps;
    this.rvSteps = rvSteps;
    this.tvCalorie = tvCalorie;
    this.tvCalorieLabel = tvCalorieLabel;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout itself rather than the parent,
    // which bind needs. Passing parent still lets the root's layout parameters be built for that
    // parent. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_health_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthHeader3Binding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first absent view in check order.
    // If both iv_steps and tv_step were absent, the message would name iv_steps.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the message below.
      ConstraintLayout clHealthHeaderMain = (ConstraintLayout) rootView;

      id = R.id.iv_steps;
      ImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.rv_steps;
      StepView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_label;
      TextView tvCalorieLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieLabel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new LayoutHealthHeader3Binding((ConstraintLayout) rootView, clHealthHeaderMain,
          ivSteps, rvSteps, tvCalorie, tvCalorieLabel, tvDistance, tvDistanceUnit, tvStep);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
