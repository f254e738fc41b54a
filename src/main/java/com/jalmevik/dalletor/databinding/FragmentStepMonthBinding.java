/*
 * Binds the fragment_step_month layout: a NestedScrollView root holding a bar chart, three text
 * views and an included sub-layout. bind finds each of these by id, wraps the included view in its
 * own StepSameViewBinding, and builds the object. inflate reads the layout first and then calls
 * bind. The root also fills the public viewRoot field.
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

public final class FragmentStepMonthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartStepBarView chart;

  /**
   * A nested binding, not a view: StepSameViewBinding.bind builds it from the included layout's
   * root, and that binding's own child views are reached through it.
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

  private FragmentStepMonthBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentStepMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chart;
      ChartStepBarView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ic_same_view;
      // Looked up as a plain View because only its presence is checked here; its typing is left to
      // StepSameViewBinding.bind.
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws leaves bind directly,
      // without this method's missing-view message.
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

      // Cast rather than searched for, because the root itself fills viewRoot; a root that is not
      // a NestedScrollView throws ClassCastException here.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentStepMonthBinding((NestedScrollView) rootView, chart, binding_icSameView,
          tvChooseSteps, tvChooseTime, tvDate, viewRoot);
    }
    // id still holds the value set just before the failed lookup. For instance, a missing
    // tv_choose_time yields a message naming tv_choose_time, and tv_date is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
