/*
 * Binds the map_avator_view layout, a ConstraintLayout root holding a CircleImageView from the
 * hdodenhof circleimageview library and an ImageView. inflate builds the tree and bind finds both
 * children, returning a binding only if neither one is missing.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MapAvatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMarkerBg;

  private MapAvatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMarkerBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMarkerBg = ivMarkerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAvatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAvatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the view is never attached during inflation, so the returned view
    // is always this layout's root, which is what bind requires.
    View root = inflater.inflate(R.layout.map_avator_view, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAvatorViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The assignment casts to CircleImageView, so a view of another class under iv_avatar throws
      // ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_marker_bg;
      ImageView ivMarkerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerBg == null) {
        break missingId;
      }

      // The root is cast only at this point, after both lookups have succeeded.
      return new MapAvatorViewBinding((ConstraintLayout) rootView, ivAvatar, ivMarkerBg);
    }
    // If iv_avatar is found but iv_marker_bg is not, id holds iv_marker_bg and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
