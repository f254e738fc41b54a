/*
 * Binds a list-row layout whose root is a ConstraintLayout, exposing that root again as clChoose
 * alongside an image view and a text view. bind takes clChoose from the root by cast. It then
 * looks up iv_sign_in_way and tv_title in that order, throwing on the first one absent.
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

public final class ListSignInWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as getRoot, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ImageView ivSignInWay;

  @NonNull
  public final TextView tvTitle;

  private ListSignInWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull ImageView ivSignInWay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.ivSignInWay = ivSignInWay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSignInWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSignInWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_sign_in_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSignInWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This step has no null check because it uses the root directly. A root of another type
      // throws ClassCastException here.
      ConstraintLayout clChoose = (ConstraintLayout) rootView;

      id = R.id.iv_sign_in_way;
      ImageView ivSignInWay = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInWay == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the message names iv_sign_in_way, not
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListSignInWayBinding((ConstraintLayout) rootView, clChoose, ivSignInWay, tvTitle);
    }
    // getResourceName gives the id's full name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
