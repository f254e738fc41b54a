/*
 * Connects the fragment_draft layout to a holder for a pull-to-refresh list screen. It holds a
 * SmartRefreshLayout with its header and footer views, a RecyclerView, and an empty-state group
 * with its image. inflate creates the FrameLayout-rooted tree and passes it to bind. bind resolves
 * each id in turn and fails on the first one missing. Otherwise it builds the holder, whose fields
 * stay fixed from then on.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.CustomRefreshHeaderView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Typed as the app's own CustomRefreshHeaderView, so the layout must declare this id with that
   * class or a subclass. Any other class fails with a ClassCastException during bind.
   */
  @NonNull
  public final CustomRefreshHeaderView refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so every instance comes from bind with all six child views already known to be
   * non-null.
   */
  private FragmentDraftBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivNoData, @NonNull CustomRefreshHeaderView refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.footer = footer;
    this.ivNoData = ivNoData;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true it is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.footer;
      // ClassicsFooter and SmartRefreshLayout come from the SmartRefreshLayout library, so the
      // layout file must use those exact classes for these ids.
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomRefreshHeaderView refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id name keeps its capital L, so the layout's id has to match that spelling for the
      // lookup to succeed.
      id = R.id.rv_List;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, after every child lookup has succeeded.
      return new FragmentDraftBinding((FrameLayout) rootView, clNoData, footer, ivNoData,
          refreshHeader, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
