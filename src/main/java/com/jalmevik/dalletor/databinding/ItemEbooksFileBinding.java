/*
 * Exposes two text views for the device file name and index from an inflated item_ebooks_file
 * layout, and exposes the root ConstraintLayout itself under the name clFile. bind casts the root
 * before any lookup, then finds the two text views and throws naming the first one missing.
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

public final class ItemEbooksFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: it is the root cast, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final TextView tvDeviceFileName;

  @NonNull
  public final TextView tvIndex;

  private ItemEbooksFileBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEbooksFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbooksFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params at inflation; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ebooks_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbooksFileBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    ConstraintLayout clFile = (ConstraintLayout) rootView;
    int id;
    // Because clFile was cast before this block, a root that is not a ConstraintLayout throws
    // ClassCastException before either text view is looked up.
    missingId: {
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

      return new ItemEbooksFileBinding((ConstraintLayout) rootView, clFile, tvDeviceFileName,
          tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
