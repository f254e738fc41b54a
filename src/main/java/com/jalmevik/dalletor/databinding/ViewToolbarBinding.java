/*
 * Binds the view_toolbar layout, whose root is an AppCompat Toolbar rather than a
 * ConstraintLayout. The Toolbar contains a ConstraintLayout container and two TextViews. bind
 * looks up the three children in order, then uses the root itself as the viewToolbar field.
 * getRoot and viewToolbar therefore return the same object. A missing child makes bind throw with
 * the resource name of the first absent id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvToolbarMenu;

  /**
   * Not found by id. It is the root Toolbar itself.
   */
  @NonNull
  public final Toolbar viewToolbar;

  private ViewToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout clToolbarContainer, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvToolbarMenu, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.clToolbarContainer = clToolbarContainer;
    this.tvLeftTitle = tvLeftTitle;
    this.tvToolbarMenu = tvToolbarMenu;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach is done below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, if tv_toolbar_menu is missing, the
    // container and tv_left_title are found first, and the message names tv_toolbar_menu.
    missingId: {
      id = R.id.cl_toolbar_container;
      ConstraintLayout clToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_menu;
      TextView tvToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarMenu == null) {
        break missingId;
      }

      // The cast comes after the three lookups. A missing child is therefore reported first, and a
      // root that is not a Toolbar throws ClassCastException only once all children are found.
      Toolbar viewToolbar = (Toolbar) rootView;

      return new ViewToolbarBinding((Toolbar) rootView, clToolbarContainer, tvLeftTitle,
          tvToolbarMenu, viewToolbar);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
