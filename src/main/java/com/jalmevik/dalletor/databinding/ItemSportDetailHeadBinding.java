/*
 * Binds one inflated item_sport_detail_head layout, a LinearLayout root with an ImageView and ten
 * TextViews, to final fields so callers can set them directly. The inflate overloads build the
 * view tree and defer to bind, which resolves each required id in declaration order. If every view
 * is found, bind passes them to the private constructor. The first absent id aborts the lookup and
 * becomes a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemSportDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopHead;

  /**
   * The id tv_avg_pace_value is also used by ItemSportDetailBinding. Lookups are confined to this
   * item's root, so each holder gets its own instance.
   */
  @NonNull
  public final TextView tvAvgPaceValue;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvCalorieValueUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeValue;

  @NonNull
  public final TextView tvSteps;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private ItemSportDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopHead,
      @NonNull TextView tvAvgPaceValue, @NonNull TextView tvBeginTime, @NonNull TextView tvCalorie,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvCalorieValueUnit,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvSportTime,
      @NonNull TextView tvSportTimeValue, @NonNull TextView tvSteps) {
    this.rootView = rootView;
    this.ivTopHead = ivTopHead;
    this.tvAvgPaceValue = tvAvgPaceValue;
    this.tvBeginTime = tvBeginTime;
    this.tvCalorie = tvCalorie;
    this.tvCalorieValue = tvCalorieValue;
    this.tvCalorieValueUnit = tvCalorieValueUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeValue = tvSportTimeValue;
    this.tvSteps = tvSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root; when requested,
    // the parent is joined in a separate step below.
    View root = inflater.inflate(R.layout.item_sport_detail_head, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailHeadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break, id names exactly the view
      // that was missing.
      id = R.id.iv_top_head;
      ImageView ivTopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_value;
      TextView tvAvgPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value_unit;
      TextView tvCalorieValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValueUnit == null) {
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

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_time_value;
      TextView tvSportTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // This point is reached only when all eleven views were found; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemSportDetailHeadBinding((LinearLayout) rootView, ivTopHead, tvAvgPaceValue,
          tvBeginTime, tvCalorie, tvCalorieValue, tvCalorieValueUnit, tvDistance, tvDistanceUnit,
          tvSportTime, tvSportTimeValue, tvSteps);
    }
    // The resource name, rather than the raw integer id, goes into the message so the missing view
    // can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
