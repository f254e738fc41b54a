/*
 * Holds typed references to the views of the fragment_blood_glucose_day layout, whose root is a
 * NestedScrollView. These include a ChartLineView, a RecyclerView, two ConstraintLayout groups and
 * thirteen TextView fields. The inflate overloads create the tree and hand it to bind, and bind
 * may also be called directly on a root inflated elsewhere. bind resolves seventeen children in a
 * fixed order, stops at the first one that is absent and reports it by resource name. The root
 * itself is exposed twice, through getRoot and through the public viewRoot field.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartLineView;

public final class FragmentBloodGlucoseDayBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as viewRoot, since bind fills both
   * from the one rootView argument.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartLineView chart;

  /**
   * clHr and llTop are both ConstraintLayout, so their order in the constructor and in the final
   * call must match, or each field receives the other's view without any compile error.
   */
  @NonNull
  public final ConstraintLayout clHr;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView rvReferenceValue;

  @NonNull
  public final TextView tvAvgValue;

  @NonNull
  public final TextView tvAvgValueLabel;

  @NonNull
  public final TextView tvAvgValueUnit;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMaxHrUnit;

  @NonNull
  public final TextView tvMaxLabel;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvMinValueLabel;

  @NonNull
  public final TextView tvMinValueUnit;

  @NonNull
  public final TextView tvReferenceValue;

  @NonNull
  public final TextView tvSelectedValue;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is always the
   * same instance that getRoot() returns.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentBloodGlucoseDayBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartLineView chart, @NonNull ConstraintLayout clHr, @NonNull ConstraintLayout llTop,
      @NonNull RecyclerView rvReferenceValue, @NonNull TextView tvAvgValue,
      @NonNull TextView tvAvgValueLabel, @NonNull TextView tvAvgValueUnit,
      @NonNull TextView tvChooseTime, @NonNull TextView tvDate, @NonNull TextView tvMaxHrUnit,
      @NonNull TextView tvMaxLabel, @NonNull TextView tvMaxValue, @NonNull TextView tvMinValue,
      @NonNull TextView tvMinValueLabel, @NonNull TextView tvMinValueUnit,
      @NonNull TextView tvReferenceValue, @NonNull TextView tvSelectedValue,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chart = chart;
    this.clHr = clHr;
    this.llTop = llTop;
    this.rvReferenceValue = rvReferenceValue;
    this.tvAvgValue = tvAvgValue;
    this.tvAvgValueLabel = tvAvgValueLabel;
    this.tvAvgValueUnit = tvAvgValueUnit;
    this.tvChooseTime = tvChooseTime;
    this.tvDate = tvDate;
    this.tvMaxHrUnit = tvMaxHrUnit;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvMinValueLabel = tvMinValueLabel;
    this.tvMinValueUnit = tvMinValueUnit;
    this.tvReferenceValue = tvReferenceValue;
    this.tvSelectedValue = tvSelectedValue;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the NestedScrollView type rather than View, so callers can use its scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodGlucoseDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodGlucoseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, and attaching waits
    // until after inflation so the returned view is the layout root, not the parent. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_blood_glucose_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodGlucoseDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seventeen lookups run in the order below, and the first to return null breaks to the error
    // path, so later views are never checked on that call.
    missingId: {
      id = R.id.chart;
      ChartLineView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_hr;
      ConstraintLayout clHr = ViewBindings.findChildViewById(rootView, id);
      if (clHr == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
      id = R.id.rv_reference_value;
      RecyclerView rvReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (rvReferenceValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_value_label;
      TextView tvAvgValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_avg_value_unit;
      TextView tvAvgValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgValueUnit == null) {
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

      id = R.id.tv_max_hr_unit;
      TextView tvMaxHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHrUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_label;
      TextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_min_value_label;
      TextView tvMinValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_value_unit;
      TextView tvMinValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_reference_value;
      TextView tvReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceValue == null) {
        break missingId;
      }

      id = R.id.tv_selected_value;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      // Casting here, after every lookup passed, means a root that is not a NestedScrollView
      // throws ClassCastException instead of the missing-view exception. The same cast repeats on
      // the constructor call, so both fields share the instance.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentBloodGlucoseDayBinding((NestedScrollView) rootView, chart, clHr, llTop,
          rvReferenceValue, tvAvgValue, tvAvgValueLabel, tvAvgValueUnit, tvChooseTime, tvDate,
          tvMaxHrUnit, tvMaxLabel, tvMaxValue, tvMinValue, tvMinValueLabel, tvMinValueUnit,
          tvReferenceValue, tvSelectedValue, viewRoot);
    }
    // Worked case: if chart and cl_hr are found but ll_top is not, id was last set to R.id.ll_top,
    // so the message names ll_top and the fourteen later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
