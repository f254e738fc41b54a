/*
 * Binds a device-file row from R.layout.item_device_file with its file-name and index text views.
 * clFile is not searched for among the children: bind reuses the root, so clFile and getRoot
 * return the same ConstraintLayout. inflate builds the tree and defers to bind, which throws when
 * either text view is absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemDeviceFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so anything set through clFile, such as a click listener, applies
   * to the whole row.
   */
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final TextView tvDeviceFileName;

  @NonNull
  public final TextView tvIndex;

  private ItemDeviceFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFile, @NonNull TextView tvDeviceFileName,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.clFile = clFile;
    this.tvDeviceFileName = tvDeviceFileName;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps layout parameters from the parent while leaving
    // attachment to the explicit addView.
    View root = inflater.inflate(R.layout.item_device_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clFile container.
      ConstraintLayout clFile = (ConstraintLayout) rootView;

      // The cast above runs before any id is set, so a root of the wrong type ends in
      // ClassCastException rather than the missing-view message.
      id = R.id.tv_device_file_name;
      TextView tvDeviceFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFileName == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemDeviceFileBinding((ConstraintLayout) rootView, clFile, tvDeviceFileName,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
