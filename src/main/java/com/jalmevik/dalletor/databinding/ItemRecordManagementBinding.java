/*
 * Binds the item_record_management row: a ConstraintLayout root, also exposed as clFile, with
 * TextViews for a device file name and an index. bind resolves the two TextViews by id and throws,
 * naming the first one missing. inflate creates the view tree and calls bind.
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

public final class ItemRecordManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final TextView tvDeviceFileName;

  @NonNull
  public final TextView tvIndex;

  private ItemRecordManagementBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecordManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_management, parent, false);
    // Attaching by hand keeps bind working on the row itself. Passing true with a null parent
    // fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The first step takes the root as clFile without a lookup or id assignment. id is still set
      // before any break, because every break follows an assignment.
      ConstraintLayout clFile = (ConstraintLayout) rootView;

      id = R.id.tv_device_file_name;
      TextView tvDeviceFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFileName == null) {
        break missingId;
      }

      // Reached only after tv_device_file_name was found; if tv_index is missing, the message
      // names tv_index.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemRecordManagementBinding((ConstraintLayout) rootView, clFile, tvDeviceFileName,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
