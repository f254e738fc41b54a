/*
 * Binds the layout_sports_controll layout, whose views inflate adds directly into a parent given
 * by the caller; that parent then serves as the binding's root. Besides the four views of the
 * layout_sports_control binding, it holds a ConstraintLayout, two more ImageViews and a second
 * plain View. bind looks up all eight by ID in a fixed order and builds the binding only if each
 * one is found. Otherwise it throws, naming the first missing ID.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.sports.widget.PausePressView;

import java.util.Objects;

public final class LayoutSportsControllBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view a caller passed to bind; no type is
   * required of it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clSliderLock;

  @NonNull
  public final AppCompatTextView ivContinue;

  @NonNull
  public final PausePressView ivEnd;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLock;

  private LayoutSportsControllBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clSliderLock, @NonNull AppCompatTextView ivContinue,
      @NonNull PausePressView ivEnd, @NonNull ImageView ivLock, @NonNull ImageView ivMap,
      @NonNull ImageView ivStop, @NonNull View viewCenter, @NonNull View viewLock) {
    this.rootView = rootView;
    this.clSliderLock = clSliderLock;
    this.ivContinue = ivContinue;
    this.ivEnd = ivEnd;
    this.ivLock = ivLock;
    this.ivMap = ivMap;
    this.ivStop = ivStop;
    this.viewCenter = viewCenter;
    this.viewLock = viewLock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent; the layout's views become its children, and that parent is
   * returned as the root.
   */
  @NonNull
  public static LayoutSportsControllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Views are attached to parent because a parent is passed without an attach flag; the
    // inflater's return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_sports_controll, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSportsControllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if iv_map is absent, the checks for cl_slider_lock, iv_continue, iv_end and iv_lock
    // pass, the fifth lookup breaks out with id set to R.id.iv_map, and iv_stop, view_center and
    // view_lock are never searched.
    missingId: {
      id = R.id.cl_slider_lock;
      ConstraintLayout clSliderLock = ViewBindings.findChildViewById(rootView, id);
      if (clSliderLock == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      AppCompatTextView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_end;
      PausePressView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_lock;
      // view_center and view_lock are kept as plain Views, so callers get no narrower type for
      // them.
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView is passed on without a cast.
      return new LayoutSportsControllBinding(rootView, clSliderLock, ivContinue, ivEnd, ivLock, ivMap,
          ivStop, viewCenter, viewLock);
    }
    // Converts the failing ID into its resource name for the message; when this is reached through
    // inflate, the views have already been added to parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
