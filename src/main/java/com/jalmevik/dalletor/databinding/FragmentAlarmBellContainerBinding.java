/*
 * Gives one object holding typed references to the tab layout, the pager and the nested top-bar
 * binding of the fragment_alarm_bell_container layout. Both inflate overloads build the view tree
 * and pass it to bind, which is the only caller of the private constructor. bind resolves the
 * three children in a fixed order and throws on the first missing one, so a returned binding never
 * holds a null field.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;

public final class FragmentAlarmBellContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlDevice;

  /**
   * Holds a binding rather than the bare View: bind finds the top-bar view, passes it to
   * ViewTopbarBinding.bind and stores the result here.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  @NonNull
  public final ViewPager2 vp2Device;

  private FragmentAlarmBellContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlDevice, @NonNull ViewTopbarBinding viewTopbar,
      @NonNull ViewPager2 vp2Device) {
    this.rootView = rootView;
    this.tlDevice = tlDevice;
    this.viewTopbar = viewTopbar;
    this.vp2Device = vp2Device;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBellContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBellContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, then adds the view by
    // hand, so bind always receives the layout's own root rather than the parent. A true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_alarm_bell_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBellContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tl_device;
      TabLayout tlDevice = ViewBindings.findChildViewById(rootView, id);
      if (tlDevice == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      id = R.id.vp2_device;
      ViewPager2 vp2Device = ViewBindings.findChildViewById(rootView, id);
      if (vp2Device == null) {
        break missingId;
      }

      return new FragmentAlarmBellContainerBinding((ConstraintLayout) rootView, tlDevice,
          binding_viewTopbar, vp2Device);
    }
    // If tl_device is found but view_topbar is not, id still holds R.id.view_topbar here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
