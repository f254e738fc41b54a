/*
 * Holds typed references to the views of the activity_dial_store_diy_detail layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up twenty-one child views by id in a fixed order and either builds the
 * object or throws, naming the first id it could not find. The references never change after
 * construction, and getRoot returns the LinearLayoutCompat under which all of them sit.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityDialStoreDiyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to
   * LinearLayoutCompat, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and non-null once bind has returned, so callers can use them
   * without null checks; each one is a view inside the tree returned by getRoot.
   */
  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final ConstraintLayout clDial;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutLike;

  @NonNull
  public final ProgressBar pbWatch;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInstallNumber;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityDialStoreDiyDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnInstall, @NonNull ConstraintLayout clDial,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibFollow, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDial, @NonNull ImageView ivLike, @NonNull ConstraintLayout layoutAuthor,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayoutCompat layoutLike,
      @NonNull ProgressBar pbWatch, @NonNull TextView tvAuthor, @NonNull TextView tvCategory,
      @NonNull TextView tvDate, @NonNull TextView tvInstallNumber, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvName, @NonNull TextView tvProgressbar,
      @NonNull TextView tvReadNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.clDial = clDial;
    this.ibBack = ibBack;
    this.ibFollow = ibFollow;
    this.ivAvatar = ivAvatar;
    this.ivDial = ivDial;
    this.ivLike = ivLike;
    this.layoutAuthor = layoutAuthor;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.pbWatch = pbWatch;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvInstallNumber = tvInstallNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvProgressbar = tvProgressbar;
    this.tvReadNumber = tvReadNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityDialStoreDiyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialStoreDiyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachment is always false here and is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_dial_store_diy_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the root is appended as the parent's last child before any view is
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing the message names the
   * earliest; with both tv_date and view_line absent it reports tv_date.
   */
  @NonNull
  public static ActivityDialStoreDiyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break leaves it holding the id that failed; the code after
    // the block runs only on a break, since the block otherwise ends in return.
    missingId: {
      id = R.id.btn_install;
      // findChildViewById is generic, so a view that has this id but is not an AppCompatButton
      // fails with ClassCastException on this assignment rather than being reported as missing.
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cl_dial;
      ConstraintLayout clDial = ViewBindings.findChildViewById(rootView, id);
      if (clDial == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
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

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_author;
      ConstraintLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayoutCompat layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.pb_watch;
      ProgressBar pbWatch = ViewBindings.findChildViewById(rootView, id);
      if (pbWatch == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_install_number;
      TextView tvInstallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_read_number;
      TextView tvReadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all twenty-one lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ActivityDialStoreDiyDetailBinding((LinearLayoutCompat) rootView, btnInstall,
          clDial, ibBack, ibFollow, ivAvatar, ivDial, ivLike, layoutAuthor, layoutContent,
          layoutLike, pbWatch, tvAuthor, tvCategory, tvDate, tvInstallNumber, tvIntroduce,
          tvLikeNumber, tvName, tvProgressbar, tvReadNumber, viewLine);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so a
    // missing tv_date is reported by that name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
