/*
 * Binds the activity_ebook_list layout: a root ConstraintLayout that holds an included title bar,
 * a SmartRefreshLayout and a RecyclerView. Callers either call inflate, which builds the view tree
 * and passes it to bind, or pass an existing tree straight to bind. bind looks up each required
 * child by ID and stores them in final fields, or throws as soon as one is absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEbookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the include's own binding, built by ViewTitleBarBinding.bind, not as a plain View.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEbookList;

  private ActivityEbookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEbookList) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.refreshLayout = refreshLayout;
    this.rvEbookList = rvEbookList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, and
    // bind needs that root; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ebook_list, parent, false);
    // Attaching here keeps the root reference, but true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ebook_list;
      RecyclerView rvEbookList = ViewBindings.findChildViewById(rootView, id);
      if (rvEbookList == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ActivityEbookListBinding((ConstraintLayout) rootView, binding_layoutTopbar,
          refreshLayout, rvEbookList);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, a missing
    // refresh layout leaves id at R.id.refreshLayout, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
