/*
 * Binds an order-row layout whose root is a LinearLayout, exposing two image views, a nested
 * LinearLayout and three text views as final fields. inflate builds the view tree and passes it to
 * bind. bind checks six ids in a fixed order, from iv_integral to tv_watch_name, and throws on the
 * first one not found. A returned binding therefore has all six fields non-null and holds no
 * further state.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ListMyDialOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivWatch;

  /**
   * Typed as LinearLayout, so a view of another type carrying the ll_orders id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWatchName;

  private ListMyDialOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntegral,
      @NonNull ImageView ivWatch, @NonNull LinearLayout llOrders, @NonNull TextView tvDate,
      @NonNull TextView tvPrice, @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.ivIntegral = ivIntegral;
    this.ivWatch = ivWatch;
    this.llOrders = llOrders;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyDialOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyDialOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_my_dial_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyDialOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If only tv_date and tv_price were absent, the
      // break comes at tv_date and the message names only it.
      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_orders;
      LinearLayout llOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_watch_name;
      TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; getRoot later returns this same object.
      return new ListMyDialOrderBinding((LinearLayout) rootView, ivIntegral, ivWatch, llOrders,
          tvDate, tvPrice, tvWatchName);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message,
    // and throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
