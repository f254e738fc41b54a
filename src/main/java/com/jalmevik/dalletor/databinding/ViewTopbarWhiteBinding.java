/*
 * Binds the view_topbar_white layout, whose root is a ConstraintLayout, to fields for that root
 * and its left, right and title TextViews. Either inflate overload loads the layout and hands the
 * root to bind. bind finds each child by id in a fixed order and stops at the first one that is
 * missing. A binding is returned only when all three children are present; otherwise a
 * NullPointerException carries the missing resource name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ViewTopbarWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView tvTopbarLeft;

  @NonNull
  public final TextView tvTopbarRight;

  @NonNull
  public final TextView tvTopbarTitle;

  private ViewTopbarWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topbar, @NonNull TextView tvTopbarLeft,
      @NonNull TextView tvTopbarRight, @NonNull TextView tvTopbarTitle) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvTopbarLeft = tvTopbarLeft;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopbarWhiteBinding bind(@NonNull View rootView) {
    // The root itself is the topbar, so a root that is not a ConstraintLayout throws
    // ClassCastException here, before any child is looked up.
    ConstraintLayout topbar = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_topbar_left;
      TextView tvTopbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      TextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      TextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new ViewTopbarWhiteBinding((ConstraintLayout) rootView, topbar, tvTopbarLeft,
          tvTopbarRight, tvTopbarTitle);
    }
    // id still holds the lookup that failed, so getResourceName gives its full package:type/entry
    // name. With left and title both absent, only tv_topbar_left is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
