/*
 * Binds the fragment_weight_week layout, whose NestedScrollView root contains a detail block at
 * cl_top and a weight block at ic_same_view, each exposed through its own nested binding. inflate
 * creates the tree and passes its root to bind. bind resolves both includes in that order and
 * throws a NullPointerException naming the first missing id. The same scroll view is held both as
 * the private root and as viewRoot.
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

public final class FragmentWeightWeekBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Children of cl_top are reached through this nested binding rather than a raw view.
   */
  @NonNull
  public final ItemWeightWeekDetailBinding clTop;

  @NonNull
  public final WeightSameViewBinding icSameView;

  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentWeightWeekBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemWeightWeekDetailBinding clTop, @NonNull WeightSameViewBinding icSameView,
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
  public static FragmentWeightWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false during inflation keeps parent-derived layout params without attaching;
    // the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightWeekBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.cl_top;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as cl_top is found, before ic_same_view is checked.
      ItemWeightWeekDetailBinding binding_clTop = ItemWeightWeekDetailBinding.bind(clTop);

      id = R.id.ic_same_view;
      View icSameView = ViewBindings.findChildViewById(rootView, id);
      if (icSameView == null) {
        break missingId;
      }
      WeightSameViewBinding binding_icSameView = WeightSameViewBinding.bind(icSameView);

      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentWeightWeekBinding((NestedScrollView) rootView, binding_clTop,
          binding_icSameView, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
