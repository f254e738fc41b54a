/*
 * Binds a reply row with a LinearLayout root to typed fields: an avatar image, a progress bar, a
 * text view and the root itself again as llChat. bind finds the three searched children in order
 * and throws a NullPointerException naming the first missing one. The inflate methods return the
 * layout's own root and pass it to bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ChatgptReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Refers to the same view as rootView, as assigned in bind.
   */
  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ProgressBar pbPoint;

  @NonNull
  public final TextView tvContent;

  private ChatgptReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llChat, @NonNull ProgressBar pbPoint, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llChat = llChat;
    this.pbPoint = pbPoint;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatgptReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatgptReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, not the parent; the parent
    // still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.chatgpt_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatgptReplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // Searched first, so if it is missing, pb_point and tv_content are never looked up and the
      // message names iv_avatar.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Taken from the root itself without lookup or null check, because findChildViewById
      // searches only beneath the root and would not return it.
      LinearLayout llChat = (LinearLayout) rootView;

      id = R.id.pb_point;
      ProgressBar pbPoint = ViewBindings.findChildViewById(rootView, id);
      if (pbPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llChat, so getRoot() and llChat refer to the
      // same LinearLayout.
      return new ChatgptReplyBinding((LinearLayout) rootView, ivAvatar, llChat, pbPoint, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
