/*
 * Wraps the activity_shared_space_qr_code layout, exposing a copy button, a QR code image, app
 * name and space id labels, and a nested title bar binding. inflate creates the root, and bind
 * looks up all five children by id in a fixed order. The binding is built only when every child is
 * present. A missing child stops the lookups at that point, and its resource name is thrown in a
 * NullPointerException.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySharedSpaceQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSpaceId;

  /**
   * Only bind calls this, so every field is set to a view that was found.
   */
  private ActivitySharedSpaceQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCopy, @NonNull ImageView ivQrCode,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull TextView tvAppName,
      @NonNull TextView tvSpaceId) {
    this.rootView = rootView;
    this.ibCopy = ibCopy;
    this.ivQrCode = ivQrCode;
    this.layoutTopbar = layoutTopbar;
    this.tvAppName = tvAppName;
    this.tvSpaceId = tvSpaceId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedSpaceQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSpaceQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means inflation still uses the parent's
    // layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_shared_space_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSpaceQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ib_copy;
      ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The title bar's inner views are resolved by its own binding.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_space_id;
      TextView tvSpaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceId == null) {
        break missingId;
      }

      return new ActivitySharedSpaceQrCodeBinding((ConstraintLayout) rootView, ibCopy, ivQrCode,
          binding_layoutTopbar, tvAppName, tvSpaceId);
    }
    // Example: with ib_copy missing, the first lookup fails, so id stays R.id.ib_copy and the
    // message names ib_copy whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
