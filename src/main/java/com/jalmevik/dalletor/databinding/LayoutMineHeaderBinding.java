/*
 * Collects the fourteen child views of the layout_mine_header resource, under a ConstraintLayout
 * root, into one immutable holder. inflate builds the view tree from the resource and hands its
 * root to bind, and bind may also be called on a root inflated elsewhere. bind looks up each id in
 * a fixed order and constructs the holder only after every lookup succeeds. So no instance carries
 * a null field, and a layout lacking any of these ids fails at bind time rather than at first use.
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

@SuppressWarnings("unused")
public final class LayoutMineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibMessage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUnloginAlert;

  /**
   * Typed only as View, so bind accepts whatever view class sits under view_line without a
   * narrowing cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: the only path to an instance is bind, which has already verified every argument.
   */
  private LayoutMineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibEdit, @NonNull ImageButton ibMessage, @NonNull ImageView ivAvatar,
      @NonNull TextView tvFans, @NonNull TextView tvFansTitle, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvGold, @NonNull TextView tvLike,
      @NonNull TextView tvLikeTitle, @NonNull TextView tvNickname, @NonNull TextView tvSignature,
      @NonNull TextView tvUnloginAlert, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ibEdit = ibEdit;
    this.ibMessage = ibMessage;
    this.ivAvatar = ivAvatar;
    this.tvFans = tvFans;
    this.tvFansTitle = tvFansTitle;
    this.tvFollow = tvFollow;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGold = tvGold;
    this.tvLike = tvLike;
    this.tvLikeTitle = tvLikeTitle;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.tvUnloginAlert = tvUnloginAlert;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no parent to build
    // parameters from. Whoever adds the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is always inflated detached and attached afterwards, so bind always receives
    // the layout's own root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeaderBinding bind(@NonNull View rootView) {
    // id records the id being checked, and on a break it still holds the failing one. For example,
    // if only tv_gold is absent, the first seven lookups pass, the eighth breaks, and the error
    // names tv_gold.
    int id;
    missingId: {
      id = R.id.ib_edit;
      // findChildViewById searches below rootView only, so an id set on the root itself would not
      // be found here.
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ib_message;
      ImageButton ibMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_unlogin_alert;
      TextView tvUnloginAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloginAlert == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only now, after all fourteen lookups. A wrong root type
      // therefore surfaces as ClassCastException only when every child is present.
      return new LayoutMineHeaderBinding((ConstraintLayout) rootView, ibEdit, ibMessage, ivAvatar,
          tvFans, tvFansTitle, tvFollow, tvFollowTitle, tvGold, tvLike, tvLikeTitle, tvNickname,
          tvSignature, tvUnloginAlert, viewLine);
    }
    // Reached only through a break; builds the exception text from the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
