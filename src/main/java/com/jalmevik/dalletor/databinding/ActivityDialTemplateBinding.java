/*
 * Binds the activity_dial_template layout: a RecyclerView plus an included title bar whose views
 * are wrapped in a nested ViewTopbarWhiteBinding. inflate creates the layout and passes its root
 * to bind, which finds both by id, rvContent first, and throws naming the first one missing.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityDialTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A binding rather than a view, built from the view with id title_bar; the bar's children are
   * reached through it.
   */
  @NonNull
  public final ViewTopbarWhiteBinding titleBar;

  private ActivityDialTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvContent, @NonNull ViewTopbarWhiteBinding titleBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView below is called on
    // it; otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_dial_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after title_bar is found, so a missing bar is reported by its own id here
      // instead of null being passed into ViewTopbarWhiteBinding.bind.
      ViewTopbarWhiteBinding binding_titleBar = ViewTopbarWhiteBinding.bind(titleBar);

      // Requires the root to be a LinearLayoutCompat; any other type throws ClassCastException.
      return new ActivityDialTemplateBinding((LinearLayoutCompat) rootView, rvContent,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
