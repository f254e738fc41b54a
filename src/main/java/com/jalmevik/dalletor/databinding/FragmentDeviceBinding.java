/*
 * Maps the fragment_device layout onto 28 typed public fields: 27 child views found by id plus
 * svDeviceMain, which is the LinearLayoutCompat root itself. Either inflate overload inflates the
 * layout and passes the result to bind. bind runs the lookups in a fixed order and jumps out of a
 * labelled block at the first miss. The id variable, declared outside that block, is then still
 * set to the failed lookup's id and is turned into the exception message. Only a complete set of
 * views reaches the private constructor, so the final fields are never null after construction.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * The same object as svDeviceMain, since bind passes the cast root for both parameters.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final ImageButton ibScan;

  @NonNull
  public final ImageView imgvDevice;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBluetooth;

  /**
   * The three watch images are separate required ids; each of iv_watch_1 to iv_watch_3 must exist,
   * or bind fails on the first one missing.
   */
  @NonNull
  public final ImageView ivWatch1;

  @NonNull
  public final ImageView ivWatch2;

  @NonNull
  public final ImageView ivWatch3;

  /**
   * A LinearLayout, unlike the neighbouring ConstraintLayout groups, so the layout element must
   * match this type or the lookup's cast fails.
   */
  @NonNull
  public final LinearLayout layoutDial;

  @NonNull
  public final ConstraintLayout layoutDiyDial;

  @NonNull
  public final ConstraintLayout layoutOtherFunc;

  @NonNull
  public final ProgressBar pbReconnect;

  @NonNull
  public final SwipeRecyclerView rvFunction;

  @NonNull
  public final SwipeRecyclerView rvFunctionOther;

  @NonNull
  public final SwipeRecyclerView rvFunctionTool;

  /**
   * Not looked up by id. bind assigns it from the root, so it aliases rootView and getRoot().
   */
  @NonNull
  public final LinearLayoutCompat svDeviceMain;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvGroupDial;

  @NonNull
  public final TextView tvGroupMange;

  @NonNull
  public final TextView tvGroupOther;

  @NonNull
  public final TextView tvGroupTool;

  @NonNull
  public final TextView tvMoreWatch;

  @NonNull
  public final TextView tvReconnectWatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewDeviceInfo;

  /**
   * The parameter order must match the argument list in bind. Several neighbours share a type (ten
   * TextViews, six ImageViews, four ConstraintLayouts, three SwipeRecyclerViews), so a swapped
   * pair would still compile.
   */
  private FragmentDeviceBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnUnbind,
      @NonNull ConstraintLayout clToolbarContainer, @NonNull ImageButton ibScan,
      @NonNull ImageView imgvDevice, @NonNull ImageView ivBattery, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivWatch1, @NonNull ImageView ivWatch2, @NonNull ImageView ivWatch3,
      @NonNull LinearLayout layoutDial, @NonNull ConstraintLayout layoutDiyDial,
      @NonNull ConstraintLayout layoutOtherFunc, @NonNull ProgressBar pbReconnect,
      @NonNull SwipeRecyclerView rvFunction, @NonNull SwipeRecyclerView rvFunctionOther,
      @NonNull SwipeRecyclerView rvFunctionTool, @NonNull LinearLayoutCompat svDeviceMain,
      @NonNull TextView tvAddDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvGroupDial,
      @NonNull TextView tvGroupMange, @NonNull TextView tvGroupOther,
      @NonNull TextView tvGroupTool, @NonNull TextView tvMoreWatch,
      @NonNull TextView tvReconnectWatch, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewDeviceInfo) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.clToolbarContainer = clToolbarContainer;
    this.ibScan = ibScan;
    this.imgvDevice = imgvDevice;
    this.ivBattery = ivBattery;
    this.ivBluetooth = ivBluetooth;
    this.ivWatch1 = ivWatch1;
    this.ivWatch2 = ivWatch2;
    this.ivWatch3 = ivWatch3;
    this.layoutDial = layoutDial;
    this.layoutDiyDial = layoutDiyDial;
    this.layoutOtherFunc = layoutOtherFunc;
    this.pbReconnect = pbReconnect;
    this.rvFunction = rvFunction;
    this.rvFunctionOther = rvFunctionOther;
    this.rvFunctionTool = rvFunctionTool;
    this.svDeviceMain = svDeviceMain;
    this.tvAddDevice = tvAddDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvGroupDial = tvGroupDial;
    this.tvGroupMange = tvGroupMange;
    this.tvGroupOther = tvGroupOther;
    this.tvGroupTool = tvGroupTool;
    this.tvMoreWatch = tvMoreWatch;
    this.tvReconnectWatch = tvReconnectWatch;
    this.tvTitle = tvTitle;
    this.viewDeviceInfo = viewDeviceInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a parent, when given, only supplies layout params.
    // Passing attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // The label gives break a target. The int id is declared outside the block, so after a break
    // it still holds the id of the lookup that failed.
    missingId: {
      // This order decides which id is reported when several are absent: for example, with both
      // btn_unbind and tv_title missing, the message names btn_unbind.
      id = R.id.btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_container;
      ConstraintLayout clToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContainer == null) {
        break missingId;
      }

      id = R.id.ib_scan;
      ImageButton ibScan = ViewBindings.findChildViewById(rootView, id);
      if (ibScan == null) {
        break missingId;
      }

      id = R.id.imgv_device;
      ImageView imgvDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgvDevice == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      // Three consecutive lookups of the same type; a missing iv_watch_2 stops here after
      // iv_watch_1 succeeded, and iv_watch_3 is never checked.
      id = R.id.iv_watch_1;
      ImageView ivWatch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch1 == null) {
        break missingId;
      }

      id = R.id.iv_watch_2;
      ImageView ivWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch2 == null) {
        break missingId;
      }

      id = R.id.iv_watch_3;
      ImageView ivWatch3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch3 == null) {
        break missingId;
      }

      id = R.id.layout_dial;
      LinearLayout layoutDial = ViewBindings.findChildViewById(rootView, id);
      if (layoutDial == null) {
        break missingId;
      }

      id = R.id.layout_diy_dial;
      ConstraintLayout layoutDiyDial = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiyDial == null) {
        break missingId;
      }

      id = R.id.layout_other_func;
      ConstraintLayout layoutOtherFunc = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherFunc == null) {
        break missingId;
      }

      id = R.id.pb_reconnect;
      ProgressBar pbReconnect = ViewBindings.findChildViewById(rootView, id);
      if (pbReconnect == null) {
        break missingId;
      }

      // The three SwipeRecyclerViews are each required separately; one absent list fails the whole
      // bind.
      id = R.id.rv_function;
      SwipeRecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_function_other;
      SwipeRecyclerView rvFunctionOther = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionOther == null) {
        break missingId;
      }

      id = R.id.rv_function_tool;
      SwipeRecyclerView rvFunctionTool = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionTool == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken directly
      // instead. id is not reassigned here and still holds rv_function_tool, but no break can
      // occur before the next assignment. A root of another type throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayoutCompat svDeviceMain = (LinearLayoutCompat) rootView;

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_group_dial;
      TextView tvGroupDial = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDial == null) {
        break missingId;
      }

      id = R.id.tv_group_mange;
      TextView tvGroupMange = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMange == null) {
        break missingId;
      }

      id = R.id.tv_group_other;
      TextView tvGroupOther = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupOther == null) {
        break missingId;
      }

      id = R.id.tv_group_tool;
      TextView tvGroupTool = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTool == null) {
        break missingId;
      }

      id = R.id.tv_more_watch;
      TextView tvMoreWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWatch == null) {
        break missingId;
      }

      id = R.id.tv_reconnect_watch;
      TextView tvReconnectWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectWatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching past this check means all 27 id lookups found a view.
      id = R.id.view_device_info;
      ConstraintLayout viewDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceInfo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; the cast already succeeded at
      // the svDeviceMain assignment, so it cannot fail here.
      return new FragmentDeviceBinding((LinearLayoutCompat) rootView, btnUnbind, clToolbarContainer,
          ibScan, imgvDevice, ivBattery, ivBluetooth, ivWatch1, ivWatch2, ivWatch3, layoutDial,
          layoutDiyDial, layoutOtherFunc, pbReconnect, rvFunction, rvFunctionOther, rvFunctionTool,
          svDeviceMain, tvAddDevice, tvDeviceName, tvDeviceStatus, tvGroupDial, tvGroupMange,
          tvGroupOther, tvGroupTool, tvMoreWatch, tvReconnectWatch, tvTitle, viewDeviceInfo);
    }
    // Reached only by break. For example, a missing pb_reconnect leaves id at R.id.pb_reconnect,
    // and the message ends in id/pb_reconnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
