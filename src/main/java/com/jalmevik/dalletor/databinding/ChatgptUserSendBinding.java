/*
 * Binds the views of the chatgpt_user_send layout: a LinearLayout root holding an ImageView, a
 * ProgressBar and a TextView. Callers either use an inflate overload, which inflates the layout
 * and hands the result to bind, or call bind directly on a view tree they already hold. bind
 * resolves each child by id and builds the instance through the private constructor, so every
 * binding it returns has all three child references set.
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

public final class ChatgptUserSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar pbPoint;

  @NonNull
  public final TextView tvContent;

  private ChatgptUserSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ProgressBar pbPoint, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.pbPoint = pbPoint;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatgptUserSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatgptUserSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, while attaching is
    // left to the next step. Calling with attachToParent true and a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.chatgpt_user_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatgptUserSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the first id that
    // was not found. For example, if the avatar is found but pb_point is not, the exception names
    // pb_point and tv_content is never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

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

      return new ChatgptUserSendBinding((LinearLayout) rootView, ivAvatar, pbPoint, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
