/*
 * Gives typed access to the control view and the value and unit text views of the
 * fragment_home_sport_indoor_run layout. An inflate overload creates the tree and passes it to
 * bind; bind can also take a tree built elsewhere. bind resolves each id in a fixed order, and it
 * either returns a binding with all eleven views or throws naming the first one not found.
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
import com.jalmevik.dalletor.ui.sports.widget.SportsControlView;

public final class FragmentHomeSportIndoorRunBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view class; the view with id cl_sports_control has to be castable to it or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SportsControlView clSportsControl;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieUnit;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeUnit;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepUnit;

  /**
   * Private, so the only way to get an instance is through bind, which ensures no argument is
   * null.
   */
  private FragmentHomeSportIndoorRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull SportsControlView clSportsControl, @NonNull TextView tvCalorie,
      @NonNull TextView tvCalorieUnit, @NonNull TextView tvHeartRate,
      @NonNull TextView tvHeartRateUnit, @NonNull TextView tvPaceUnit, @NonNull TextView tvSpeed,
      @NonNull TextView tvSportTime, @NonNull TextView tvSportTimeUnit, @NonNull TextView tvStep,
      @NonNull TextView tvStepUnit) {
    this.rootView = rootView;
    this.clSportsControl = clSportsControl;
    this.tvCalorie = tvCalorie;
    this.tvCalorieUnit = tvCalorieUnit;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvPaceUnit = tvPaceUnit;
    this.tvSpeed = tvSpeed;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeUnit = tvSportTimeUnit;
    this.tvStep = tvStep;
    this.tvStepUnit = tvStepUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root keeps no layout params from a container until one adds it.
   */
  @NonNull
  public static FragmentHomeSportIndoorRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true; then it must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentHomeSportIndoorRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the root returned by inflate as the
    // layout's own view, not the parent.
    View root = inflater.inflate(R.layout.fragment_home_sport_indoor_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast when the binding is built throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentHomeSportIndoorRunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when a lookup
    // has failed.
    missingId: {
      id = R.id.cl_sports_control;
      // The generic lookup casts on assignment, so a view of the wrong class throws
      // ClassCastException here instead of being reported as missing.
      SportsControlView clSportsControl = ViewBindings.findChildViewById(rootView, id);
      if (clSportsControl == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_unit;
      TextView tvCalorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      TextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_time_unit;
      TextView tvSportTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every field of the binding is non-null.
      return new FragmentHomeSportIndoorRunBinding((ConstraintLayout) rootView, clSportsControl,
          tvCalorie, tvCalorieUnit, tvHeartRate, tvHeartRateUnit, tvPaceUnit, tvSpeed, tvSportTime,
          tvSportTimeUnit, tvStep, tvStepUnit);
    }
    // For example, if tv_heart_rate is absent, lookups stop there with id set to
    // R.id.tv_heart_rate, and the message names it in package:id/tv_heart_rate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
