/*
 * Binds the fourteen children of the layout_health_header2 layout to typed fields under a
 * LinearLayoutCompat root. They include two ConstraintLayout containers, an ImageView, a StepView
 * and ten TextView fields. Callers inflate through either inflate overload or call bind on an
 * existing view. bind looks up every child by id in a fixed order, stopping at the first one that
 * is absent and throwing with its resource name. The binding is built, and its final fields
 * assigned, only when all fourteen are found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.StepView;

public final class LayoutHealthHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clHealthHeaderMain;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final StepView rvSteps;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvClimbStairsValue;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvDiffValue;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankLabel;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final ConstraintLayout viewRanking;

  /**
   * The arguments are positional and ten share the TextView type, so passing two of them in the
   * wrong order compiles but points fields at the wrong views; the order must match the call in
   * bind.
   */
  private LayoutHealthHeader2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHealthHeaderMain, @NonNull ImageView ivRank,
      @NonNull StepView rvSteps, @NonNull TextView tvC, @NonNull TextView tvClimbStairsValue,
      @NonNull TextView tvD, @NonNull TextView tvDiffValue, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvR, @NonNull TextView tvRank, @NonNull TextView tvRankLabel,
      @NonNull TextView tvStep, @NonNull ConstraintLayout viewRanking) {
    this.rootView = rootView;
    this.clHealthHeaderMain = clHealthHeaderMain;
    this.ivRank = ivRank;
    this.rvSteps = rvSteps;
    this.tvC = tvC;
    this.tvClimbStairsValue = tvClimbStairsValue;
    this.tvD = tvD;
    this.tvDiffValue = tvDiffValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvR = tvR;
    this.tvRank = tvRank;
    this.tvRankLabel = tvRankLabel;
    this.tvStep = tvStep;
    this.viewRanking = viewRanking;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's LinearLayoutCompat root, which bind
    // casts; true would return the parent.
    View root = inflater.inflate(R.layout.layout_health_header2, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthHeader2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure stops them, so the exception reports
      // only one missing id even when several are absent.
      id = R.id.cl_health_header_main;
      ConstraintLayout clHealthHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (clHealthHeaderMain == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.rv_steps;
      // findChildViewById is generic, so the result is cast to StepView at this assignment; a view
      // with this id of another class throws ClassCastException instead of reaching the null
      // check.
      StepView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_climb_stairs_value;
      TextView tvClimbStairsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClimbStairsValue == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_diff_value;
      TextView tvDiffValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_r;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_label;
      TextView tvRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLabel == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // view_ranking is the last check, so it is reached only after the twelve lookups before it
      // have all succeeded.
      id = R.id.view_ranking;
      ConstraintLayout viewRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewRanking == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayoutCompat.
      return new LayoutHealthHeader2Binding((LinearLayoutCompat) rootView, clHealthHeaderMain,
          ivRank, rvSteps, tvC, tvClimbStairsValue, tvD, tvDiffValue, tvDistanceValue, tvR, tvRank,
          tvRankLabel, tvStep, viewRanking);
    }
    // For example, if tv_d is found but tv_diff_value is not, id holds R.id.tv_diff_value here and
    // the message names it; the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
