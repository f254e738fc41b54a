/*
 * Binds a dial list-row layout whose root is a ConstraintLayout and exposes two nested
 * ConstraintLayouts, an image view and two text views. inflate creates the tree and hands it to
 * bind. bind looks up five ids in order, from cl_dial to tv_name, and throws a
 * NullPointerException naming the first one absent. No field is reassigned after construction.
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

public final class LvDialsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDial;

  @NonNull
  public final ConstraintLayout clDialsBg;

  @NonNull
  public final ImageView ivDials;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes through bind with all five lookups already non-null.
   */
  private LvDialsListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDial,
      @NonNull ConstraintLayout clDialsBg, @NonNull ImageView ivDials, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clDial = clDial;
    this.clDialsBg = clDialsBg;
    this.ivDials = ivDials;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvDialsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvDialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below, while a non-null parent still
    // lends its layout params to the root. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.lv_dials_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvDialsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id behind. For
      // example, with cl_dial found and cl_dials_bg missing, the message names cl_dials_bg.
      id = R.id.cl_dial;
      ConstraintLayout clDial = ViewBindings.findChildViewById(rootView, id);
      if (clDial == null) {
        break missingId;
      }

      id = R.id.cl_dials_bg;
      ConstraintLayout clDialsBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialsBg == null) {
        break missingId;
      }

      id = R.id.iv_dials;
      ImageView ivDials = ViewBindings.findChildViewById(rootView, id);
      if (ivDials == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LvDialsListBinding((ConstraintLayout) rootView, clDial, clDialsBg, ivDials, tvDate,
          tvName);
    }
    // getResourceName converts the stored int id into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
