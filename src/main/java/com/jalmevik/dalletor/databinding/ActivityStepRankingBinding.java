/*
 * Binds the activity_step_ranking layout: an ImageButton, two ImageViews, a RecyclerView, two
 * TextViews and an included layout bound as ItemStepRankingBinding, all under a ConstraintLayout
 * root that is also exposed as the field view. Inflating goes through bind, which resolves each
 * child by id in a fixed order. The first absent child stops the search and is reported by name in
 * a NullPointerException. viewMy gives access to the included layout's own views through that
 * nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityStepRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibAbout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverAvatar;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvCoverNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Nested binding over the view found under R.id.view_my; its inner views are resolved by
   * ItemStepRankingBinding.bind.
   */
  @NonNull
  public final ItemStepRankingBinding viewMy;

  private ActivityStepRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibAbout, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverAvatar, @NonNull RecyclerView rvRank,
      @NonNull TextView tvCoverNickname, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout view, @NonNull ItemStepRankingBinding viewMy) {
    this.rootView = rootView;
    this.ibAbout = ibAbout;
    this.ivCover = ivCover;
    this.ivCoverAvatar = ivCoverAvatar;
    this.rvRank = rvRank;
    this.tvCoverNickname = tvCoverNickname;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewMy = viewMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_step_ranking, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the throw below; id is set before each lookup, so it still
    // names the view that was absent.
    missingId: {
      id = R.id.ib_about;
      ImageButton ibAbout = ViewBindings.findChildViewById(rootView, id);
      if (ibAbout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_avatar;
      ImageView ivCoverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAvatar == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_cover_nickname;
      TextView tvCoverNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is used directly for the view field; the cast fails with a ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.view_my;
      View viewMy = ViewBindings.findChildViewById(rootView, id);
      if (viewMy == null) {
        break missingId;
      }
      ItemStepRankingBinding binding_viewMy = ItemStepRankingBinding.bind(viewMy);

      return new ActivityStepRankingBinding((ConstraintLayout) rootView, ibAbout, ivCover,
          ivCoverAvatar, rvRank, tvCoverNickname, tvTitle, view, binding_viewMy);
    }
    // Only reached via a break. Ids are checked in the order above, so if both iv_cover and
    // rv_rank are absent, iv_cover is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
