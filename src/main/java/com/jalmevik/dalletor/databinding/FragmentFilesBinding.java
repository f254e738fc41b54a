/*
 * Connects the fragment_files layout to a holder for two RecyclerViews and a nested top bar
 * binding. inflate creates the ConstraintLayout-rooted tree and passes it to bind. bind checks the
 * ids in order and wraps the top bar root with ViewTopbarBinding.bind. It throws on the first id
 * it cannot find.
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

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceFiles;

  @NonNull
  public final RecyclerView rvFilePathNav;

  /**
   * A nested binding for the top bar include, reached through ViewTopbarBinding rather than a raw
   * view.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Private, so instances come only from bind, with every argument already non-null.
   */
  private FragmentFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeviceFiles, @NonNull RecyclerView rvFilePathNav,
      @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.rvDeviceFiles = rvDeviceFiles;
    this.rvFilePathNav = rvFilePathNav;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_device_files;
      RecyclerView rvDeviceFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceFiles == null) {
        break missingId;
      }

      id = R.id.rv_file_path_nav;
      RecyclerView rvFilePathNav = ViewBindings.findChildViewById(rootView, id);
      if (rvFilePathNav == null) {
        break missingId;
      }

      // Checked last here, so if a list id is also missing, the list id is the one reported.
      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The nested bind runs only after both RecyclerViews were found, so any failure it raises
      // comes after those checks.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // The root is cast to ConstraintLayout without a check. Binding a differently rooted view
      // throws ClassCastException here.
      return new FragmentFilesBinding((ConstraintLayout) rootView, rvDeviceFiles, rvFilePathNav,
          binding_viewTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
