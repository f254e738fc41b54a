/*
 * Holds typed references into the fragment_running_info layout. That layout embeds a running-map
 * section and a top bar, and each is wrapped through its own binding's bind. inflate creates the
 * view tree and hands it to bind. bind resolves six children in a fixed order and builds the
 * holder only when every one is present. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.sports.map.GpsSignalView;
import com.jalmevik.dalletor.ui.sports.widget.SportsControlView;

public final class FragmentRunningInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SportsControlView clSportsControl;

  @NonNull
  public final GpsSignalView gpsView;

  @NonNull
  public final FragmentRunningMapBinding layoutMap;

  @NonNull
  public final AppCompatTextView tvDistanceUint;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentRunningInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SportsControlView clSportsControl, @NonNull GpsSignalView gpsView,
      @NonNull FragmentRunningMapBinding layoutMap, @NonNull AppCompatTextView tvDistanceUint,
      @NonNull AppCompatTextView tvTotal, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.clSportsControl = clSportsControl;
    this.gpsView = gpsView;
    this.layoutMap = layoutMap;
    this.tvDistanceUint = tvDistanceUint;
    this.tvTotal = tvTotal;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching. The returned root has
    // no layout params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. When attachToParent is true it
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_running_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters for errors. id always holds the ID currently being checked, so
    // after a break it names exactly the child that was missing.
    missingId: {
      id = R.id.cl_sports_control;
      SportsControlView clSportsControl = ViewBindings.findChildViewById(rootView, id);
      if (clSportsControl == null) {
        break missingId;
      }

      id = R.id.gps_view;
      GpsSignalView gpsView = ViewBindings.findChildViewById(rootView, id);
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.layout_map;
      View layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }
      // The map section is bound immediately, before the remaining lookups here. A missing child
      // inside that section makes FragmentRunningMapBinding.bind throw its own
      // NullPointerException. That error names an ID from the map layout, not one from this
      // layout.
      FragmentRunningMapBinding binding_layoutMap = FragmentRunningMapBinding.bind(layoutMap);

      id = R.id.tv_distance_uint;
      AppCompatTextView tvDistanceUint = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUint == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The top bar is the last child resolved, so a missing top bar is reported only when all
      // five earlier children exist.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // The cast requires the inflated layout's root to be a ConstraintLayout; another root type
      // fails with ClassCastException.
      return new FragmentRunningInfoBinding((ConstraintLayout) rootView, clSportsControl, gpsView,
          binding_layoutMap, tvDistanceUint, tvTotal, binding_viewTopbar);
    }
    // The resource name (package:type/entry) is used in the message so the missing view can be
    // identified without decoding the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
