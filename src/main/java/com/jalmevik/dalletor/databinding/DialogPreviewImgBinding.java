/*
 * Binds the image preview dialog layout, whose root ConstraintLayout also serves as the clContent
 * field, plus an ImageView and a ProgressBar found below it. Inflation funnels into bind. bind
 * throws with the resource name of the first ID it cannot find, or with ClassCastException when
 * the root is not a ConstraintLayout.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogPreviewImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns; both come from the one rootView passed to bind.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ProgressBar progressBar2;

  private DialogPreviewImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivContent,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivContent = ivContent;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the addView below attaches it only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The content container is the root itself, so it is cast rather than looked up, because
      // findChildViewById only searches below the root and would never return it. This cast runs
      // before any lookup, so a root of another class throws ClassCastException before a missing
      // child can be reported.
      final ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // This second cast is on the same object as clContent, so root and clContent are the same
      // object.
      return new DialogPreviewImgBinding((ConstraintLayout) rootView, clContent, ivContent,
          progressBar2);
    }
    // Example: if progressBar2 is absent, the iv_content lookup passes, id is R.id.progressBar2,
    // and the message ends with ":id/progressBar2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
