/*
 * Binds the dial-making screen, whose root is a LinearLayoutCompat, into final fields for a photo
 * button, background and preview images, a progress bar with its text, a list, several text views
 * and a plain view. inflate always leads to bind, which checks eleven ids in a fixed order and
 * stops at the first one absent from the tree. The title bar is the one entry stored as a nested
 * ViewTitleBarBinding rather than as a view, built from the view found under R.id.layout_topbar.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityMakeDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibPhoto;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Holds the nested binding, so the bar's own views are reached through its fields; the bar's
   * root view is not kept here as a separate field.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ProgressBar pbWatch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTime;

  private ActivityMakeDialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibPhoto, @NonNull ImageView ivBg, @NonNull ImageView ivPreview,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull ProgressBar pbWatch,
      @NonNull RecyclerView rvContent, @NonNull TextView tvMore, @NonNull TextView tvProgressbar,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvSave, @NonNull View viewTime) {
    this.rootView = rootView;
    this.ibPhoto = ibPhoto;
    this.ivBg = ivBg;
    this.ivPreview = ivPreview;
    this.layoutTopbar = layoutTopbar;
    this.pbWatch = pbWatch;
    this.rvContent = rvContent;
    this.tvMore = tvMore;
    this.tvProgressbar = tvProgressbar;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSave = tvSave;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here whatever attachToParent says; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_make_dial, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, and runs before bind, so a later
      // bind failure leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeDialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ib_photo;
      ImageButton ibPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoto == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // Looked up as a plain View and then wrapped by ViewTitleBarBinding.bind instead of being
      // stored directly.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups, so whatever ViewTitleBarBinding.bind does with
      // the bar happens before pb_watch is checked.
      ViewTitleBarBinding bindingLayoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.pb_watch;
      ProgressBar pbWatch = ViewBindings.findChildViewById(rootView, id);
      if (pbWatch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root must be a LinearLayoutCompat
      // or this cast throws ClassCastException.
      return new ActivityMakeDialBinding((LinearLayoutCompat) rootView, ibPhoto, ivBg, ivPreview,
          bindingLayoutTopbar, pbWatch, rvContent, tvMore, tvProgressbar, tvRecommendTitle, tvSave,
          viewTime);
    }
    // For example, if only tv_save is missing, the nine earlier checks pass, id ends as
    // R.id.tv_save, the message names that id, and view_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
