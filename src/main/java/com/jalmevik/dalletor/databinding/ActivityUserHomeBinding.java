/*
 * Gives typed, non-null access to seven children of the activity_user_home layout, whose root is a
 * CoordinatorLayout. inflate creates the layout and hands its root to bind. bind resolves the
 * children by ID in a fixed order and throws, naming the first one absent, before any instance is
 * built. The header section is exposed as a ViewUserHomeHeaderBinding made from the view_header
 * child, not as a plain View.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SwipeRecyclerView rvContent;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Built from the view_header child in the last step of bind, after the six other lookups
   * succeeded.
   */
  @NonNull
  public final ViewUserHomeHeaderBinding viewHeader;

  /**
   * Only bind calls this, once every lookup returned a non-null view.
   */
  private ActivityUserHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageButton ibBack, @NonNull SwipeRecyclerView rvContent, @NonNull TabLayout tab,
      @NonNull Toolbar toolbar, @NonNull ViewUserHomeHeaderBinding viewHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.ibBack = ibBack;
    this.rvContent = rvContent;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams and the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps to the throw below, with id left on the missing view's
    // ID.
    missingId: {
      id = R.id.appBar;
      // Searches only beneath rootView, so a root view that has this ID does not count as a match.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      SwipeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Runs only after view_header was found, so the nested bind never receives null.
      ViewUserHomeHeaderBinding binding_viewHeader = ViewUserHomeHeaderBinding.bind(viewHeader);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityUserHomeBinding((CoordinatorLayout) rootView, appBar, collapsing, ibBack,
          rvContent, tab, toolbar, binding_viewHeader);
    }
    // For example, if toolbar is the only absent view, the five earlier lookups pass and id equals
    // R.id.toolbar, so the message names the toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
