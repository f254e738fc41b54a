/*
 * Binds the history device record screen. bind looks up, in order, a container layout, a top bar
 * wrapped in ViewTopbarBinding, a product image, and the delete and reconnect text views, then
 * builds a holder around the ConstraintLayout root. Every view is required, and the lookup order
 * decides which id the error reports when several are absent. The variable type each lookup is
 * assigned to fixes the view class the layout must use for that id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistoryDeviceContainer;

  @NonNull
  public final ViewTopbarBinding clHistoryDeviceTopbar;

  @NonNull
  public final ImageView ivHistoryDeviceProduct;

  @NonNull
  public final TextView tvHistoryDeviceDelete;

  @NonNull
  public final TextView tvHistoryDeviceReconnect;

  /**
   * The constructor is private, so instances come only from bind, which first checks that each
   * argument was found.
   */
  private FragmentHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryDeviceContainer,
      @NonNull ViewTopbarBinding clHistoryDeviceTopbar, @NonNull ImageView ivHistoryDeviceProduct,
      @NonNull TextView tvHistoryDeviceDelete, @NonNull TextView tvHistoryDeviceReconnect) {
    this.rootView = rootView;
    this.clHistoryDeviceContainer = clHistoryDeviceContainer;
    this.clHistoryDeviceTopbar = clHistoryDeviceTopbar;
    this.ivHistoryDeviceProduct = ivHistoryDeviceProduct;
    this.tvHistoryDeviceDelete = tvHistoryDeviceDelete;
    this.tvHistoryDeviceReconnect = tvHistoryDeviceReconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false at inflation keeps root as this layout's own root, which bind needs. addView
    // then attaches it when asked, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_history_device_container;
      // The found view is assigned to a ConstraintLayout variable, so a view of another class
      // under this id fails with a ClassCastException instead of breaking out.
      ConstraintLayout clHistoryDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryDeviceContainer == null) {
        break missingId;
      }

      id = R.id.cl_history_device_topbar;
      View clHistoryDeviceTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryDeviceTopbar == null) {
        break missingId;
      }
      // The top bar is bound as soon as it is found, ahead of the remaining three lookups.
      ViewTopbarBinding binding_clHistoryDeviceTopbar = ViewTopbarBinding.bind(clHistoryDeviceTopbar);

      id = R.id.iv_history_device_product;
      ImageView ivHistoryDeviceProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDeviceProduct == null) {
        break missingId;
      }

      id = R.id.tv_history_device_delete;
      TextView tvHistoryDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDeviceDelete == null) {
        break missingId;
      }

      id = R.id.tv_history_device_reconnect;
      TextView tvHistoryDeviceReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDeviceReconnect == null) {
        break missingId;
      }

      return new FragmentHistoryRecordBinding((ConstraintLayout) rootView,
          clHistoryDeviceContainer, binding_clHistoryDeviceTopbar, ivHistoryDeviceProduct,
          tvHistoryDeviceDelete, tvHistoryDeviceReconnect);
    }
    // When several views are absent, only the first in lookup order is named. For example, missing
    // both the delete and reconnect texts gives the message for tv_history_device_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
