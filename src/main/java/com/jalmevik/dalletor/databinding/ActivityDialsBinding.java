/*
 * Binds the activity_dials layout, rooted at a CoordinatorLayout, and exposes seven views found by
 * id, among them a collapsing toolbar layout, a tab layout and a toolbar. inflate inflates the
 * layout and sends its root to bind. bind returns an instance holding all seven, or throws naming
 * the first id not found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;

public final class ActivityDialsBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so binding any other root type throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMake;

  /**
   * Looked up by R.id.collapsingToolbarLayout, written as it stands, unlike the underscored ids of
   * the other fields.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TabLayout tabDiyType;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityDialsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnMake,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout flTop,
      @NonNull ImageView ivHeader, @NonNull ConstraintLayout layoutHeader,
      @NonNull TabLayout tabDiyType, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.btnMake = btnMake;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flTop = flTop;
    this.ivHeader = ivHeader;
    this.layoutHeader = layoutHeader;
    this.tabDiyType = tabDiyType;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dials, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run btn_make first and toolbar2 last, so with fl_top and toolbar2 both missing the
    // message names fl_top.
    missingId: {
      id = R.id.btn_make;
      Button btnMake = ViewBindings.findChildViewById(rootView, id);
      if (btnMake == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // A view with this id but another class throws ClassCastException on this assignment instead
      // of counting as missing.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tab_diy_type;
      TabLayout tabDiyType = ViewBindings.findChildViewById(rootView, id);
      if (tabDiyType == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      return new ActivityDialsBinding((CoordinatorLayout) rootView, btnMake,
          collapsingToolbarLayout, flTop, ivHeader, layoutHeader, tabDiyType, toolbar2);
    }
    // Converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
