/*
 * Wraps one inflated item_step_ranking row. inflate builds it, optionally adds it to a parent and
 * hands it to bind, which looks up five required children in order. A missing child ends bind with
 * an exception naming its ID; otherwise all five and the LinearLayout root are stored in final
 * fields.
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

/** Holds the views of item_step_ranking: one row of the step ranking (and the user's own row). */
public final class ItemStepRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final ImageView ivRankingIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSteps;

  private ItemStepRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRanking, @NonNull ImageView ivRankingIcon, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.tvRanking = tvRanking;
    this.ivRankingIcon = ivRankingIcon;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the view returned is the row root even when a parent is
    // given. When attachToParent is true, parent must be non-null, because parent.addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_step_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_ranking is looked up first and tv_steps last. If several are missing, only the first in
      // this order is reported.
      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.iv_ranking_icon;
      ImageView ivRankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all five lookups succeed.
      return new ItemStepRankingBinding((LinearLayout) rootView, tvRanking, ivRankingIcon, ivAvatar, tvNickname, tvSteps);
    }
    // id still holds the ID whose lookup failed, because each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
