/*
 * Binds the dialog_pop_menu layout, rooted at a ConstraintLayout, to two menu item texts and a
 * divider view. inflate creates the tree and delegates to bind. bind resolves the three children
 * in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogPopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopMenuAddDevice;

  @NonNull
  public final TextView tvPopMenuScanQr;

  /**
   * Typed as plain View, so any view class under view_pop_menu_line satisfies the lookup.
   */
  @NonNull
  public final View viewPopMenuLine;

  private DialogPopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopMenuAddDevice, @NonNull TextView tvPopMenuScanQr,
      @NonNull View viewPopMenuLine) {
    this.rootView = rootView;
    this.tvPopMenuAddDevice = tvPopMenuAddDevice;
    this.tvPopMenuScanQr = tvPopMenuScanQr;
    this.viewPopMenuLine = viewPopMenuLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_pop_menu_add_device;
      TextView tvPopMenuAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMenuAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_pop_menu_scan_qr;
      TextView tvPopMenuScanQr = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMenuScanQr == null) {
        break missingId;
      }

      // Last lookup; if it fails, the two text views found above are discarded and only this ID is
      // reported.
      id = R.id.view_pop_menu_line;
      View viewPopMenuLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPopMenuLine == null) {
        break missingId;
      }

      return new DialogPopMenuBinding((ConstraintLayout) rootView, tvPopMenuAddDevice, tvPopMenuScanQr,
          viewPopMenuLine);
    }
    // Turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
