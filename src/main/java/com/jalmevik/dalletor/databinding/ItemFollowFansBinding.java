/*
 * Exposes an ImageButton ib_follow, an avatar ImageView, and location and nickname text views from
 * an inflated item_follow_fans layout. Both inflate overloads lead to bind, which checks the four
 * ids in a fixed order and creates the holder only if every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemFollowFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  private ItemFollowFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibFollow, @NonNull ImageView ivAvatar, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ibFollow = ibFollow;
    this.ivAvatar = ivAvatar;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only shapes the layout params; the addView afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFansBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Order is ib_follow, iv_avatar, tv_location, tv_nickname; e.g. with only tv_nickname absent,
    // the first three succeed and the message ends in id/tv_nickname.
    missingId: {
      id = R.id.ib_follow;
      // A view with this id that is not an ImageButton fails at this assignment with
      // ClassCastException, since the lookup's result type is inferred from the variable.
      ImageButton ibFollow = ViewBindings.findChildViewById(rootView, id);
      if (ibFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemFollowFansBinding((ConstraintLayout) rootView, ibFollow, ivAvatar, tvLocation,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
