/*
 * Gives typed access to the QR scan screen layout: a ScanView, an ImageView and an included title
 * bar bound through its own binding. Inflation hands the root to bind, which looks up the three
 * children in order, binds the title bar as a nested binding, and throws naming the first missing
 * id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

import me.devilsen.czxing.view.ScanView;

public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrScanLight;

  /**
   * Nested binding for the included bar, created from the view found under layout_topbar.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ScanView svQrScan;

  private ActivityQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrScanLight,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull ScanView svQrScan) {
    this.rootView = rootView;
    this.ivQrScanLight = ivQrScanLight;
    this.layoutTopbar = layoutTopbar;
    this.svQrScan = svQrScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the root, not the parent; it is added to parent by
    // hand, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_qr_scan_light;
      ImageView ivQrScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivQrScanLight == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Runs before sv_qr_scan is looked up, so a failure inside the nested bind surfaces even if
      // the scan view is also missing.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.sv_qr_scan;
      ScanView svQrScan = ViewBindings.findChildViewById(rootView, id);
      if (svQrScan == null) {
        break missingId;
      }

      return new ActivityQrScanBinding((ConstraintLayout) rootView, ivQrScanLight,
          binding_layoutTopbar, svQrScan);
    }
    // A missing sv_qr_scan, for example, gives a message ending
    // com.jalmevik.dalletor:id/sv_qr_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
