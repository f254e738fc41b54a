/*
 * Binds the message list screen: a nested title bar, a SmartRefreshLayout, the message
 * RecyclerView, and an empty-state group made of a ConstraintLayout and its image. inflate funnels
 * into bind, which resolves five ids in order and builds the binding only when all are present.
 * The binding only holds references; it sets no visibility, adapter or listener on any of them.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * rootView and clNoMessage are both ConstraintLayouts but different views: rootView is the
   * layout root returned by getRoot, clNoMessage a view found among its children by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoMessage;

  @NonNull
  public final ImageView ivNoMessage;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoMessage, @NonNull ImageView ivNoMessage,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.clNoMessage = clNoMessage;
    this.ivNoMessage = ivNoMessage;
    this.layoutTopbar = layoutTopbar;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and the view is attached before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_no_message;
      ConstraintLayout clNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (clNoMessage == null) {
        break missingId;
      }

      id = R.id.iv_no_message;
      ImageView ivNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessage == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Wrapped before refreshLayout and rv_message are looked up, so the nested binding is built
      // even if one of those turns out missing.
      ViewTitleBarBinding bindingLayoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last step that can fail, after all five lookups
      // succeed.
      return new ActivityMessageBinding((ConstraintLayout) rootView, clNoMessage, ivNoMessage,
          bindingLayoutTopbar, refreshLayout, rvMessage);
    }
    // If the refresh layout is absent, the three lookups before it pass, the title bar is already
    // wrapped, id is R.id.refreshLayout, and rv_message is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
