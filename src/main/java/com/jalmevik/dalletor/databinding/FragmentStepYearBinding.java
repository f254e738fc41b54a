/*
 * Wraps the inflated fragment_step_year layout and holds typed references to a chart, three text
 * views and an included block, so callers skip repeated lookups. Either inflate method builds the
 * view tree and hands its root to bind. bind looks up each required child by id in a fixed order
 * and builds the instance only when all are found, otherwise it throws. Fields are final, and
 * viewRoot and the private root are the same view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartStepBarView;

public final class FragmentStepYearBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartStepBarView chart;

  /**
   * Nested binding for the included ic_same_view block, built by StepSameViewBinding.bind from
   * that child rather than held as a raw view.
   */
  @NonNull
  public final StepSameViewBinding icSameView;

  @NonNull
  public final TextView tvChooseSteps;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentStepYearBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartStepBarView chart, @NonNull StepSameViewBinding icSameView,
      @NonNull TextView tvChooseSteps, @NonNull TextView tvChooseTime, @NonNull TextView tvDate,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chart = chart;
    this.icSameView = icSameView;
    this.tvChooseSteps = tvChooseSteps;
    this.tvChooseTime = tvChooseTime;
    this.tvDate = tvDate;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced false so the parent still supplies layout params, then
   * adds the view by hand; a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentStepYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepYearBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each lookup sets id first, so the labeled break leaves id naming the view that was absent;
    // for example, if chart is found but ic_same_view is not, the exception names ic_same_view.
    missingId: {
      id = R.id.chart;
      ChartStepBarView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ic_same_view;
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      StepSameViewBinding binding_icSameView = StepSameViewBinding.bind(icSameView);

      id = R.id.tv_choose_steps;
      TextView tvChooseSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSteps == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root itself is the viewRoot field, so viewRoot and getRoot() return one object; a root
      // of another type fails here with ClassCastException.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentStepYearBinding((NestedScrollView) rootView, chart, binding_icSameView,
          tvChooseSteps, tvChooseTime, tvDate, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
