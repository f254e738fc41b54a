/*
 * Binds the member detail screen: an avatar, a nested title bar binding, a location entry, and
 * text views for the nickname and for readings such as heart rate, blood pressure, blood oxygen,
 * sleep, steps, distance, calorie and weight. Both inflate overloads inflate
 * activity_member_detail without attaching it, optionally add it to the parent, then call bind.
 * bind walks twelve ids in order, wraps the title bar view in a ViewTitleBarBinding, and either
 * returns a fully populated binding or throws naming the first id it could not find.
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

/**
 * Final with a private constructor, so inflate and bind are the only ways to get one, and once
 * bind returns every field is set and non-null.
 */
public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A nested binding, not a View; the bar's views are reached through this binding's own fields.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llLookHisLocation;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only stores references and neither looks up nor checks views, which is why it stays private
   * and is reached only from bind.
   */
  private ActivityMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull LinearLayout llLookHisLocation, @NonNull TextView tvBloodOxygen,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvCalorie, @NonNull TextView tvDistance,
      @NonNull TextView tvHr, @NonNull TextView tvNickname, @NonNull TextView tvSleep,
      @NonNull TextView tvSteps, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutTopbar = layoutTopbar;
    this.llLookHisLocation = llLookHisLocation;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodPressure = tvBloodPressure;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvHr = tvHr;
    this.tvNickname = tvNickname;
    this.tvSleep = tvSleep;
    this.tvSteps = tvSteps;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind runs,
      // so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Wrapped right after its null check, before ll_look_his_location and the nine text views
      // are looked up.
      ViewTitleBarBinding bindingLayoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_look_his_location;
      LinearLayout llLookHisLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLookHisLocation == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only once all twelve views are found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMemberDetailBinding((ConstraintLayout) rootView, ivAvatar,
          bindingLayoutTopbar, llLookHisLocation, tvBloodOxygen, tvBloodPressure, tvCalorie,
          tvDistance, tvHr, tvNickname, tvSleep, tvSteps, tvWeight);
    }
    // With a layout lacking tv_hr, the first seven checks pass, id ends as R.id.tv_hr, and the
    // lookups for nickname, sleep, steps and weight never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
