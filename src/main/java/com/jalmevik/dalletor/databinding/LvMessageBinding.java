/*
 * Turns the lv_message layout into one object that holds typed, final references to its root and
 * five children, so callers look each view up only once. Both inflate overloads end in bind, which
 * does every lookup and check. The constructor is private, so a binding exists only after all five
 * children were found. The root ConstraintLayout is held twice: privately as rootView for getRoot,
 * and publicly as clMessage.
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

public final class LvMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private LvMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivMessage, @NonNull ImageView ivNext,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivMessage = ivMessage;
    this.ivNext = ivNext;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container type to build LayoutParams for, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root instead of the
    // parent. The parent is still passed so that matching LayoutParams are built.
    View root = inflater.inflate(R.layout.lv_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // clMessage is the root itself. A root of another class throws ClassCastException here,
      // before any child is looked up.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.iv_message;
      // The target type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LvMessageBinding((ConstraintLayout) rootView, clMessage, ivMessage, ivNext,
          tvContent, tvDate, tvTitle);
    }
    // id holds the lookup that failed. If iv_message is found but iv_next is not, the message
    // names iv_next in package:type/name form, and the last three children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
