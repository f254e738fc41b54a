/*
 * Holds typed references to the step_same_view layout: a ConstraintLayout root, four
 * ConstraintLayout sections and four TextViews. A caller gets an instance from inflate, which
 * inflates the layout and hands the result to bind, or calls bind on a view that is already
 * inflated. bind finds all eight children by id and builds the binding only when every one is
 * present. If any is absent it throws, naming the first id that failed.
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

public final class StepSameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBottomEnd;

  @NonNull
  public final ConstraintLayout layoutBottomStart;

  @NonNull
  public final ConstraintLayout layoutTopEnd;

  @NonNull
  public final ConstraintLayout layoutTopStart;

  @NonNull
  public final TextView tvAvgSteps;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTotalSteps;

  private StepSameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottomEnd, @NonNull ConstraintLayout layoutBottomStart,
      @NonNull ConstraintLayout layoutTopEnd, @NonNull ConstraintLayout layoutTopStart,
      @NonNull TextView tvAvgSteps, @NonNull TextView tvCalorie, @NonNull TextView tvDistance,
      @NonNull TextView tvTotalSteps) {
    this.rootView = rootView;
    this.layoutBottomEnd = layoutBottomEnd;
    this.layoutBottomStart = layoutBottomStart;
    this.layoutTopEnd = layoutTopEnd;
    this.layoutTopStart = layoutTopStart;
    this.tvAvgSteps = tvAvgSteps;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvTotalSteps = tvTotalSteps;
  }

  /**
   * Returns the view that was passed to bind, which is the outermost view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static StepSameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepSameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater build layout params from the
    // parent, and the attach happens in the next step. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.step_same_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepSameViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The success path returns inside the labeled block, so the code after it runs only after a
    // break, and id still holds the lookup that failed. For example, if tv_calorie is absent, the
    // four layouts and tv_avg_steps are found, id becomes R.id.tv_calorie, and the break skips the
    // last two lookups.
    missingId: {
      id = R.id.layout_bottom_end;
      ConstraintLayout layoutBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomEnd == null) {
        break missingId;
      }

      id = R.id.layout_bottom_start;
      ConstraintLayout layoutBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomStart == null) {
        break missingId;
      }

      id = R.id.layout_top_end;
      ConstraintLayout layoutTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopEnd == null) {
        break missingId;
      }

      id = R.id.layout_top_start;
      ConstraintLayout layoutTopStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopStart == null) {
        break missingId;
      }

      id = R.id.tv_avg_steps;
      TextView tvAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSteps == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new StepSameViewBinding((ConstraintLayout) rootView, layoutBottomEnd,
          layoutBottomStart, layoutTopEnd, layoutTopStart, tvAvgSteps, tvCalorie, tvDistance,
          tvTotalSteps);
    }
    // Turns the numeric id into its full resource name, so the message names the layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
