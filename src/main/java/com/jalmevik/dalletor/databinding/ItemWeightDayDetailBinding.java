/*
 * Wraps the item_weight_day_detail tree. inflate creates it from the layout, and bind finds
 * thirteen required children, one ConstraintLayout and twelve TextViews, storing them with the
 * root in final fields. bind checks them in a fixed order and throws at the first absent ID with
 * its resource name, so callers never get a binding with a missing view. Types are written fully
 * qualified instead of imported, which does not change behaviour.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Holds the views of item_weight_day_detail: the day's weight and the weight goal. */
public final class ItemWeightDayDetailBinding implements ViewBinding {
  /**
   * Typed as the AppCompat LinearLayoutCompat, so bind requires the layout's top view to be of
   * that class.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Looked up from the root like every TextView here; bind does not check which views sit inside
   * it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoals;

  @NonNull
  public final android.widget.TextView tvBeginTarget;

  @NonNull
  public final android.widget.TextView tvBeginTargetUnit;

  @NonNull
  public final android.widget.TextView tvBeginTargetValue;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvEditTarget;

  @NonNull
  public final android.widget.TextView tvEndTarget;

  @NonNull
  public final android.widget.TextView tvEndTargetUnit;

  @NonNull
  public final android.widget.TextView tvEndTargetValue;

  @NonNull
  public final android.widget.TextView tvKgM2;

  @NonNull
  public final android.widget.TextView tvSetWeightGoals;

  @NonNull
  public final android.widget.TextView tvWeightUnit;

  @NonNull
  public final android.widget.TextView tvWeightValue;

  /**
   * Private, and called only by bind after all thirteen lookups have returned non-null views.
   */
  private ItemWeightDayDetailBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clGoals, @NonNull android.widget.TextView tvBeginTarget, @NonNull android.widget.TextView tvBeginTargetUnit, @NonNull android.widget.TextView tvBeginTargetValue, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvEditTarget, @NonNull android.widget.TextView tvEndTarget, @NonNull android.widget.TextView tvEndTargetUnit, @NonNull android.widget.TextView tvEndTargetValue, @NonNull android.widget.TextView tvKgM2, @NonNull android.widget.TextView tvSetWeightGoals, @NonNull android.widget.TextView tvWeightUnit, @NonNull android.widget.TextView tvWeightValue) {
    this.rootView = rootView;
    this.clGoals = clGoals;
    this.tvBeginTarget = tvBeginTarget;
    this.tvBeginTargetUnit = tvBeginTargetUnit;
    this.tvBeginTargetValue = tvBeginTargetValue;
    this.tvDate = tvDate;
    this.tvEditTarget = tvEditTarget;
    this.tvEndTarget = tvEndTarget;
    this.tvEndTargetUnit = tvEndTargetUnit;
    this.tvEndTargetValue = tvEndTargetValue;
    this.tvKgM2 = tvKgM2;
    this.tvSetWeightGoals = tvSetWeightGoals;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root, not the parent; attaching, when
    // asked for, is done by hand next.
    View root = inflater.inflate(R.layout.item_weight_day_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_edit_target is missing but tv_date is present, the first five lookups succeed.
   * The sixth sets id to R.id.tv_edit_target and breaks, and the exception names that ID;
   * tv_end_target and every later ID are never checked.
   */
  @NonNull
  public static ItemWeightDayDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after the break it names the failing view.
    int id;
    missingId: {
      id = R.id.cl_goals;
      androidx.constraintlayout.widget.ConstraintLayout clGoals = ViewBindings.findChildViewById(rootView, id);
      if (clGoals == null) {
        break missingId;
      }
      id = R.id.tv_begin_target;
      android.widget.TextView tvBeginTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTarget == null) {
        break missingId;
      }
      id = R.id.tv_begin_target_unit;
      android.widget.TextView tvBeginTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTargetUnit == null) {
        break missingId;
      }
      id = R.id.tv_begin_target_value;
      android.widget.TextView tvBeginTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTargetValue == null) {
        break missingId;
      }
      id = R.id.tv_date;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_edit_target;
      android.widget.TextView tvEditTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTarget == null) {
        break missingId;
      }
      id = R.id.tv_end_target;
      android.widget.TextView tvEndTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTarget == null) {
        break missingId;
      }
      id = R.id.tv_end_target_unit;
      android.widget.TextView tvEndTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTargetUnit == null) {
        break missingId;
      }
      id = R.id.tv_end_target_value;
      android.widget.TextView tvEndTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTargetValue == null) {
        break missingId;
      }
      id = R.id.tv_kg_m2;
      android.widget.TextView tvKgM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKgM2 == null) {
        break missingId;
      }
      id = R.id.tv_set_weight_goals;
      android.widget.TextView tvSetWeightGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWeightGoals == null) {
        break missingId;
      }
      id = R.id.tv_weight_unit;
      android.widget.TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }
      id = R.id.tv_weight_value;
      android.widget.TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes last; a root of another class fails here with
      // ClassCastException only after all lookups have passed.
      return new ItemWeightDayDetailBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, clGoals, tvBeginTarget, tvBeginTargetUnit, tvBeginTargetValue, tvDate, tvEditTarget, tvEndTarget, tvEndTargetUnit, tvEndTargetValue, tvKgM2, tvSetWeightGoals, tvWeightUnit, tvWeightValue);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
