/*
 * Binds the fragment_running_map layout, whose root is a CoordinatorLayout. It resolves fourteen
 * required children into final fields: a map view, an info card with distance, time, speed and
 * kcal text, sound and unlock buttons, a current-position icon, and a nested bottom control
 * section. inflate builds the tree and passes it to bind. bind checks each ID in turn and
 * constructs the holder only when all are present. The nested section is wrapped through
 * IncludeOutdoorBottomViewBinding, so its own children are reached via includeSportControl.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.sports.map.GpsSignalView;

public final class FragmentRunningMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvRunningInfo;

  @NonNull
  public final GpsSignalView gpsView;

  @NonNull
  public final ImageButton imgbSound;

  @NonNull
  public final ImageButton imgbUnlock;

  /**
   * This is a nested binding rather than a View. Callers reach its contents through its own
   * fields, and its root view through includeSportControl.getRoot().
   */
  @NonNull
  public final IncludeOutdoorBottomViewBinding includeSportControl;

  @NonNull
  public final AppCompatImageView ivCurrentPosition;

  @NonNull
  public final LinearLayout llRunningInfo;

  @NonNull
  public final LinearLayout llRunningUnit;

  /**
   * The map view is only looked up here; nothing in this class forwards lifecycle calls to it. The
   * map SDK's MapView expects its owner to pass on the fragment's create, resume, pause and
   * destroy callbacks.
   */
  @NonNull
  public final MapView outdoorMap;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUint;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  private FragmentRunningMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvRunningInfo, @NonNull GpsSignalView gpsView,
      @NonNull ImageButton imgbSound, @NonNull ImageButton imgbUnlock,
      @NonNull IncludeOutdoorBottomViewBinding includeSportControl,
      @NonNull AppCompatImageView ivCurrentPosition, @NonNull LinearLayout llRunningInfo,
      @NonNull LinearLayout llRunningUnit, @NonNull MapView outdoorMap,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceUint,
      @NonNull TextView tvKcal, @NonNull TextView tvSpeed, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvRunningInfo = cvRunningInfo;
    this.gpsView = gpsView;
    this.imgbSound = imgbSound;
    this.imgbUnlock = imgbUnlock;
    this.includeSportControl = includeSportControl;
    this.ivCurrentPosition = ivCurrentPosition;
    this.llRunningInfo = llRunningInfo;
    this.llRunningUnit = llRunningUnit;
    this.outdoorMap = outdoorMap;
    this.tvDistance = tvDistance;
    this.tvDistanceUint = tvDistanceUint;
    this.tvKcal = tvKcal;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params. Attaching happens via addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_running_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningMapBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. Breaking out of this block therefore reports the first
    // missing child in the order listed here.
    missingId: {
      id = R.id.cv_running_info;
      CardView cvRunningInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvRunningInfo == null) {
        break missingId;
      }

      id = R.id.gps_view;
      GpsSignalView gpsView = ViewBindings.findChildViewById(rootView, id);
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.imgb_sound;
      ImageButton imgbSound = ViewBindings.findChildViewById(rootView, id);
      if (imgbSound == null) {
        break missingId;
      }

      id = R.id.imgb_unlock;
      ImageButton imgbUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imgbUnlock == null) {
        break missingId;
      }

      id = R.id.include_sport_control;
      View includeSportControl = ViewBindings.findChildViewById(rootView, id);
      if (includeSportControl == null) {
        break missingId;
      }
      // The nested section is bound as soon as its view is found. A required child missing inside
      // it makes that class's bind throw, naming an ID from the included layout.
      IncludeOutdoorBottomViewBinding binding_includeSportControl = IncludeOutdoorBottomViewBinding.bind(includeSportControl);

      id = R.id.iv_current_position;
      AppCompatImageView ivCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentPosition == null) {
        break missingId;
      }

      id = R.id.ll_running_info;
      LinearLayout llRunningInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRunningInfo == null) {
        break missingId;
      }

      id = R.id.ll_running_unit;
      LinearLayout llRunningUnit = ViewBindings.findChildViewById(rootView, id);
      if (llRunningUnit == null) {
        break missingId;
      }

      id = R.id.outdoor_map;
      // The lookup's return type is inferred from the variable. If a view with this ID exists but
      // is not a MapView, the assignment throws ClassCastException instead of reaching the null
      // check.
      MapView outdoorMap = ViewBindings.findChildViewById(rootView, id);
      if (outdoorMap == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_uint;
      AppCompatTextView tvDistanceUint = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUint == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout must keep a CoordinatorLayout as its
      // root element. The arguments must follow the constructor's parameter order, for example
      // tvDistance before tvDistanceUint.
      return new FragmentRunningMapBinding((CoordinatorLayout) rootView, cvRunningInfo, gpsView,
          imgbSound, imgbUnlock, binding_includeSportControl, ivCurrentPosition, llRunningInfo,
          llRunningUnit, outdoorMap, tvDistance, tvDistanceUint, tvKcal, tvSpeed, tvTime);
    }
    // Reached only through a break. At that point id names the first absent child, for example
    // R.id.tv_kcal if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
