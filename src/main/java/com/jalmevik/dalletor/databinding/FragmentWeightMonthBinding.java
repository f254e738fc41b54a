/*
 * Binds the fragment_weight_month layout, whose NestedScrollView root contains two included
 * blocks: a detail block at cl_top and a weight block at ic_same_view, each exposed as its own
 * nested binding. inflate builds the view tree and defers to bind. bind resolves cl_top, then
 * ic_same_view, and throws naming whichever is missing first. All references are final and set
 * once in the private constructor.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentWeightMonthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding of the included cl_top block, not the raw view; its children are reached through it.
   */
  @NonNull
  public final ItemWeightMonthDetailBinding clTop;

  @NonNull
  public final WeightSameViewBinding icSameView;

  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentWeightMonthBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemWeightMonthDetailBinding clTop, @NonNull WeightSameViewBinding icSameView,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.icSameView = icSameView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; the view is attached afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightMonthBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cl_top;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      ItemWeightMonthDetailBinding binding_clTop = ItemWeightMonthDetailBinding.bind(clTop);

      id = R.id.ic_same_view;
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      WeightSameViewBinding binding_icSameView = WeightSameViewBinding.bind(icSameView);

      // viewRoot is the scroll root itself, so it and getRoot() give the same object.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentWeightMonthBinding((NestedScrollView) rootView, binding_clTop,
          binding_icSameView, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
