/*
 * Connects the views of the fragment_health layout to typed, final fields so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the inflate
 * methods, which then hand the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by its resource id in a fixed order and stops at the
 * first one that is absent. The private constructor is reached only from bind after all lookups
 * succeed, so a returned binding never has a null field and exposes the same views for its whole
 * life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.BahnschriftTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable holders. Every view is found once in bind and never looked up again, so
 * any view swapped into the hierarchy later is not reflected in these fields.
 */
public final class FragmentHealthBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so this is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that passed its null
   * check in bind. Callers can use them directly without null checks.
   */
  @NonNull
  public final LottieAnimationView animRunning;

  @NonNull
  public final ConstraintLayout clHasStepsRangkings;

  @NonNull
  public final ConstraintLayout clRangkings;

  @NonNull
  public final ConstraintLayout clSharedSpace;

  @NonNull
  public final ConstraintLayout clSteps;

  @NonNull
  public final ConstraintLayout clTopRabbit;

  @NonNull
  public final ImageView ivHomeCalorie;

  @NonNull
  public final ImageView ivHomeDistance;

  @NonNull
  public final ImageView ivHomeTopBg2;

  @NonNull
  public final ImageView ivHomeTopLeftSteps;

  @NonNull
  public final ImageView ivHomeTopRightSteps;

  @NonNull
  public final ImageView ivRabbit;

  @NonNull
  public final ImageView ivRankingStep1;

  @NonNull
  public final ImageView ivRankingStep2;

  @NonNull
  public final ImageView ivRankingStep3;

  @NonNull
  public final ImageView ivRankingStepsBorder1;

  @NonNull
  public final ImageView ivRankingStepsBorder2;

  @NonNull
  public final ImageView ivRankingStepsBorder3;

  @NonNull
  public final ImageView ivShoppingStore;

  @NonNull
  public final ConstraintLayout llNoStepsRankings;

  @NonNull
  public final ConstraintLayout llProgressbar;

  @NonNull
  public final ConstraintLayout rlRunList;

  /**
   * Nothing in this class sets an adapter or layout manager on this list. The code that owns the
   * binding has to supply both.
   */
  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final SmartRefreshLayout smartRefreshHealth;

  @NonNull
  public final BahnschriftTextView tvCalorie;

  @NonNull
  public final BahnschriftTextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvMyData;

  @NonNull
  public final TextView tvRankingName1;

  @NonNull
  public final TextView tvRankingName2;

  @NonNull
  public final TextView tvRankingName3;

  @NonNull
  public final BahnschriftTextView tvRankingSteps1;

  @NonNull
  public final BahnschriftTextView tvRankingSteps2;

  @NonNull
  public final BahnschriftTextView tvRankingSteps3;

  @NonNull
  public final TextView tvSharedSpace;

  @NonNull
  public final BahnschriftTextView tvSteps;

  @NonNull
  public final TextView tvStepsTarget;

  @NonNull
  public final TextView tvWaitRankings;

  /**
   * The three plain View fields accept a view of any class with the matching id, because the
   * lookup result is only cast to View.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to build an instance, and every argument here comes from a
   * successful lookup.
   */
  private FragmentHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animRunning, @NonNull ConstraintLayout clHasStepsRangkings,
      @NonNull ConstraintLayout clRangkings, @NonNull ConstraintLayout clSharedSpace,
      @NonNull ConstraintLayout clSteps, @NonNull ConstraintLayout clTopRabbit,
      @NonNull ImageView ivHomeCalorie, @NonNull ImageView ivHomeDistance,
      @NonNull ImageView ivHomeTopBg2, @NonNull ImageView ivHomeTopLeftSteps,
      @NonNull ImageView ivHomeTopRightSteps, @NonNull ImageView ivRabbit,
      @NonNull ImageView ivRankingStep1, @NonNull ImageView ivRankingStep2,
      @NonNull ImageView ivRankingStep3, @NonNull ImageView ivRankingStepsBorder1,
      @NonNull ImageView ivRankingStepsBorder2, @NonNull ImageView ivRankingStepsBorder3,
      @NonNull ImageView ivShoppingStore, @NonNull ConstraintLayout llNoStepsRankings,
      @NonNull ConstraintLayout llProgressbar, @NonNull ConstraintLayout rlRunList,
      @NonNull RecyclerView rvFunction, @NonNull SmartRefreshLayout smartRefreshHealth,
      @NonNull BahnschriftTextView tvCalorie, @NonNull BahnschriftTextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvMyData,
      @NonNull TextView tvRankingName1, @NonNull TextView tvRankingName2,
      @NonNull TextView tvRankingName3, @NonNull BahnschriftTextView tvRankingSteps1,
      @NonNull BahnschriftTextView tvRankingSteps2, @NonNull BahnschriftTextView tvRankingSteps3,
      @NonNull TextView tvSharedSpace, @NonNull BahnschriftTextView tvSteps,
      @NonNull TextView tvStepsTarget, @NonNull TextView tvWaitRankings, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    // The assignments mirror the argument list passed in bind. Many parameters share a type, such
    // as the ConstraintLayouts, ImageViews and TextViews, so passing two of them in the wrong
    // order would still compile but would wire a field to the wrong view.
    this.rootView = rootView;
    this.animRunning = animRunning;
    this.clHasStepsRangkings = clHasStepsRangkings;
    this.clRangkings = clRangkings;
    this.clSharedSpace = clSharedSpace;
    this.clSteps = clSteps;
    this.clTopRabbit = clTopRabbit;
    this.ivHomeCalorie = ivHomeCalorie;
    this.ivHomeDistance = ivHomeDistance;
    this.ivHomeTopBg2 = ivHomeTopBg2;
    this.ivHomeTopLeftSteps = ivHomeTopLeftSteps;
    this.ivHomeTopRightSteps = ivHomeTopRightSteps;
    this.ivRabbit = ivRabbit;
    this.ivRankingStep1 = ivRankingStep1;
    this.ivRankingStep2 = ivRankingStep2;
    this.ivRankingStep3 = ivRankingStep3;
    this.ivRankingStepsBorder1 = ivRankingStepsBorder1;
    this.ivRankingStepsBorder2 = ivRankingStepsBorder2;
    this.ivRankingStepsBorder3 = ivRankingStepsBorder3;
    this.ivShoppingStore = ivShoppingStore;
    this.llNoStepsRankings = llNoStepsRankings;
    this.llProgressbar = llProgressbar;
    this.rlRunList = rlRunList;
    this.rvFunction = rvFunction;
    this.smartRefreshHealth = smartRefreshHealth;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvMyData = tvMyData;
    this.tvRankingName1 = tvRankingName1;
    this.tvRankingName2 = tvRankingName2;
    this.tvRankingName3 = tvRankingName3;
    this.tvRankingSteps1 = tvRankingSteps1;
    this.tvRankingSteps2 = tvRankingSteps2;
    this.tvRankingSteps3 = tvRankingSteps3;
    this.tvSharedSpace = tvSharedSpace;
    this.tvSteps = tvSteps;
    this.tvStepsTarget = tvStepsTarget;
    this.tvWaitRankings = tvWaitRankings;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without a parent's layout params and
    // is not attached anywhere. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent hard-coded to false even when a parent is given. The parent
    // only supplies layout params for the root here, and attaching happens on the next line.
    // Because of this split, the root that comes back is always the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws a
    // NullPointerException. That combination therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently tried. When the block is left through a break, this
    // is exactly the id whose view was missing, and the error message uses it.
    int id;
    // A labelled block used as a forward jump. Any break leaves it early and falls through to the
    // error at the end. The normal path never reaches that code, because the block ends with a
    // return.
    missingId: {
      id = R.id.anim_running;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // result is cast to the declared type at assignment, so a view with this id but of an
      // unrelated class fails with a ClassCastException rather than a null.
      LottieAnimationView animRunning = ViewBindings.findChildViewById(rootView, id);
      if (animRunning == null) {
        break missingId;
      }

      id = R.id.cl_has_steps_rangkings;
      ConstraintLayout clHasStepsRangkings = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order, and only the first absence is reported. For example, if
      // anim_running is found but cl_has_steps_rangkings is not, control breaks here with id set
      // to R.id.cl_has_steps_rangkings. Every later view goes unchecked.
      if (clHasStepsRangkings == null) {
        break missingId;
      }

      id = R.id.cl_rangkings;
      ConstraintLayout clRangkings = ViewBindings.findChildViewById(rootView, id);
      if (clRangkings == null) {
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

      id = R.id.cl_top_rabbit;
      ConstraintLayout clTopRabbit = ViewBindings.findChildViewById(rootView, id);
      if (clTopRabbit == null) {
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

      id = R.id.iv_home_top_bg2;
      ImageView ivHomeTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopBg2 == null) {
        break missingId;
      }

      id = R.id.iv_home_top_left_steps;
      ImageView ivHomeTopLeftSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopLeftSteps == null) {
        break missingId;
      }

      id = R.id.iv_home_top_right_steps;
      ImageView ivHomeTopRightSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopRightSteps == null) {
        break missingId;
      }

      id = R.id.iv_rabbit;
      ImageView ivRabbit = ViewBindings.findChildViewById(rootView, id);
      if (ivRabbit == null) {
        break missingId;
      }

      id = R.id.iv_ranking_step_1;
      ImageView ivRankingStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingStep1 == null) {
        break missingId;
      }

      id = R.id.iv_ranking_step_2;
      ImageView ivRankingStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingStep2 == null) {
        break missingId;
      }

      id = R.id.iv_ranking_step_3;
      ImageView ivRankingStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingStep3 == null) {
        break missingId;
      }

      id = R.id.iv_ranking_steps_border_1;
      ImageView ivRankingStepsBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingStepsBorder1 == null) {
        break missingId;
      }

      id = R.id.iv_ranking_steps_border_2;
      ImageView ivRankingStepsBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingStepsBorder2 == null) {
        break missingId;
      }

      id = R.id.iv_ranking_steps_border_3;
      ImageView ivRankingStepsBorder3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingStepsBorder3 == null) {
        break missingId;
      }

      id = R.id.iv_shopping_store;
      ImageView ivShoppingStore = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingStore == null) {
        break missingId;
      }

      id = R.id.ll_no_steps_rankings;
      ConstraintLayout llNoStepsRankings = ViewBindings.findChildViewById(rootView, id);
      if (llNoStepsRankings == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      ConstraintLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_run_list;
      ConstraintLayout rlRunList = ViewBindings.findChildViewById(rootView, id);
      if (rlRunList == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.smart_refresh_health;
      // A refresh container looked up like the others. Being found by id below rootView, it is a
      // descendant of the root here and not the root itself.
      SmartRefreshLayout smartRefreshHealth = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshHealth == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      // BahnschriftTextView fields are assigned from the same generic lookup. A plain TextView
      // with this id would therefore fail the cast rather than be accepted.
      BahnschriftTextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      BahnschriftTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_data;
      TextView tvMyData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyData == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name_1;
      TextView tvRankingName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName1 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name_2;
      TextView tvRankingName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName2 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name_3;
      TextView tvRankingName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName3 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_steps_1;
      BahnschriftTextView tvRankingSteps1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSteps1 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_steps_2;
      BahnschriftTextView tvRankingSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSteps2 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_steps_3;
      BahnschriftTextView tvRankingSteps3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSteps3 == null) {
        break missingId;
      }

      id = R.id.tv_shared_space;
      TextView tvSharedSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedSpace == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      BahnschriftTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_target;
      TextView tvStepsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTarget == null) {
        break missingId;
      }

      id = R.id.tv_wait_rankings;
      TextView tvWaitRankings = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitRankings == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all forty-one lookups returned non-null. Casting rootView assumes the
      // layout root is a ConstraintLayout; any other root class throws a ClassCastException here.
      return new FragmentHealthBinding((ConstraintLayout) rootView, animRunning,
          clHasStepsRangkings, clRangkings, clSharedSpace, clSteps, clTopRabbit, ivHomeCalorie,
          ivHomeDistance, ivHomeTopBg2, ivHomeTopLeftSteps, ivHomeTopRightSteps, ivRabbit,
          ivRankingStep1, ivRankingStep2, ivRankingStep3, ivRankingStepsBorder1,
          ivRankingStepsBorder2, ivRankingStepsBorder3, ivShoppingStore, llNoStepsRankings,
          llProgressbar, rlRunList, rvFunction, smartRefreshHealth, tvCalorie, tvDistance,
          tvDistanceUnit, tvMyData, tvRankingName1, tvRankingName2, tvRankingName3,
          tvRankingSteps1, tvRankingSteps2, tvRankingSteps3, tvSharedSpace, tvSteps, tvStepsTarget,
          tvWaitRankings, viewOne, viewThree, viewTwo);
    }
    // Turns the numeric id left in id into its full resource name, in package:type/entry form, so
    // the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException. Callers that want to recover from a
    // layout that does not match must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
