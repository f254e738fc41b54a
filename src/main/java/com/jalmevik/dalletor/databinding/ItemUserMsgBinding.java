/*
 * Gives typed access to the image and two text views of the item_user_msg layout. inflate builds
 * the tree and hands its root to bind. bind finds every required child, stops at the first one
 * missing, and otherwise builds an immutable holder around a ConstraintLayout root.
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

public final class ItemUserMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemUserMsgImg;

  @NonNull
  public final TextView tvItemUserMsgName;

  @NonNull
  public final TextView tvItemUserMsgValue;

  private ItemUserMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemUserMsgImg, @NonNull TextView tvItemUserMsgName,
      @NonNull TextView tvItemUserMsgValue) {
    this.rootView = rootView;
    this.ivItemUserMsgImg = ivItemUserMsgImg;
    this.tvItemUserMsgName = tvItemUserMsgName;
    this.tvItemUserMsgValue = tvItemUserMsgValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only lends layout parameters. The later addView
   * does the attaching and needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static ItemUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only after all children are found, so a missing child is reported before a
   * wrong root type would throw ClassCastException.
   */
  @NonNull
  public static ItemUserMsgBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first absent view in the
    // order image, name, value.
    missingId: {
      id = R.id.iv_item_user_msg_img;
      ImageView ivItemUserMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUserMsgImg == null) {
        break missingId;
      }

      id = R.id.tv_item_user_msg_name;
      TextView tvItemUserMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserMsgName == null) {
        break missingId;
      }

      id = R.id.tv_item_user_msg_value;
      TextView tvItemUserMsgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserMsgValue == null) {
        break missingId;
      }

      return new ItemUserMsgBinding((ConstraintLayout) rootView, ivItemUserMsgImg,
          tvItemUserMsgName, tvItemUserMsgValue);
    }
    // Only reached by break; the resource name of that id makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
