/*
 * Turns the view tree of activity_device_connect into typed fields. inflate builds the tree and
 * passes its root to bind. bind finds each required child by id, in field order, and hands them
 * all to the private constructor. At the first id that is absent, bind stops and throws with that
 * resource's name. The included top bar is wrapped in a ViewTopbarBinding, not kept as a plain
 * View.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Binding for activity_device_connect: the top bar, the watch's picture, progress, result and retry. */
public final class ActivityDeviceConnectBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the root it is given to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRescanDevice;

  @NonNull
  public final ImageView ivDeviceConnecting;

  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final ProgressBar pbConnecting;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvResult;

  private ActivityDeviceConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRescanDevice, @NonNull ImageView ivDeviceConnecting,
      @NonNull ViewTopbarBinding layoutTopbar, @NonNull ProgressBar pbConnecting,
      @NonNull TextView tvDescribe, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnRescanDevice = btnRescanDevice;
    this.ivDeviceConnecting = ivDeviceConnecting;
    this.layoutTopbar = layoutTopbar;
    this.pbConnecting = pbConnecting;
    this.tvDescribe = tvDescribe;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while a non-null parent still supplies its
    // layout params; attaching is then done by hand, only when asked, and with attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was not found.
    int id;
    // Labelled block: each break skips the return and lands on the throw below it.
    missingId: {
      id = R.id.btn_rescan_device;
      Button btnRescanDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnRescanDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_connecting;
      ImageView ivDeviceConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnecting == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The included top bar is found by id like the others and then wrapped in its own binding
      // class.
      ViewTopbarBinding binding_layoutTopbar = ViewTopbarBinding.bind(layoutTopbar);

      id = R.id.pb_connecting;
      ProgressBar pbConnecting = ViewBindings.findChildViewById(rootView, id);
      if (pbConnecting == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityDeviceConnectBinding((LinearLayout) rootView, btnRescanDevice,
          ivDeviceConnecting, binding_layoutTopbar, pbConnecting, tvDescribe, tvResult);
    }
    // Example: if tv_describe is absent, id still holds R.id.tv_describe, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
