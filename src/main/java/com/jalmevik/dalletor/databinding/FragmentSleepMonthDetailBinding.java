/*
 * Binds fragment_sleep_month_detail: a sleep bar chart, two included layouts (a time item and a
 * detail data block), a ConstraintLayout header and two TextViews, all under a NestedScrollView.
 * inflate builds the layout and passes its root to bind, which resolves six ids in order, wraps
 * the two includes in their own bindings, and returns the instance or throws naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartSleepBarView;

/**
 * Binding for fragment_sleep_month_detail; its fields match the week binding, but it inflates its
 * own layout.
 */
public final class FragmentSleepMonthDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind assigns the found view to a ChartSleepBarView local, so the chart_sleep id must stay on
   * that widget class in the XML or the assignment throws ClassCastException.
   */
  @NonNull
  public final ChartSleepBarView chartSleep;

  @NonNull
  public final ItemSleepTimeBinding icTime;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LayoutSleepDetailDataBinding tab;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDate;

  /**
   * The same object as rootView: bind casts the root again and passes it twice, so viewRoot and
   * getRoot() return one NestedScrollView without a lookup of their own.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentSleepMonthDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartSleepBarView chartSleep, @NonNull ItemSleepTimeBinding icTime,
      @NonNull ConstraintLayout llTop, @NonNull LayoutSleepDetailDataBinding tab,
      @NonNull TextView tvChooseTime, @NonNull TextView tvDate,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chartSleep = chartSleep;
    this.icTime = icTime;
    this.llTop = llTop;
    this.tab = tab;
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
  public static FragmentSleepMonthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sleep_month_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepMonthDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_sleep;
      ChartSleepBarView chartSleep = ViewBindings.findChildViewById(rootView, id);
      if (chartSleep == null) {
        break missingId;
      }

      id = R.id.ic_time;
      View icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }
      // The view with id ic_time is an include root; ItemSleepTimeBinding.bind wraps it so the
      // icTime field exposes that layout's children.
      ItemSleepTimeBinding binding_icTime = ItemSleepTimeBinding.bind(icTime);

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // The include with id tab is wrapped by LayoutSleepDetailDataBinding.bind in the same way,
      // right after its null check.
      LayoutSleepDetailDataBinding binding_tab = LayoutSleepDetailDataBinding.bind(tab);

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

      // The root is taken as it is and not found by id, so this step can never break out of the
      // block; a root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentSleepMonthDetailBinding((NestedScrollView) rootView, chartSleep,
          binding_icTime, llTop, binding_tab, tvChooseTime, tvDate, viewRoot);
    }
    // Reached only after a break, with id holding the lookup that returned null, for example
    // chart_sleep when the chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
