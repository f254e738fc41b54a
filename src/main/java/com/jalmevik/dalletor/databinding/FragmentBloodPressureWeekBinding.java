/*
 * Binds the blood-pressure week layout, whose NestedScrollView root contains a ChartBPView, three
 * text views and an included sub-layout that gets its own BloodPressureSameViewBinding. Both
 * inflate methods create the view tree from the layout resource and call bind. bind resolves the
 * children by id in a fixed order, throws a NullPointerException naming the first missing one, and
 * otherwise constructs the binding privately.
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

public final class FragmentBloodPressureWeekBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartBPView chart;

  /**
   * Binding for the included sub-layout, built in bind from the view with id ic_same_view.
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
   * Same object as rootView, taken by casting the root instead of a lookup by id.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentBloodPressureWeekBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartBPView chart, @NonNull BloodPressureSameViewBinding icSameView,
      @NonNull TextView tvDate, @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedValue,
      @NonNull NestedScrollView viewRoot) {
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
  public static FragmentBloodPressureWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only contributes layout params during inflation. The root joins it through addView
   * when attachToParent is true, so that flag with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentBloodPressureWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_pressure_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view; with several absent, only the earliest in this order is named.
    missingId: {
      id = R.id.chart;
      ChartBPView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ic_same_view;
      // Kept as a plain View only long enough to wrap it in the sub-layout's binding on the next
      // step.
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

      // Needs the root to be a NestedScrollView, otherwise ClassCastException is thrown after the
      // lookups.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentBloodPressureWeekBinding((NestedScrollView) rootView, chart,
          binding_icSameView, tvDate, tvSelectedDate, tvSelectedValue, viewRoot);
    }
    // Resolves the integer id to its package:type/entry name so the exception says which layout
    // entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
