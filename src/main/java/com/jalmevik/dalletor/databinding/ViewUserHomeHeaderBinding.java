/*
 * Binds the view_user_home_header layout, a ConstraintLayout root holding thirteen required
 * children: two ImageButtons, two ImageViews, eight TextViews and one plain View. Callers get the
 * binding from either inflate overload, or by passing an already inflated root to bind. bind
 * fetches the children one by one in the order of its checks and builds the binding only after the
 * thirteenth lookup succeeds. Any absent child ends the search at once and becomes a
 * NullPointerException naming that id. The fields are final and set once in the private
 * constructor, so a binding always refers to the same view objects.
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

public final class ViewUserHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibChoosePhoto;

  @NonNull
  public final ImageButton ibFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  /**
   * Typed as View, so the view with id view_line may be of any View class and no cast can fail for
   * it.
   */
  @NonNull
  public final View viewLine;

  private ViewUserHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibChoosePhoto, @NonNull ImageButton ibFollow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull TextView tvFans,
      @NonNull TextView tvFansTitle, @NonNull TextView tvFollow, @NonNull TextView tvFollowTitle,
      @NonNull TextView tvLike, @NonNull TextView tvLikeTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvSignature, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ibChoosePhoto = ibChoosePhoto;
    this.ibFollow = ibFollow;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvFans = tvFans;
    this.tvFansTitle = tvFansTitle;
    this.tvFollow = tvFollow;
    this.tvFollowTitle = tvFollowTitle;
    this.tvLike = tvLike;
    this.tvLikeTitle = tvLikeTitle;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_header, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still set to the id that failed. For example, if ib_follow and tv_nickname are both absent,
    // the ib_follow check breaks first and only ib_follow is reported.
    missingId: {
      id = R.id.ib_choose_photo;
      ImageButton ibChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ibChoosePhoto == null) {
        break missingId;
      }

      id = R.id.ib_follow;
      ImageButton ibFollow = ViewBindings.findChildViewById(rootView, id);
      if (ibFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new ViewUserHomeHeaderBinding((ConstraintLayout) rootView, ibChoosePhoto, ibFollow,
          ivAvatar, ivCover, tvFans, tvFansTitle, tvFollow, tvFollowTitle, tvLike, tvLikeTitle,
          tvNickname, tvSignature, viewLine);
    }
    // getResourceName returns the full package:type/entry form of the id, and that form is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
