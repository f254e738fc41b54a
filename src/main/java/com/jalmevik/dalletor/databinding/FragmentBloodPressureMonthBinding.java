/*
 * Binds the blood-pressure month layout: a NestedScrollView root holding a ChartBPView, three text
 * views and an included sub-layout wrapped in BloodPressureSameViewBinding. Unlike the day layout
 * it has no test button. The inflate methods create the view tree and pass it to bind. bind looks
 * up every child by id, throws a NullPointerException naming the first one absent, and otherwise
 * builds the binding through the private constructor.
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
import com.jalmevik.dalletor.ui.widget.ChartBPView;

public final class FragmentBloodPressureMonthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartBPView chart;

  /**
   * Binding of the included sub-layout, created inside bind from the view found under
   * ic_same_view.
   */
  @NonNull
  public final BloodPressureSameViewBinding icSameView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedValue;

  /**
   * Same reference as rootView; the root is cast rather than searched for.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentBloodPressureMonthBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartBPView chart, @NonNull BloodPressureSameViewBinding icSameView,
      @NonNull TextView tvDate, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedValue, @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chart = chart;
    this.icSameView = icSameView;
    this.tvDate = tvDate;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedValue = tvSelectedValue;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because the root is added with
   * parent.addView after an inflate that never attaches itself.
   */
  @NonNull
  public static FragmentBloodPressureMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_pressure_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every lookup, a break out of this block leaves it naming the
    // first view not found, which the code after the block reports. For example, a layout lacking
    // chart fails on the first check, so no later id is examined.
    missingId: {
      id = R.id.chart;
      ChartBPView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ic_same_view;
      // The included layout is fetched as a plain View and immediately wrapped, so the field
      // exposes its binding.
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      BloodPressureSameViewBinding binding_icSameView = BloodPressureSameViewBinding.bind(icSameView);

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

      id = R.id.tv_selected_value;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      // A root of any class other than NestedScrollView fails this cast with ClassCastException.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentBloodPressureMonthBinding((NestedScrollView) rootView, chart,
          binding_icSameView, tvDate, tvSelectedDate, tvSelectedValue, viewRoot);
    }
    // Maps the leftover id to its package:type/entry name, for example ...:id/tv_selected_value
    // when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
