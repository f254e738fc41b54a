/*
 * Binds the blood-pressure day layout, whose NestedScrollView root holds a bar chart, a test
 * button, three text views and an included sub-layout that gets its own
 * BloodPressureSameViewBinding. inflate builds the view tree from the layout resource and hands it
 * to bind. bind resolves each child by id and stops at the first one missing with a
 * NullPointerException naming its resource; otherwise it creates the binding through the private
 * constructor.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartBloodPressureBarView;

public final class FragmentBloodPressureDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ChartBloodPressureBarView chart;

  /**
   * Holds the binding of the included sub-layout rather than a view; that layout's children are
   * reached through this object's own fields.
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
   * Same object as rootView; bind casts the one root once for each of the two arguments.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentBloodPressureDayBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnTest, @NonNull ChartBloodPressureBarView chart,
      @NonNull BloodPressureSameViewBinding icSameView, @NonNull TextView tvDate,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedValue,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.btnTest = btnTest;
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
  public static FragmentBloodPressureDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root is added by hand only when attachToParent is
   * true, which then needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentBloodPressureDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_pressure_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it holds the id of the first missing
    // view; for example, if only tv_date is absent, the message names tv_date.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.chart;
      ChartBloodPressureBarView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ic_same_view;
      // Found as a plain View, because the field keeps the sub-layout's binding rather than its
      // root view.
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      // The sub-layout is wrapped as soon as it is found, before tv_date and the later ids are
      // checked.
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

      // Throws ClassCastException if the root is not a NestedScrollView, after all child lookups
      // have already passed.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentBloodPressureDayBinding((NestedScrollView) rootView, btnTest, chart,
          binding_icSameView, tvDate, tvSelectedDate, tvSelectedValue, viewRoot);
    }
    // Converts the id left over from the failed step into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
