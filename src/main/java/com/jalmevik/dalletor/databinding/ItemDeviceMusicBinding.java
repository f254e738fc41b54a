/*
 * Binds a device-music row from R.layout.item_device_music, with a device-type image and a
 * file-name text inside a ConstraintLayout root. bind treats the root itself as clFile, so only
 * the image and the text are searched for, image first. inflate builds the tree and hands it to
 * bind.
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

public final class ItemDeviceMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same ConstraintLayout as rootView, so getRoot and clFile return the same object.
   */
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceFileName;

  private ItemDeviceMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFile, @NonNull ImageView ivDeviceType,
      @NonNull TextView tvDeviceFileName) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceFileName = tvDeviceFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView only on demand keeps attachment under the
    // caller's control; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_device_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clFile container.
      ConstraintLayout clFile = (ConstraintLayout) rootView;

      // The clFile cast has no id lookup and can never reach the missing-view exception; lookups
      // begin here, with iv_device_type checked before tv_device_file_name.
      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_file_name;
      TextView tvDeviceFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFileName == null) {
        break missingId;
      }

      return new ItemDeviceMusicBinding((ConstraintLayout) rootView, clFile, ivDeviceType,
          tvDeviceFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
