/*
 * Binds the record manager layout into a typed holder: a SmartRefreshLayout, a
 * CustomRefreshHeaderView, a SwipeRecyclerView, a ConstraintLayout, an ImageView and an included
 * top bar bound through ViewTopbarBinding. inflate produces the root and passes it to bind, which
 * resolves the six children in declaration order and throws naming the first id missing; all
 * references are final once built.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.CustomRefreshHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityRecordManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoAudio;

  @NonNull
  public final CustomRefreshHeaderView headerHealth;

  @NonNull
  public final ImageView ivNoAudio;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvDeviceFiles;

  /**
   * Unlike the other fields this is a binding, built from the view under view_topbar by the nested
   * bind.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private ActivityRecordManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoAudio, @NonNull CustomRefreshHeaderView headerHealth,
      @NonNull ImageView ivNoAudio, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvDeviceFiles, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.clNoAudio = clNoAudio;
    this.headerHealth = headerHealth;
    this.ivNoAudio = ivNoAudio;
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
  public static ActivityRecordManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching at inflate time would return parent rather than the new root, so the root is
    // inflated detached and, when attachToParent is true, added to a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_record_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordManagerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_no_audio;
      ConstraintLayout clNoAudio = ViewBindings.findChildViewById(rootView, id);
      if (clNoAudio == null) {
        break missingId;
      }

      id = R.id.header_health;
      // The lookup's result is cast to the declared type on assignment, so a view of another type
      // under header_health throws ClassCastException rather than reaching the null check.
      CustomRefreshHeaderView headerHealth = ViewBindings.findChildViewById(rootView, id);
      if (headerHealth == null) {
        break missingId;
      }

      id = R.id.iv_no_audio;
      ImageView ivNoAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAudio == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_device_files;
      SwipeRecyclerView rvDeviceFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceFiles == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The top bar is looked up last, so its nested bind runs only after the five direct views
      // have all been found.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      return new ActivityRecordManagerBinding((ConstraintLayout) rootView, clNoAudio, headerHealth,
          ivNoAudio, refreshLayout, rvDeviceFiles, binding_viewTopbar);
    }
    // If both iv_no_audio and rv_device_files were absent, iv_no_audio is looked up first and the
    // message ends com.jalmevik.dalletor:id/iv_no_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
