/*
 * Binds the fragment_weight_year layout: a NestedScrollView root holding a detail block at cl_top
 * and a weight block at ic_same_view, both wrapped in nested bindings. The inflate overloads build
 * the tree and delegate to bind. bind checks cl_top first and ic_same_view second, and stops at
 * the first one absent with a NullPointerException carrying its resource name. Fields are final
 * and set only in the private constructor.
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

public final class FragmentWeightYearBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemWeightYearDetailBinding clTop;

  @NonNull
  public final WeightSameViewBinding icSameView;

  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentWeightYearBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemWeightYearDetailBinding clTop, @NonNull WeightSameViewBinding icSameView,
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
  public static FragmentWeightYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachment is left to the addView below, done
    // only when asked and then needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightYearBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cl_top;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      ItemWeightYearDetailBinding binding_clTop = ItemWeightYearDetailBinding.bind(clTop);

      id = R.id.ic_same_view;
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      WeightSameViewBinding binding_icSameView = WeightSameViewBinding.bind(icSameView);

      // The root doubles as viewRoot; a root that is not a NestedScrollView fails with
      // ClassCastException here.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentWeightYearBinding((NestedScrollView) rootView, binding_clTop,
          binding_icSameView, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
