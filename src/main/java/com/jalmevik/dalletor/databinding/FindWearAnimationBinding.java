/*
 * Binds the find-wear animation layout and exposes its scan and wear images and its LinearLayout
 * root, which it holds under two names. inflate creates R.layout.find_wear_animation and hands it
 * to bind. bind looks up iv_scan, then iv_wear, and throws a NullPointerException naming the first
 * one absent; otherwise it sets the loading field to the root itself.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FindWearAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWear;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout loading;

  private FindWearAnimationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull ImageView ivWear, @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.ivWear = ivWear;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWearAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWearAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the root that bind expects; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.find_wear_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindWearAnimationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // iv_scan is checked first, so if both images were absent only iv_scan would be reported.
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_wear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it has no missing-id case; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout loading = (LinearLayout) rootView;

      return new FindWearAnimationBinding((LinearLayout) rootView, ivScan, ivWear, loading);
    }
    // Runs only after a failed lookup, so id is then either iv_scan or iv_wear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
