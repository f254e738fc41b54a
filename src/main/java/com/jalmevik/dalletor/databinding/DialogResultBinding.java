/*
 * Binds the dialog_result layout: its root ConstraintLayout plus a nested layout, an image, two
 * texts and a divider-like view. The inflate overloads feed bind. bind looks each child up under
 * the root, stops at the first one it cannot find and throws with that id's name; when all are
 * found it builds the binding.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, held separately from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clResultMain;

  @NonNull
  public final ImageView ivResultImg;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultBtn;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup with no type
   * check beyond View.
   */
  @NonNull
  public final View viewResultLine;

  private DialogResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResultMain, @NonNull ImageView ivResultImg,
      @NonNull TextView tvResult, @NonNull TextView tvResultBtn, @NonNull View viewResultLine) {
    this.rootView = rootView;
    this.clResultMain = clResultMain;
    this.ivResultImg = ivResultImg;
    this.tvResult = tvResult;
    this.tvResultBtn = tvResultBtn;
    this.viewResultLine = viewResultLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so that bind receives the dialog root rather than parent;
    // attaching, if asked, follows as a separate addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, and id then still names the view that was not
    // found.
    missingId: {
      id = R.id.cl_result_main;
      ConstraintLayout clResultMain = ViewBindings.findChildViewById(rootView, id);
      if (clResultMain == null) {
        break missingId;
      }

      id = R.id.iv_result_img;
      ImageView ivResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImg == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_btn;
      TextView tvResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBtn == null) {
        break missingId;
      }

      id = R.id.view_result_line;
      View viewResultLine = ViewBindings.findChildViewById(rootView, id);
      if (viewResultLine == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new DialogResultBinding((ConstraintLayout) rootView, clResultMain, ivResultImg,
          tvResult, tvResultBtn, viewResultLine);
    }
    // getResourceName turns the saved int id into a readable name, for example one ending in
    // id/view_result_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
