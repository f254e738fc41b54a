/*
 * Binds one item_chat_gpt row. Its LinearLayout root holds a reply side (llChatgpt, with the
 * ivChatgpt image and the tvChatReply text) and a user side (llUser, with ivUserAvatar and
 * tvUserInputText). inflate builds the row and calls bind, which resolves six child views by ID
 * and takes llChat from the root itself, throwing naming the first absent ID. The root is stored
 * as both rootView and llChat.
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

public final class ItemChatGptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatgpt;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChatgpt;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvChatReply;

  @NonNull
  public final TextView tvUserInputText;

  private ItemChatGptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChatgpt,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llChatgpt, @NonNull LinearLayout llUser, @NonNull TextView tvChatReply,
      @NonNull TextView tvUserInputText) {
    this.rootView = rootView;
    this.ivChatgpt = ivChatgpt;
    this.ivUserAvatar = ivUserAvatar;
    this.llChat = llChat;
    this.llChatgpt = llChatgpt;
    this.llUser = llUser;
    this.tvChatReply = tvChatReply;
    this.tvUserInputText = tvUserInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the row gets parent's layout params; attaching
    // happens only below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first one that fails skips the rest and leaves its
    // ID in id for the error message.
    missingId: {
      id = R.id.iv_chatgpt;
      ImageView ivChatgpt = ViewBindings.findChildViewById(rootView, id);
      if (ivChatgpt == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // llChat is the root itself, cast instead of looked up since findChildViewById searches only
      // below the root. The cast runs after the two image lookups, so a root that is not a
      // LinearLayout throws ClassCastException only if both images are found.
      LinearLayout llChat = (LinearLayout) rootView;

      id = R.id.ll_chatgpt;
      LinearLayout llChatgpt = ViewBindings.findChildViewById(rootView, id);
      if (llChatgpt == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply;
      TextView tvChatReply = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReply == null) {
        break missingId;
      }

      id = R.id.tv_user_input_text;
      TextView tvUserInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInputText == null) {
        break missingId;
      }

      // By this point every lookup has succeeded; rootView and llChat are passed the same object.
      return new ItemChatGptBinding((LinearLayout) rootView, ivChatgpt, ivUserAvatar, llChat,
          llChatgpt, llUser, tvChatReply, tvUserInputText);
    }
    // The message uses the full resource name of the first ID not found, e.g. the name of ll_user
    // when both image views and ll_chatgpt are present but ll_user is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
