/*
 * Gives typed access to the views of the fragment_step_day layout, whose root is a
 * NestedScrollView. The inflate overloads read the layout and pass its root to bind. bind looks up
 * sixteen required descendants by id and hands them, with the root, to the private constructor.
 * The root appears twice: as the private rootView returned by getRoot, and as the public viewRoot
 * field, both the same object. Construction fails with an exception naming the first absent view,
 * so a built binding has every field filled.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.BahnschriftTextView;
import com.jalmevik.dalletor.ui.widget.ChartStepView;

public final class FragmentStepDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An app-specific chart view. Because its lookup infers this type, a different view class under
   * the chart id fails with ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final ChartStepView chart;

  @NonNull
  public final ConstraintLayout clTotalSteps;

  @NonNull
  public final ConstraintLayout frameCalorie;

  @NonNull
  public final ConstraintLayout frameDistance;

  @NonNull
  public final ProgressBar pbTargetStepsProgress;

  /**
   * tvConsume, tvDistance and tvTotalStepsValue are BahnschriftTextView while their labels are
   * plain TextView. Changing a view's class in the layout means changing the field type here as
   * well, or bind fails with a cast error.
   */
  @NonNull
  public final BahnschriftTextView tvConsume;

  @NonNull
  public final TextView tvConsumeLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BahnschriftTextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTargetSteps;

  @NonNull
  public final TextView tvTargetStepsProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final BahnschriftTextView tvTotalStepsValue;

  /**
   * The same object as rootView, set from the cast root in bind. It gives callers a public field
   * for the scroll view, since rootView itself is private.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  /**
   * Called only from bind, after all sixteen lookups have returned non-null views.
   */
  private FragmentStepDayBinding(@NonNull NestedScrollView rootView, @NonNull ChartStepView chart,
      @NonNull ConstraintLayout clTotalSteps, @NonNull ConstraintLayout frameCalorie,
      @NonNull ConstraintLayout frameDistance, @NonNull ProgressBar pbTargetStepsProgress,
      @NonNull BahnschriftTextView tvConsume, @NonNull TextView tvConsumeLabel,
      @NonNull TextView tvDate, @NonNull BahnschriftTextView tvDistance,
      @NonNull TextView tvDistanceLabel, @NonNull TextView tvSteps,
      @NonNull TextView tvTargetSteps, @NonNull TextView tvTargetStepsProgress,
      @NonNull TextView tvTime, @NonNull TextView tvTotalSteps,
      @NonNull BahnschriftTextView tvTotalStepsValue, @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chart = chart;
    this.clTotalSteps = clTotalSteps;
    this.frameCalorie = frameCalorie;
    this.frameDistance = frameDistance;
    this.pbTargetStepsProgress = pbTargetStepsProgress;
    this.tvConsume = tvConsume;
    this.tvConsumeLabel = tvConsumeLabel;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvSteps = tvSteps;
    this.tvTargetSteps = tvTargetSteps;
    this.tvTargetStepsProgress = tvTargetStepsProgress;
    this.tvTime = tvTime;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsValue = tvTotalStepsValue;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. addView attaches the root
    // separately, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_step_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id first, so the first null exits the labeled block with id
   * naming the absent view. For example, if chart and cl_total_steps exist but frame_calorie does
   * not, the third lookup breaks out, the remaining thirteen are never searched, and the exception
   * names frame_calorie.
   */
  @NonNull
  public static FragmentStepDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chart;
      ChartStepView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_total_steps;
      ConstraintLayout clTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (clTotalSteps == null) {
        break missingId;
      }

      id = R.id.frame_calorie;
      ConstraintLayout frameCalorie = ViewBindings.findChildViewById(rootView, id);
      if (frameCalorie == null) {
        break missingId;
      }

      id = R.id.frame_distance;
      ConstraintLayout frameDistance = ViewBindings.findChildViewById(rootView, id);
      if (frameDistance == null) {
        break missingId;
      }

      id = R.id.pb_target_steps_progress;
      ProgressBar pbTargetStepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTargetStepsProgress == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      BahnschriftTextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_consume_label;
      TextView tvConsumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      BahnschriftTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_label;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_target_steps;
      TextView tvTargetSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSteps == null) {
        break missingId;
      }

      id = R.id.tv_target_steps_progress;
      TextView tvTargetStepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStepsProgress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tv_total_steps_value;
      BahnschriftTextView tvTotalStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsValue == null) {
        break missingId;
      }

      // The root doubles as the viewRoot field, so it is cast rather than searched for; a root of
      // any other type throws ClassCastException here.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      // Passes the same root twice, once as rootView and once as viewRoot, so the two fields
      // always agree.
      return new FragmentStepDayBinding((NestedScrollView) rootView, chart, clTotalSteps,
          frameCalorie, frameDistance, pbTargetStepsProgress, tvConsume, tvConsumeLabel, tvDate,
          tvDistance, tvDistanceLabel, tvSteps, tvTargetSteps, tvTargetStepsProgress, tvTime,
          tvTotalSteps, tvTotalStepsValue, viewRoot);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/entry
    // name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
