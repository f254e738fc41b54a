/*
 * Gives typed access to each of the 22 required views of the fragment_home layout, including the
 * ranking section, which gets its own nested binding. Callers use an inflate overload or pass an
 * existing tree to bind. bind looks the views up in field order and stops at the first one that is
 * missing. It then throws with that view's resource name, so a binding is only ever built with
 * every field filled. Fields are final and set once in the private constructor, so a binding
 * always refers to the one tree it was built from.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.BahnschriftTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Library animation view, typed as its own class so its animation methods can be called without
   * a cast.
   */
  @NonNull
  public final LottieAnimationView animRunning;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clSharedSpace;

  @NonNull
  public final ConstraintLayout clSteps;

  @NonNull
  public final ImageView ivHomeCalorie;

  @NonNull
  public final ImageView ivHomeDistance;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ProgressBar pbStepProgress;

  @NonNull
  public final RecyclerView rvFunction;

  /**
   * The refresh container is looked up by id like any other child, so it is a descendant of the
   * root here, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshHealth;

  @NonNull
  public final TextView todayStep;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMyData;

  @NonNull
  public final TextView tvStepDescribe;

  @NonNull
  public final TextView tvStepTarget;

  /**
   * A custom TextView subclass; the cast in bind requires the view with id tv_steps to be exactly
   * this class or a subclass of it.
   */
  @NonNull
  public final BahnschriftTextView tvSteps;

  /**
   * Wraps an included layout, so the ranking section's own views are reached through this nested
   * binding.
   */
  @NonNull
  public final ViewHomeRankingBinding viewRanking;

  /**
   * Private, so instances come only from bind, which checks each argument for null first.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animRunning, @NonNull RelativeLayout bannerContainer,
      @NonNull ConstraintLayout clSharedSpace, @NonNull ConstraintLayout clSteps,
      @NonNull ImageView ivHomeCalorie, @NonNull ImageView ivHomeDistance,
      @NonNull LinearLayout layoutBanner, @NonNull ProgressBar pbStepProgress,
      @NonNull RecyclerView rvFunction, @NonNull SmartRefreshLayout smartRefreshHealth,
      @NonNull TextView todayStep, @NonNull TextView tvAppName, @NonNull TextView tvCalorie,
      @NonNull TextView tvCalorieUnit, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvEdit, @NonNull TextView tvMyData, @NonNull TextView tvStepDescribe,
      @NonNull TextView tvStepTarget, @NonNull BahnschriftTextView tvSteps,
      @NonNull ViewHomeRankingBinding viewRanking) {
    this.rootView = rootView;
    this.animRunning = animRunning;
    this.bannerContainer = bannerContainer;
    this.clSharedSpace = clSharedSpace;
    this.clSteps = clSteps;
    this.ivHomeCalorie = ivHomeCalorie;
    this.ivHomeDistance = ivHomeDistance;
    this.layoutBanner = layoutBanner;
    this.pbStepProgress = pbStepProgress;
    this.rvFunction = rvFunction;
    this.smartRefreshHealth = smartRefreshHealth;
    this.todayStep = todayStep;
    this.tvAppName = tvAppName;
    this.tvCalorie = tvCalorie;
    this.tvCalorieUnit = tvCalorieUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvEdit = tvEdit;
    this.tvMyData = tvMyData;
    this.tvStepDescribe = tvStepDescribe;
    this.tvStepTarget = tvStepTarget;
    this.tvSteps = tvSteps;
    this.viewRanking = viewRanking;
  }

  /**
   * Returns the root passed to bind, which is the object that inflate created or the one the
   * caller supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied until a
   * container adds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding the view by hand lets a parent resolve layout params
   * even when the view is not attached; attachToParent true with a null parent fails on addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of a fragment_home tree; a root of another type throws ClassCastException when
   * the binding is built.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id set to the view just tried, so the code after this block knows which
    // view was missing.
    missingId: {
      id = R.id.anim_running;
      // The generic result is cast to LottieAnimationView on assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view error.
      LottieAnimationView animRunning = ViewBindings.findChildViewById(rootView, id);
      if (animRunning == null) {
        break missingId;
      }

      // The ids from here on mix camelCase and snake_case; each is used as it is declared in the
      // layout.
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cl_shared_space;
      ConstraintLayout clSharedSpace = ViewBindings.findChildViewById(rootView, id);
      if (clSharedSpace == null) {
        break missingId;
      }

      id = R.id.cl_steps;
      ConstraintLayout clSteps = ViewBindings.findChildViewById(rootView, id);
      if (clSteps == null) {
        break missingId;
      }

      id = R.id.iv_home_calorie;
      ImageView ivHomeCalorie = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCalorie == null) {
        break missingId;
      }

      id = R.id.iv_home_distance;
      ImageView ivHomeDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDistance == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.pb_step_progress;
      ProgressBar pbStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStepProgress == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.smart_refresh_health;
      SmartRefreshLayout smartRefreshHealth = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshHealth == null) {
        break missingId;
      }

      id = R.id.today_step;
      TextView todayStep = ViewBindings.findChildViewById(rootView, id);
      if (todayStep == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_my_data;
      TextView tvMyData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyData == null) {
        break missingId;
      }

      id = R.id.tv_step_describe;
      TextView tvStepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDescribe == null) {
        break missingId;
      }

      id = R.id.tv_step_target;
      TextView tvStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTarget == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      BahnschriftTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.view_ranking;
      // Looked up as a plain View because only the nested binding, not this view's own class, is
      // kept.
      View viewRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewRanking == null) {
        break missingId;
      }
      // Binds the included layout's own children; if one of them is missing, that bind throws
      // before this binding is built.
      ViewHomeRankingBinding binding_viewRanking = ViewHomeRankingBinding.bind(viewRanking);

      // Reached only when all 22 lookups have succeeded, so no field of the new binding is null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, animRunning, bannerContainer,
          clSharedSpace, clSteps, ivHomeCalorie, ivHomeDistance, layoutBanner, pbStepProgress,
          rvFunction, smartRefreshHealth, todayStep, tvAppName, tvCalorie, tvCalorieUnit,
          tvDistance, tvDistanceUnit, tvEdit, tvMyData, tvStepDescribe, tvStepTarget, tvSteps,
          binding_viewRanking);
    }
    // For example, if every view up to tv_calorie is found but tv_calorie_unit is absent, id holds
    // R.id.tv_calorie_unit and the message names it in package:id/tv_calorie_unit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
