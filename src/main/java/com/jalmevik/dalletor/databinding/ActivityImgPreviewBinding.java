/*
 * Binds the activity_img_preview layout, a ConstraintLayout root holding one ImageView. bind finds
 * imgv_content or throws an exception naming the missing ID. roorView is the root view itself, so
 * it and getRoot return the same object.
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

public final class ActivityImgPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgvContent;

  /**
   * Same object as rootView. It is set from the cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout roorView;

  private ActivityImgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgvContent, @NonNull ConstraintLayout roorView) {
    this.rootView = rootView;
    this.imgvContent = imgvContent;
    this.roorView = roorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgv_content;
      ImageView imgvContent = ViewBindings.findChildViewById(rootView, id);
      if (imgvContent == null) {
        break missingId;
      }

      ConstraintLayout roorView = (ConstraintLayout) rootView;

      return new ActivityImgPreviewBinding((ConstraintLayout) rootView, imgvContent, roorView);
    }
    // Reachable only when imgv_content is missing, since that is the only ID searched; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
