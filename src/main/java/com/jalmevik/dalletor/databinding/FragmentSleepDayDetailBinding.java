/*
 * Gives callers typed references to the views of the day sleep-detail layout, so each view is
 * looked up once instead of repeatedly. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child by ID in a fixed order and stops at the first
 * one that is absent, throwing an error that names it. The root must be a NestedScrollView, and
 * the same object is returned by getRoot and exposed as viewRoot. The two included sub-layouts are
 * handed out as their own binding objects rather than as raw views.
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
import com.jalmevik.dalletor.ui.widget.ChartSleepView;

public final class FragmentSleepDayDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartSleepView chartSleep;

  @NonNull
  public final ItemSleepTimeBinding icTime;

  @NonNull
  public final LayoutSleepDetailDataBinding tab;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDate;

  /**
   * Refers to the same object as rootView, because both come from the one cast of the root in
   * bind.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentSleepDayDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartSleepView chartSleep, @NonNull ItemSleepTimeBinding icTime,
      @NonNull LayoutSleepDetailDataBinding tab, @NonNull TextView tvChooseTime,
      @NonNull TextView tvDate, @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chartSleep = chartSleep;
    this.icTime = icTime;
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
  public static FragmentSleepDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not generated,
    // so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root instead of the parent,
    // and bind needs that root; the parent still supplies layout params. Because the view is added
    // afterwards, attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sleep_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDayDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the lookup
    // that failed. If chart_sleep and tv_date are both absent, only chart_sleep is reported,
    // because it is checked first.
    missingId: {
      id = R.id.chart_sleep;
      // findChildViewById searches the root's descendants, so an ID that sits on the root itself
      // is not matched.
      ChartSleepView chartSleep = ViewBindings.findChildViewById(rootView, id);
      if (chartSleep == null) {
        break missingId;
      }

      id = R.id.ic_time;
      // The included layout is found as a plain View and then wrapped by its own binding class.
      View icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }
      ItemSleepTimeBinding binding_icTime = ItemSleepTimeBinding.bind(icTime);

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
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

      // If the root is not a NestedScrollView, this cast throws ClassCastException, and only after
      // every child lookup has passed.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentSleepDayDetailBinding((NestedScrollView) rootView, chartSleep,
          binding_icTime, binding_tab, tvChooseTime, tvDate, viewRoot);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
