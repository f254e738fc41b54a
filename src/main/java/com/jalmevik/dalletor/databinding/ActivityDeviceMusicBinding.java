/*
 * Binds the activity_device_music layout: a CustomRefreshHeaderView, a no-data image, a
 * SmartRefreshLayout, a RecyclerView, and an included top bar wrapped in ViewTopbarBinding. Both
 * inflate methods end in bind, which resolves the five ids in order. It then passes the views,
 * with the root cast to ConstraintLayout, to the private constructor. A missing view ends in a
 * NullPointerException naming it.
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
import com.jalmevik.dalletor.ui.widget.CustomRefreshHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRefreshHeaderView headerHealth;

  @NonNull
  public final ImageView ivNoData;

  /**
   * This view's id is refreshLayout, unlike the snake_case ids of the other views, so lookups must
   * use R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDeviceFiles;

  /**
   * Holds the binding of the included top-bar layout, not the raw View.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private ActivityDeviceMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRefreshHeaderView headerHealth, @NonNull ImageView ivNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDeviceFiles,
      @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.headerHealth = headerHealth;
    this.ivNoData = ivNoData;
    this.refreshLayout = refreshLayout;
    this.rvDeviceFiles = rvDeviceFiles;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; if attachToParent is true, the root is added to parent
    // afterwards, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_device_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_health;
      // findChildViewById searches only below rootView; a view whose id matches but whose class
      // differs fails with ClassCastException at this assignment rather than returning null.
      CustomRefreshHeaderView headerHealth = ViewBindings.findChildViewById(rootView, id);
      if (headerHealth == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_device_files;
      RecyclerView rvDeviceFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceFiles == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      // The top bar is fetched as a plain View and wrapped only after the null check, so a missing
      // include is reported by its own id.
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // Reached only when all five lookups succeed.
      return new ActivityDeviceMusicBinding((ConstraintLayout) rootView, headerHealth, ivNoData,
          refreshLayout, rvDeviceFiles, binding_viewTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
