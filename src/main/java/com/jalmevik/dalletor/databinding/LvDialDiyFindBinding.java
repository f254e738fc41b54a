/*
 * Binds a dial-card layout whose root is a ConstraintLayout, exposing the root a second time as
 * clDialWorks together with a nested ConstraintLayout, two image views and two text views. bind
 * checks cl_dial first, then takes clDialWorks from the root by cast, then looks up the four
 * remaining ids in order. The first id not found ends the block and is reported in a
 * NullPointerException, so a returned binding has every field non-null.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LvDialDiyFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDial;

  /**
   * Same object as the root returned by getRoot; bind fills it from the root, not by id.
   */
  @NonNull
  public final ConstraintLayout clDialWorks;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivDials;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDialsName;

  private LvDialDiyFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDial, @NonNull ConstraintLayout clDialWorks,
      @NonNull ImageView ivAuthor, @NonNull ImageView ivDials, @NonNull TextView tvAuthor,
      @NonNull TextView tvDialsName) {
    this.rootView = rootView;
    this.clDial = clDial;
    this.clDialWorks = clDialWorks;
    this.ivAuthor = ivAuthor;
    this.ivDials = ivDials;
    this.tvAuthor = tvAuthor;
    this.tvDialsName = tvDialsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvDialDiyFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvDialDiyFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_dial_diy_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvDialDiyFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_dial;
      ConstraintLayout clDial = ViewBindings.findChildViewById(rootView, id);
      if (clDial == null) {
        break missingId;
      }

      // Placed between lookups without a null check because it reuses the root. A root that is not
      // a ConstraintLayout throws ClassCastException here, after cl_dial has already been found.
      ConstraintLayout clDialWorks = (ConstraintLayout) rootView;

      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_dials;
      ImageView ivDials = ViewBindings.findChildViewById(rootView, id);
      if (ivDials == null) {
        break missingId;
      }

      // If iv_dials is present but tv_author is not, the block exits holding R.id.tv_author and
      // tv_dials_name is never looked up.
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_dials_name;
      TextView tvDialsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialsName == null) {
        break missingId;
      }

      return new LvDialDiyFindBinding((ConstraintLayout) rootView, clDial, clDialWorks, ivAuthor,
          ivDials, tvAuthor, tvDialsName);
    }
    // id names whichever lookup failed. The only values it can hold here are cl_dial, iv_author,
    // iv_dials, tv_author and tv_dials_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
