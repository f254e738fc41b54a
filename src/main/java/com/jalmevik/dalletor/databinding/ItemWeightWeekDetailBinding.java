/*
 * Gives typed access to the item_weight_week_detail layout: a LinearLayoutCompat root with a
 * ChartLineView, a ConstraintLayout and four text views. inflate builds the tree from that layout
 * and passes its root to bind. bind resolves the six children one by one and builds an immutable
 * holder only when all of them exist.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartLineView;

public final class ItemWeightWeekDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChartLineView chart;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightValue;

  private ItemWeightWeekDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChartLineView chart, @NonNull ConstraintLayout llTop,
      @NonNull TextView tvChooseTime, @NonNull TextView tvDate, @NonNull TextView tvWeightUnit,
      @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.chart = chart;
    this.llTop = llTop;
    this.tvChooseTime = tvChooseTime;
    this.tvDate = tvDate;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only lends layout parameters. addView attaches
   * afterwards when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemWeightWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weight_week_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayoutCompat only after every child lookup, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  public static ItemWeightWeekDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent view in the order
    // chart, ll_top, tv_choose_time, tv_date, tv_weight_unit, tv_weight_value.
    missingId: {
      id = R.id.chart;
      ChartLineView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Assigning the result casts it to ConstraintLayout, so a view of another type under ll_top
      // throws ClassCastException instead of reaching the break.
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      return new ItemWeightWeekDetailBinding((LinearLayoutCompat) rootView, chart, llTop,
          tvChooseTime, tvDate, tvWeightUnit, tvWeightValue);
    }
    // Only reached by break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
