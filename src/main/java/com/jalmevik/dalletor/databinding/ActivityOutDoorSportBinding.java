/*
 * Gives typed access to the outdoor sport screen layout: a CoordinatorLayout root holding a map
 * view, a GPS signal view, two image buttons and an included control section bound as its own
 * sub-binding. The inflate methods create the layout unattached and pass its root to bind. bind
 * finds each child by id and builds the object only when all are present. A missing child ends in
 * a NullPointerException that names it, so no field of a built instance is null.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.sports.map.GpsSignalView;

public final class ActivityOutDoorSportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private rootView: bind casts the root and passes it for both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final GpsSignalView gpsView;

  @NonNull
  public final ImageButton imgbLock;

  @NonNull
  public final ImageButton imgbSound;

  @NonNull
  public final IncludeOutdoorBottomViewBinding includeSportControl;

  @NonNull
  public final MapView outdoorMap;

  private ActivityOutDoorSportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull GpsSignalView gpsView,
      @NonNull ImageButton imgbLock, @NonNull ImageButton imgbSound,
      @NonNull IncludeOutdoorBottomViewBinding includeSportControl, @NonNull MapView outdoorMap) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.gpsView = gpsView;
    this.imgbLock = imgbLock;
    this.imgbSound = imgbSound;
    this.includeSportControl = includeSportControl;
    this.outdoorMap = outdoorMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutDoorSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached afterwards by
   * addView rather than during inflation.
   */
  @NonNull
  public static ActivityOutDoorSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_out_door_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutDoorSportBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root needs no lookup; it is cast directly. A root that is not a CoordinatorLayout
      // throws ClassCastException here, before any child is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.gps_view;
      GpsSignalView gpsView = ViewBindings.findChildViewById(rootView, id);
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.imgb_lock;
      ImageButton imgbLock = ViewBindings.findChildViewById(rootView, id);
      if (imgbLock == null) {
        break missingId;
      }

      id = R.id.imgb_sound;
      ImageButton imgbSound = ViewBindings.findChildViewById(rootView, id);
      if (imgbSound == null) {
        break missingId;
      }

      id = R.id.include_sport_control;
      View includeSportControl = ViewBindings.findChildViewById(rootView, id);
      if (includeSportControl == null) {
        break missingId;
      }
      // The included control view is wrapped in its own binding as soon as it is found, before the
      // map lookup.
      IncludeOutdoorBottomViewBinding binding_includeSportControl = IncludeOutdoorBottomViewBinding.bind(includeSportControl);

      id = R.id.outdoor_map;
      MapView outdoorMap = ViewBindings.findChildViewById(rootView, id);
      if (outdoorMap == null) {
        break missingId;
      }

      return new ActivityOutDoorSportBinding((CoordinatorLayout) rootView, coordinatorLayout,
          gpsView, imgbLock, imgbSound, binding_includeSportControl, outdoorMap);
    }
    // Reached only from a break, so id still holds the lookup that failed; for example, it is
    // R.id.outdoor_map when every view but the map was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
