/*
 * Gives typed access to the shared space search layout: an EditText, an ImageView, a TextView, a
 * LinearLayout, a ConstraintLayout and an included title bar exposed as its own binding. The
 * inflate overloads create the root and defer to bind, which finds the six children in declaration
 * order, wraps the title bar view in a nested binding on the way, and throws naming the first id
 * not found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySearchSharedSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpaceInfo;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivUrl;

  /**
   * Nested binding for the include under layout_topbar, not a View.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvName;

  private ActivitySearchSharedSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpaceInfo, @NonNull EditText etId, @NonNull ImageView ivUrl,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull LinearLayout llSearch,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clSpaceInfo = clSpaceInfo;
    this.etId = etId;
    this.ivUrl = ivUrl;
    this.layoutTopbar = layoutTopbar;
    this.llSearch = llSearch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSharedSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSharedSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_shared_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSharedSpaceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_space_info;
      ConstraintLayout clSpaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSpaceInfo == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_url;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The nested bind runs before ll_search and tv_name are looked up, so an error it throws
      // comes out first.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySearchSharedSpaceBinding((ConstraintLayout) rootView, clSpaceInfo, etId,
          ivUrl, binding_layoutTopbar, llSearch, tvName);
    }
    // For a layout without et_id, the lookups stop at the second step and the message ends
    // com.jalmevik.dalletor:id/et_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
