/*
 * Connects the fragment_weight_month_detail layout, a FrameLayout root, to three views and the
 * root. The fields are a nested ItemWeightMonthDetailBinding for the included cl_top view, a
 * NestedScrollView, and a nested binding for the included tab view. inflate creates the tree and
 * hands its root to bind, which finds the three ids in order, wraps the two included views and
 * builds the binding. The first id it cannot find is reported in a NullPointerException. viewRoot
 * is the same FrameLayout that getRoot returns.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentWeightMonthDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemWeightMonthDetailBinding clTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutWeightDetailDataBinding tab;

  @NonNull
  public final FrameLayout viewRoot;

  private FragmentWeightMonthDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ItemWeightMonthDetailBinding clTop, @NonNull NestedScrollView scrollView,
      @NonNull LayoutWeightDetailDataBinding tab, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.scrollView = scrollView;
    this.tab = tab;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightMonthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_weight_month_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightMonthDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // If cl_top is missing, the block is left at once, so scrollView and tab are never searched
    // and only cl_top is named in the error.
    missingId: {
      id = R.id.cl_top;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      ItemWeightMonthDetailBinding binding_clTop = ItemWeightMonthDetailBinding.bind(clTop);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // tab uses the same LayoutWeightDetailDataBinding type as the day, week and year detail
      // layouts.
      LayoutWeightDetailDataBinding binding_tab = LayoutWeightDetailDataBinding.bind(tab);

      // viewRoot is the root itself, not a lookup, so it and rootView are one object. A root that
      // is not a FrameLayout fails here with a ClassCastException.
      FrameLayout viewRoot = (FrameLayout) rootView;

      return new FragmentWeightMonthDetailBinding((FrameLayout) rootView, binding_clTop, scrollView,
          binding_tab, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
