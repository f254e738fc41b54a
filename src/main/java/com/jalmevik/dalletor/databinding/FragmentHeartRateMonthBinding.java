/*
 * Binds the fragment_heart_rate_month layout, rooted at a NestedScrollView, to final, typed
 * fields. The inflate overloads inflate the layout unattached, add it to a parent on request, and
 * hand the root to bind. bind finds five views by id in a fixed order, turning the included
 * ic_same_view into a HeartRateSameViewBinding as soon as it is found. It exposes the root both
 * through getRoot and through viewRoot. The first id not found aborts with a NullPointerException
 * naming it.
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

public final class FragmentHeartRateMonthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartIntervalBarView chart;

  /**
   * Nested binding created from the ic_same_view include rather than the include's view.
   */
  @NonNull
  public final HeartRateSameViewBinding icSameView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedHr;

  /**
   * Refers to the same object as rootView; it is filled by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentHeartRateMonthBinding(@NonNull NestedScrollView rootView,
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

  @NonNull
  public static FragmentHeartRateMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_heart_rate_month, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking to attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw after this block, with id set to the view that was
    // not found.
    missingId: {
      id = R.id.chart;
      ChartIntervalBarView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ic_same_view;
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      // Runs only once the include is known to exist, so the nested bind is never given null.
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

      // Cast instead of looked up, since this is the root itself; a non-NestedScrollView root
      // throws ClassCastException here.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentHeartRateMonthBinding((NestedScrollView) rootView, chart,
          binding_icSameView, tvDate, tvSelectedDate, tvSelectedHr, viewRoot);
    }
    // For example, if chart is absent, id is still R.id.chart and the message ends in id/chart;
    // later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
