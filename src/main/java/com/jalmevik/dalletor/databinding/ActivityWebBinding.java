/*
 * Binds the three children of the activity_web layout, a FrameLayout, the shared top bar and a
 * WebView, under a ConstraintLayout root. inflate creates the layout and passes the root to bind.
 * bind finds each child by ID and throws, naming the first one absent, so callers never hold a
 * binding with a null view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebVideoContainer;

  /**
   * This is a nested ViewTitleBarBinding built from the layout_topbar child, not the raw view.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebVideoContainer, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flWebVideoContainer = flWebVideoContainer;
    this.layoutTopbar = layoutTopbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the result is the layout root that bind needs; the parent is still used
    // for LayoutParams.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, and id keeps the failing ID.
    missingId: {
      id = R.id.fl_web_video_container;
      FrameLayout flWebVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebVideoContainer == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The top bar is bound before web_view is looked up, so a missing web_view still fails after
      // this step has run.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, flWebVideoContainer,
          binding_layoutTopbar, webView);
    }
    // For example, if only web_view is absent, the first two lookups pass and id is R.id.web_view,
    // so the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
