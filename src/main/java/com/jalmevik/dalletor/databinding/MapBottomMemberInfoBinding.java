/*
 * Binds the map_bottom_member_info layout: a LinearLayout root holding a ConstraintLayout, an
 * ImageButton, an ImageView, a nested LinearLayout and twelve TextViews. Both inflate overloads
 * end in bind. bind resolves these sixteen children in field order and stops at the first absent
 * one, throwing NullPointerException with that id's resource name. The root fills two fields,
 * rootView and mapBottomSheet, so both always refer to the same LinearLayout. All fields are
 * final, so the references never change after bind returns the binding.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class MapBottomMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ImageButton ibNav;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llHealthData;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mapBottomSheet;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAndYouDistance;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeight;

  /**
   * The parameters are positional and most are TextViews, so swapping two in bind's call would
   * still compile but would bind fields to the wrong views. Keep the argument order matching the
   * field list.
   */
  private MapBottomMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPosition, @NonNull ImageButton ibNav, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llHealthData, @NonNull LinearLayout mapBottomSheet,
      @NonNull TextView tvAddress, @NonNull TextView tvAndYouDistance,
      @NonNull TextView tvBloodOxygen, @NonNull TextView tvBloodPressure,
      @NonNull TextView tvCalorie, @NonNull TextView tvHr, @NonNull TextView tvSleep,
      @NonNull TextView tvSteps, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvUserName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.clPosition = clPosition;
    this.ibNav = ibNav;
    this.ivAvatar = ivAvatar;
    this.llHealthData = llHealthData;
    this.mapBottomSheet = mapBottomSheet;
    this.tvAddress = tvAddress;
    this.tvAndYouDistance = tvAndYouDistance;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodPressure = tvBloodPressure;
    this.tvCalorie = tvCalorie;
    this.tvHr = tvHr;
    this.tvSleep = tvSleep;
    this.tvSteps = tvSteps;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the root narrowed to LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, because no
    // container type is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the result is the layout root that bind
    // expects. The parent, when given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.map_bottom_member_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomMemberInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_position;
      // Each lookup assigns to a typed local, so a view of another class under the same id throws
      // ClassCastException instead of reaching the missing-view report.
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.ib_nav;
      ImageButton ibNav = ViewBindings.findChildViewById(rootView, id);
      if (ibNav == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_health_data;
      LinearLayout llHealthData = ViewBindings.findChildViewById(rootView, id);
      if (llHealthData == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a LinearLayout, the four lookups above
      // still run and a missing child among them is reported first; only if they all pass does
      // this line throw ClassCastException.
      LinearLayout mapBottomSheet = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_and_you_distance;
      TextView tvAndYouDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAndYouDistance == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Casts the root a second time. It is the object already stored in mapBottomSheet, so the
      // two fields share it.
      return new MapBottomMemberInfoBinding((LinearLayout) rootView, clPosition, ibNav, ivAvatar,
          llHealthData, mapBottomSheet, tvAddress, tvAndYouDistance, tvBloodOxygen, tvBloodPressure,
          tvCalorie, tvHr, tvSleep, tvSteps, tvTime, tvTotal, tvUserName, tvWeight);
    }
    // For example, if every view through tv_hr exists but tv_sleep does not, id holds tv_sleep
    // here and the message names it, while tv_steps through tv_weight are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
