/*
 * Gathers the views of include_outdoor_bottom_view into one holder. inflate builds the tree, and
 * bind looks up seventeen required children in order. mapBottomSheet is not looked up; it is the
 * root itself cast to LinearLayout, so it and getRoot return the same object. The first child
 * found missing ends bind with an exception naming its ID. Otherwise the private constructor
 * stores all eighteen views in final fields.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.sports.widget.PausePressView;
import com.jalmevik.dalletor.ui.sports.widget.SportsControlView;

/** Binding for include_outdoor_bottom_view, the outdoor sport's bottom sheet: its pull head, the figures, the controls and the lock. */
public final class IncludeOutdoorBottomViewBinding implements ViewBinding {
  /**
   * The same object as mapBottomSheet; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadPull;

  @NonNull
  public final ConstraintLayout clHeadSportData;

  @NonNull
  public final ConstraintLayout clSportAllData;

  /**
   * Declared as SportsControlView, so the view under R.id.cl_sports_control must be that class. A
   * view of another class fails with ClassCastException at its lookup in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final SportsControlView clSportsControl;

  @NonNull
  public final ImageView ivDeviceStatus;

  /**
   * Declared as PausePressView, so the view under R.id.iv_lock must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final PausePressView ivLock;

  @NonNull
  public final ImageView ivTopHead;

  /**
   * Not a child view: bind fills it with the root, so a change made through this field shows on
   * getRoot as well.
   */
  @NonNull
  public final LinearLayout mapBottomSheet;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvHeadKmUnit;

  @NonNull
  public final TextView tvHeadTimeValue;

  @NonNull
  public final TextView tvHeadValue;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSteps;

  /**
   * Takes mapBottomSheet as a separate argument, although bind passes the same root for it and for
   * rootView.
   */
  private IncludeOutdoorBottomViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHeadPull, @NonNull ConstraintLayout clHeadSportData, @NonNull ConstraintLayout clSportAllData, @NonNull SportsControlView clSportsControl, @NonNull ImageView ivDeviceStatus, @NonNull PausePressView ivLock, @NonNull ImageView ivTopHead, @NonNull LinearLayout mapBottomSheet, @NonNull TextView tvCalorie, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvHeadKmUnit, @NonNull TextView tvHeadTimeValue, @NonNull TextView tvHeadValue, @NonNull TextView tvHeartRate, @NonNull TextView tvPace, @NonNull TextView tvSportTime, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.clHeadPull = clHeadPull;
    this.clHeadSportData = clHeadSportData;
    this.clSportAllData = clSportAllData;
    this.clSportsControl = clSportsControl;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivLock = ivLock;
    this.ivTopHead = ivTopHead;
    this.mapBottomSheet = mapBottomSheet;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHeadKmUnit = tvHeadKmUnit;
    this.tvHeadTimeValue = tvHeadTimeValue;
    this.tvHeadValue = tvHeadValue;
    this.tvHeartRate = tvHeartRate;
    this.tvPace = tvPace;
    this.tvSportTime = tvSportTime;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOutdoorBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOutdoorBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the bottom sheet root rather than the parent;
    // attaching is done by hand when asked for.
    View root = inflater.inflate(R.layout.include_outdoor_bottom_view, parent, false);
    // A true attachToParent requires a non-null parent, which is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOutdoorBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null ends the block and later IDs are not checked,
      // so one failed call reports one missing view.
      id = R.id.cl_head_pull;
      ConstraintLayout clHeadPull = ViewBindings.findChildViewById(rootView, id);
      if (clHeadPull == null) {
        break missingId;
      }
      id = R.id.cl_head_sport_data;
      ConstraintLayout clHeadSportData = ViewBindings.findChildViewById(rootView, id);
      if (clHeadSportData == null) {
        break missingId;
      }
      id = R.id.cl_sport_all_data;
      ConstraintLayout clSportAllData = ViewBindings.findChildViewById(rootView, id);
      if (clSportAllData == null) {
        break missingId;
      }
      id = R.id.cl_sports_control;
      SportsControlView clSportsControl = ViewBindings.findChildViewById(rootView, id);
      if (clSportsControl == null) {
        break missingId;
      }
      id = R.id.iv_device_status;
      ImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatus == null) {
        break missingId;
      }
      id = R.id.iv_lock;
      PausePressView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }
      id = R.id.iv_top_head;
      ImageView ivTopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead == null) {
        break missingId;
      }
      // Uses the root directly instead of searching for it, with no null check, so this field can
      // never trigger the missing-ID error. If the root is not a LinearLayout, the cast throws
      // ClassCastException here, before the remaining ten lookups run.
      LinearLayout mapBottomSheet = (LinearLayout) rootView;
      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }
      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }
      id = R.id.tv_head_km_unit;
      TextView tvHeadKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadKmUnit == null) {
        break missingId;
      }
      id = R.id.tv_head_time_value;
      TextView tvHeadTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTimeValue == null) {
        break missingId;
      }
      id = R.id.tv_head_value;
      TextView tvHeadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadValue == null) {
        break missingId;
      }
      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }
      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }
      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }
      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }
      // rootView is cast a second time here, after it has already passed the same cast above.
      return new IncludeOutdoorBottomViewBinding((LinearLayout) rootView, clHeadPull, clHeadSportData, clSportAllData, clSportsControl, ivDeviceStatus, ivLock, ivTopHead, mapBottomSheet, tvCalorie, tvDistance, tvDistanceUnit, tvHeadKmUnit, tvHeadTimeValue, tvHeadValue, tvHeartRate, tvPace, tvSportTime, tvSteps);
    }
    // Resolves the last ID assigned, the one whose lookup returned null, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
