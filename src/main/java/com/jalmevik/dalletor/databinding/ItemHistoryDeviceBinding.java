/*
 * Wraps one inflated item_history_device layout, keeping its ConstraintLayout root plus a
 * Guideline, an ImageView, a LinearLayout and four TextViews. Both inflate overloads build the
 * view tree and pass its root to bind. bind checks for the seven children by id and creates a
 * binding only when all are present, throwing with the first missing id otherwise.
 * clItemHistoryDeviceMain is not a child: bind fills it from the root itself, so it and rootView
 * always hold the same view object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemHistoryDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it from the cast root, so it has no lookup and no
   * missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout clItemHistoryDeviceMain;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivItemHistoryDeviceImg;

  @NonNull
  public final LinearLayout llItemHistoryDeviceMsg;

  @NonNull
  public final TextView tvItemHistoryDeviceBattery;

  @NonNull
  public final TextView tvItemHistoryDeviceName;

  @NonNull
  public final TextView tvItemHistoryDeviceReconnect;

  @NonNull
  public final TextView tvItemHistoryDeviceStatus;

  private ItemHistoryDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHistoryDeviceMain, @NonNull Guideline guideline2,
      @NonNull ImageView ivItemHistoryDeviceImg, @NonNull LinearLayout llItemHistoryDeviceMsg,
      @NonNull TextView tvItemHistoryDeviceBattery, @NonNull TextView tvItemHistoryDeviceName,
      @NonNull TextView tvItemHistoryDeviceReconnect, @NonNull TextView tvItemHistoryDeviceStatus) {
    this.rootView = rootView;
    this.clItemHistoryDeviceMain = clItemHistoryDeviceMain;
    this.guideline2 = guideline2;
    this.ivItemHistoryDeviceImg = ivItemHistoryDeviceImg;
    this.llItemHistoryDeviceMsg = llItemHistoryDeviceMsg;
    this.tvItemHistoryDeviceBattery = tvItemHistoryDeviceBattery;
    this.tvItemHistoryDeviceName = tvItemHistoryDeviceName;
    this.tvItemHistoryDeviceReconnect = tvItemHistoryDeviceReconnect;
    this.tvItemHistoryDeviceStatus = tvItemHistoryDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root, not the parent, so bind receives the
    // layout's own root. The parent still shapes the root's layout params. With attachToParent
    // true, a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_history_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked. id is not yet assigned here, so no break can
      // come before the first id assignment.
      ConstraintLayout clItemHistoryDeviceMain = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first null breaks out with id still holding that id.
      // For example, if the guideline, image and message layout are found but
      // tv_item_history_device_battery is not, the later three are never searched and the message
      // names the battery view.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_item_history_device_img;
      ImageView ivItemHistoryDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryDeviceImg == null) {
        break missingId;
      }

      id = R.id.ll_item_history_device_msg;
      LinearLayout llItemHistoryDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (llItemHistoryDeviceMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_battery;
      TextView tvItemHistoryDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceBattery == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_name;
      TextView tvItemHistoryDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_reconnect;
      TextView tvItemHistoryDeviceReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceReconnect == null) {
        break missingId;
      }

      id = R.id.tv_item_history_device_status;
      TextView tvItemHistoryDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistoryDeviceStatus == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as clItemHistoryDeviceMain.
      return new ItemHistoryDeviceBinding((ConstraintLayout) rootView, clItemHistoryDeviceMain,
          guideline2, ivItemHistoryDeviceImg, llItemHistoryDeviceMsg, tvItemHistoryDeviceBattery,
          tvItemHistoryDeviceName, tvItemHistoryDeviceReconnect, tvItemHistoryDeviceStatus);
    }
    // Reached only through a break, so id holds the view that was not found; getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
