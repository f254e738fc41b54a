/*
 * Binds the lv_shared_spaces layout to final fields for its ConstraintLayout root and four
 * children: two ImageViews, a TextView and a plain View. inflate creates the tree and defers to
 * bind, which looks each child up in a fixed order and throws on the first one missing, so a
 * returned binding has no null field. The root can be reached both through getRoot and as
 * clSharedSpace.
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

public final class LvSharedSpacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSharedSpace;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvChooseUserName;

  @NonNull
  public final View viewLine;

  private LvSharedSpacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSharedSpace, @NonNull ImageView ivImg, @NonNull ImageView ivNext,
      @NonNull TextView tvChooseUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSharedSpace = clSharedSpace;
    this.ivImg = ivImg;
    this.ivNext = ivNext;
    this.tvChooseUserName = tvChooseUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvSharedSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvSharedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout itself. The parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.lv_shared_spaces, parent, false);
    // This branch needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvSharedSpacesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // clSharedSpace and rootView end up as the same object. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any lookup.
      ConstraintLayout clSharedSpace = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_choose_user_name;
      TextView tvChooseUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so a view of any class with this id passes; only its presence is
      // checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LvSharedSpacesBinding((ConstraintLayout) rootView, clSharedSpace, ivImg, ivNext,
          tvChooseUserName, viewLine);
    }
    // For example, with tv_choose_user_name absent, id still holds that value when the block
    // exits, and view_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
