/*
 * Wraps one chat-row view tree and holds typed references to its two avatar images, two side
 * containers, two message texts and the read and unread status labels. There are two ways to get
 * an instance. inflate builds the tree from R.layout.item_chat_view and passes it to bind.
 * Alternatively, call bind directly on a tree that already exists. bind resolves every child by id
 * before constructing, so a returned binding never has a null field, and callers then read the
 * public fields and getRoot without further lookups.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemChatViewBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to LinearLayout, so the layout's root
   * must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvChatMsgStatusRead;

  @NonNull
  public final TextView tvChatMsgStatusUnread;

  @NonNull
  public final TextView tvMsgLeft;

  @NonNull
  public final TextView tvMsgRight;

  /**
   * Private so that instances come only out of bind, after all eight children have been found.
   */
  private ItemChatViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull TextView tvChatMsgStatusRead,
      @NonNull TextView tvChatMsgStatusUnread, @NonNull TextView tvMsgLeft,
      @NonNull TextView tvMsgRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvChatMsgStatusRead = tvChatMsgStatusRead;
    this.tvChatMsgStatusUnread = tvChatMsgStatusUnread;
    this.tvMsgLeft = tvMsgLeft;
    this.tvMsgRight = tvMsgRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attach set to false, so it only supplies layout
   * parameters, and attaching, if requested, is done separately by addView. A true attachToParent
   * with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this block leaves id
    // naming the first view that was not found, in the order listed here; for example, if both
    // status labels are absent, only tv_chat_msg_status_read is reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg_status_read;
      TextView tvChatMsgStatusRead = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgStatusRead == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg_status_unread;
      TextView tvChatMsgStatusUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgStatusUnread == null) {
        break missingId;
      }

      id = R.id.tv_msg_left;
      TextView tvMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg_right;
      TextView tvMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRight == null) {
        break missingId;
      }

      return new ItemChatViewBinding((LinearLayout) rootView, ivLeft, ivRight, layoutLeft,
          layoutRight, tvChatMsgStatusRead, tvChatMsgStatusUnread, tvMsgLeft, tvMsgRight);
    }
    // Turns the numeric id into its resource name so the exception message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
