/*
 * Gives typed access to each required view of the fragment_heart_rate_year layout, so callers do
 * no lookups of their own. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each view in a fixed order and returns a binding that holds all of them, or it throws
 * on the first view that is absent.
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
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView;

public final class FragmentHeartRateYearBinding implements ViewBinding {
  /**
   * The same object as viewRoot, because both come from casting the root passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartIntervalBarView chart;

  /**
   * Wraps an included layout as its own binding, so that layout's inner views are reached through
   * this field, not directly.
   */
  @NonNull
  public final HeartRateSameViewBinding icSameView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedHr;

  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentHeartRateYearBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartIntervalBarView chart, @NonNull HeartRateSameViewBinding icSameView,
      @NonNull TextView tvDate, @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedHr,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chart = chart;
    this.icSameView = icSameView;
    this.tvDate = tvDate;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedHr = tvSelectedHr;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentHeartRateYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only to resolve layout params, and the view is added to it only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentHeartRateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_heart_rate_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateYearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      // The result is cast on assignment, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      ChartIntervalBarView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ic_same_view;
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      // Binding the included view checks that view's own children, so a gap there throws from that
      // call before tv_date is looked up.
      HeartRateSameViewBinding binding_icSameView = HeartRateSameViewBinding.bind(icSameView);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_hr;
      TextView tvSelectedHr = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedHr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentHeartRateYearBinding((NestedScrollView) rootView, chart, binding_icSameView,
          tvDate, tvSelectedDate, tvSelectedHr, viewRoot);
    }
    // For example, with chart and ic_same_view found but tv_date absent, id still holds
    // R.id.tv_date here, so the message ends with the name in package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
