/*
 * Binds the fragment_device_file_container layout: a button, a back image, a TabLayout and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads inflate the layout and pass it
 * to bind. bind finds the four views by id in field order and builds the instance only if all are
 * present. Otherwise it throws NullPointerException naming the first missing id, so callers never
 * see a partly filled binding.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;

public final class FragmentDeviceFileContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMusicManager;

  @NonNull
  public final ImageView ibDeviceBack;

  @NonNull
  public final TabLayout tlDevice;

  @NonNull
  public final ViewPager2 vp2Device;

  /**
   * Only bind calls this, with every lookup already confirmed non-null.
   */
  private FragmentDeviceFileContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMusicManager, @NonNull ImageView ibDeviceBack,
      @NonNull TabLayout tlDevice, @NonNull ViewPager2 vp2Device) {
    this.rootView = rootView;
    this.btnMusicManager = btnMusicManager;
    this.ibDeviceBack = ibDeviceBack;
    this.tlDevice = tlDevice;
    this.vp2Device = vp2Device;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent contributes only layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_device_file_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_music_manager;
      AppCompatButton btnMusicManager = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicManager == null) {
        break missingId;
      }

      id = R.id.ib_device_back;
      // Declared as ImageView, so any ImageView subclass in the layout satisfies the cast. An
      // element of another type throws ClassCastException on this assignment.
      ImageView ibDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (ibDeviceBack == null) {
        break missingId;
      }

      id = R.id.tl_device;
      TabLayout tlDevice = ViewBindings.findChildViewById(rootView, id);
      if (tlDevice == null) {
        break missingId;
      }

      id = R.id.vp2_device;
      ViewPager2 vp2Device = ViewBindings.findChildViewById(rootView, id);
      if (vp2Device == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups succeeded.
      return new FragmentDeviceFileContainerBinding((ConstraintLayout) rootView, btnMusicManager,
          ibDeviceBack, tlDevice, vp2Device);
    }
    // For example, with vp2_device absent, id still holds R.id.vp2_device and the message ends in
    // id/vp2_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
