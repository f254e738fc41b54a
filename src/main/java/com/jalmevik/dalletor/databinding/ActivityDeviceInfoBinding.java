/*
 * Binds the activity_device_info layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. The root holds an included title bar and four text views for mac, name, pid
 * and version. Both inflate methods end in bind, which resolves the title bar first and wraps it
 * in ViewTitleBarBinding. bind then resolves the four text views and builds the instance only if
 * all are found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayoutCompat, so getRoot returns that type and bind casts the root
   * to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePid;

  @NonNull
  public final TextView tvDeviceVersion;

  private ActivityDeviceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDevicePid,
      @NonNull TextView tvDeviceVersion) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePid = tvDevicePid;
    this.tvDeviceVersion = tvDeviceVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_topbar;
      // The title bar is looked up as a plain View because it is an included layout, and it is
      // wrapped only after it is found.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_pid;
      TextView tvDevicePid = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePid == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after
      // every child was found.
      return new ActivityDeviceInfoBinding((LinearLayoutCompat) rootView, binding_layoutTopbar,
          tvDeviceMac, tvDeviceName, tvDevicePid, tvDeviceVersion);
    }
    // For example, a tree with the title bar and tv_device_mac but no tv_device_name reports the
    // resource name of R.id.tv_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
