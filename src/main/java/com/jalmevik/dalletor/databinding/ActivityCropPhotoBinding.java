/*
 * Binds the activity_crop_photo layout: a frame container, a rotate image, a bottom bar, and two
 * text views, tvCropPhotoCancel and tvCropPhotoSelect. The inflate methods inflate detached and
 * end in bind, which resolves the five child ids in order. It then passes the views, plus the root
 * cast to ConstraintLayout, to the private constructor. A missing child ends binding with a
 * NullPointerException naming that id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityCropPhotoBinding implements ViewBinding {
  /**
   * This is the root ConstraintLayout returned by getRoot, and every other field is a descendant
   * of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCropPhotoContainer;

  @NonNull
  public final ImageView ivCropPhotoRotate;

  @NonNull
  public final RelativeLayout rlCropPhotoBottomBar;

  @NonNull
  public final TextView tvCropPhotoCancel;

  @NonNull
  public final TextView tvCropPhotoSelect;

  private ActivityCropPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCropPhotoContainer, @NonNull ImageView ivCropPhotoRotate,
      @NonNull RelativeLayout rlCropPhotoBottomBar, @NonNull TextView tvCropPhotoCancel,
      @NonNull TextView tvCropPhotoSelect) {
    this.rootView = rootView;
    this.flCropPhotoContainer = flCropPhotoContainer;
    this.ivCropPhotoRotate = ivCropPhotoRotate;
    this.rlCropPhotoBottomBar = rlCropPhotoBottomBar;
    this.tvCropPhotoCancel = tvCropPhotoCancel;
    this.tvCropPhotoSelect = tvCropPhotoSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false; the result is not yet in
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_photo, parent, false);
    if (attachToParent) {
      // The root is attached after inflation rather than through inflate, so the value passed to
      // bind is the layout root, not parent; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_crop_photo_container;
      // Lookups start below rootView, and this order fixes which id is reported when several are
      // missing.
      FrameLayout flCropPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCropPhotoContainer == null) {
        break missingId;
      }

      id = R.id.iv_crop_photo_rotate;
      ImageView ivCropPhotoRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivCropPhotoRotate == null) {
        break missingId;
      }

      id = R.id.rl_crop_photo_bottom_bar;
      RelativeLayout rlCropPhotoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCropPhotoBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_crop_photo_cancel;
      TextView tvCropPhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCropPhotoCancel == null) {
        break missingId;
      }

      id = R.id.tv_crop_photo_select;
      TextView tvCropPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCropPhotoSelect == null) {
        break missingId;
      }

      // Reached only when all five children exist; the argument order matches the constructor, so
      // adding a view means updating both.
      return new ActivityCropPhotoBinding((ConstraintLayout) rootView, flCropPhotoContainer,
          ivCropPhotoRotate, rlCropPhotoBottomBar, tvCropPhotoCancel, tvCropPhotoSelect);
    }
    // If both tv_crop_photo_cancel and tv_crop_photo_select are missing, the earlier cancel lookup
    // breaks first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
