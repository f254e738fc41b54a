/*
 * Binds the activity_device_scan layout: a search image, an included title bar wrapped in
 * ViewTitleBarBinding, the LinearLayout llNoEquipmentAvailable, and a device RecyclerView. The
 * root ConstraintLayout is exposed again as viewRoot. Both inflate methods end in bind, which
 * resolves the four child ids in order and builds the instance only when all are present.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityDeviceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llNoEquipmentAvailable;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * viewRoot is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private ActivityDeviceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearch, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull LinearLayout llNoEquipmentAvailable, @NonNull RecyclerView rvDeviceList,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutTopbar = layoutTopbar;
    this.llNoEquipmentAvailable = llNoEquipmentAvailable;
    this.rvDeviceList = rvDeviceList;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; a null parent is
    // accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // The title bar is found as a plain View and wrapped in ViewTitleBarBinding right after its
      // null check.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_no_equipment_available;
      LinearLayout llNoEquipmentAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoEquipmentAvailable == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      // viewRoot needs no lookup because findChildViewById never matches the root itself; it is
      // the root cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ActivityDeviceScanBinding((ConstraintLayout) rootView, ivSearch,
          binding_layoutTopbar, llNoEquipmentAvailable, rvDeviceList, viewRoot);
    }
    // For example, if ll_no_equipment_available is absent but iv_search and the title bar exist,
    // id still holds R.id.ll_no_equipment_available, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
