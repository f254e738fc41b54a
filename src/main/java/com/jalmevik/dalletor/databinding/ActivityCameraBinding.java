/*
 * Binds activity_camera, a ConstraintLayout with back, capture and camera-switch buttons, an
 * ImageView and a CameraX PreviewView. Callers use inflate, which calls bind. bind finds the five
 * children in order and stops at the first one missing, throwing NullPointerException with its
 * resource name. Otherwise it returns a holder whose fields are all set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCameraCapture;

  @NonNull
  public final ImageButton ibSwitchCamera;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final PreviewView previewView;

  /**
   * Private, so a holder can only be built through bind after every view is found.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibCameraCapture, @NonNull ImageButton ibSwitchCamera,
      @NonNull ImageView ivPreview, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibCameraCapture = ibCameraCapture;
    this.ibSwitchCamera = ibSwitchCamera;
    this.ivPreview = ivPreview;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the missing view for the
    // message.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_camera_capture;
      ImageButton ibCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (ibCameraCapture == null) {
        break missingId;
      }

      id = R.id.ib_switch_camera;
      ImageButton ibSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // This id is used as it is spelled in the layout; the lookup follows the same null check as
      // the others.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCameraBinding((ConstraintLayout) rootView, ibBack, ibCameraCapture,
          ibSwitchCamera, ivPreview, previewView);
    }
    // Converts the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
