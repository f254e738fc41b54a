/*
 * Binds the fragment_device_music layout: a LinearLayoutCompat root holding a swipeable file list
 * and a top bar. The top bar gets its own nested ViewTopbarBinding. The inflate overloads inflate
 * the layout and finish in bind. bind requires both ids and throws NullPointerException naming the
 * first one absent, so a returned binding always has both members set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDeviceMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRecyclerView rvDeviceFiles;

  /**
   * A nested binding built from the view found at view_topbar, not the View itself.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentDeviceMusicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRecyclerView rvDeviceFiles, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.rvDeviceFiles = rvDeviceFiles;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMusicBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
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
      // The top bar's own children are resolved by ViewTopbarBinding.bind.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      return new FragmentDeviceMusicBinding((LinearLayoutCompat) rootView, rvDeviceFiles,
          binding_viewTopbar);
    }
    // With rv_device_files absent the block ends at the first check. id holds R.id.rv_device_files
    // and the message ends in id/rv_device_files, without checking view_topbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
