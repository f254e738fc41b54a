/*
 * Builds and holds the views of the item_shared_space_step_ranking layout: a LinearLayoutCompat
 * root with two images, three text views and a plain view. Callers go through inflate, which
 * creates the layout and calls bind, or call bind on a root they already have. bind resolves all
 * six children by id in a fixed order and stores them in final public fields. getRoot gives back
 * the root for attaching or reuse.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemSharedSpaceStepRankingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayoutCompat to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgvRankingTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final View viewLine;

  private ItemSharedSpaceStepRankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgvRankingTop, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname,
      @NonNull TextView tvRanking, @NonNull TextView tvSteps, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgvRankingTop = imgvRankingTop;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.tvSteps = tvSteps;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedSpaceStepRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedSpaceStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params; it is attached in a separate step, so
    // a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_shared_space_step_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedSpaceStepRankingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The six lookups search the root's descendants; the first one that returns null ends the
      // block, and the rest are skipped.
      id = R.id.imgv_ranking_top;
      ImageView imgvRankingTop = ViewBindings.findChildViewById(rootView, id);
      if (imgvRankingTop == null) {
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

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field of the new binding is non-null.
      return new ItemSharedSpaceStepRankingBinding((LinearLayoutCompat) rootView, imgvRankingTop,
          ivAvatar, tvNickname, tvRanking, tvSteps, viewLine);
    }
    // getResourceName gives the id as package:type/entry text, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
