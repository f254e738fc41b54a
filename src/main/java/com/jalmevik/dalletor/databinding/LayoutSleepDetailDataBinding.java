/*
 * Holds typed references to the views of the layout_sleep_detail_data layout, so callers can read
 * and set them without looking them up. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up three ConstraintLayout containers and twelve TextViews under the root in a fixed
 * order. It builds the binding only when every one of them is found, and the first absent view
 * stops it with an exception naming that view's ID. All references are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutSleepDetailDataBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot hands this back, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTopBottom;

  @NonNull
  public final ConstraintLayout layoutTopEnd;

  @NonNull
  public final ConstraintLayout layoutTopStart;

  /**
   * Each sleep stage (deep, light, wake) has four text views: an hour value, an hour unit, a
   * minute value and a minute unit, giving twelve in all.
   */
  @NonNull
  public final TextView tvDeepHour;

  @NonNull
  public final TextView tvDeepHourUnit;

  @NonNull
  public final TextView tvDeepMinute;

  @NonNull
  public final TextView tvDeepMinuteUnit;

  @NonNull
  public final TextView tvLightHour;

  @NonNull
  public final TextView tvLightHourUnit;

  @NonNull
  public final TextView tvLightMinute;

  @NonNull
  public final TextView tvLightMinuteUnit;

  @NonNull
  public final TextView tvWakeHour;

  @NonNull
  public final TextView tvWakeHourUnit;

  @NonNull
  public final TextView tvWakeMinute;

  @NonNull
  public final TextView tvWakeMinuteUnit;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutSleepDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTopBottom, @NonNull ConstraintLayout layoutTopEnd,
      @NonNull ConstraintLayout layoutTopStart, @NonNull TextView tvDeepHour,
      @NonNull TextView tvDeepHourUnit, @NonNull TextView tvDeepMinute,
      @NonNull TextView tvDeepMinuteUnit, @NonNull TextView tvLightHour,
      @NonNull TextView tvLightHourUnit, @NonNull TextView tvLightMinute,
      @NonNull TextView tvLightMinuteUnit, @NonNull TextView tvWakeHour,
      @NonNull TextView tvWakeHourUnit, @NonNull TextView tvWakeMinute,
      @NonNull TextView tvWakeMinuteUnit) {
    this.rootView = rootView;
    this.layoutTopBottom = layoutTopBottom;
    this.layoutTopEnd = layoutTopEnd;
    this.layoutTopStart = layoutTopStart;
    this.tvDeepHour = tvDeepHour;
    this.tvDeepHourUnit = tvDeepHourUnit;
    this.tvDeepMinute = tvDeepMinute;
    this.tvDeepMinuteUnit = tvDeepMinuteUnit;
    this.tvLightHour = tvLightHour;
    this.tvLightHourUnit = tvLightHourUnit;
    this.tvLightMinute = tvLightMinute;
    this.tvLightMinuteUnit = tvLightMinuteUnit;
    this.tvWakeHour = tvWakeHour;
    this.tvWakeHourUnit = tvWakeHourUnit;
    this.tvWakeMinute = tvWakeMinute;
    this.tvWakeMinuteUnit = tvWakeMinuteUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_* attributes on the layout's root are not
   * resolved and the caller supplies layout params when adding the view.
   */
  @NonNull
  public static LayoutSleepDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent rather than the new root that bind needs; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.layout_sleep_detail_data, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example one pulled in by an include in a larger layout;
   * it neither inflates nor attaches anything.
   */
  @NonNull
  public static LayoutSleepDetailDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing and control
    // breaks out of this block, id still names the view that failed. Example: with tv_deep_minute
    // absent, the five lookups before it succeed, the sixth breaks out with id set to
    // R.id.tv_deep_minute, and the remaining nine views are never searched.
    missingId: {
      id = R.id.layout_top_bottom;
      // findChildViewById searches the children of rootView and not rootView itself, so the root
      // can never satisfy one of these IDs.
      ConstraintLayout layoutTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBottom == null) {
        break missingId;
      }

      id = R.id.layout_top_end;
      ConstraintLayout layoutTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopEnd == null) {
        break missingId;
      }

      id = R.id.layout_top_start;
      ConstraintLayout layoutTopStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopStart == null) {
        break missingId;
      }

      id = R.id.tv_deep_hour;
      TextView tvDeepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepHour == null) {
        break missingId;
      }

      id = R.id.tv_deep_hour_unit;
      TextView tvDeepHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_deep_minute;
      TextView tvDeepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepMinute == null) {
        break missingId;
      }

      id = R.id.tv_deep_minute_unit;
      TextView tvDeepMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_light_hour;
      TextView tvLightHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLightHour == null) {
        break missingId;
      }

      id = R.id.tv_light_hour_unit;
      TextView tvLightHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLightHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_light_minute;
      TextView tvLightMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMinute == null) {
        break missingId;
      }

      id = R.id.tv_light_minute_unit;
      TextView tvLightMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_wake_hour;
      TextView tvWakeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeHour == null) {
        break missingId;
      }

      id = R.id.tv_wake_hour_unit;
      TextView tvWakeHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_wake_minute;
      TextView tvWakeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeMinute == null) {
        break missingId;
      }

      id = R.id.tv_wake_minute_unit;
      TextView tvWakeMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeMinuteUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs a ConstraintLayout root,
      // and any other type throws ClassCastException here, after the lookups.
      return new LayoutSleepDetailDataBinding((ConstraintLayout) rootView, layoutTopBottom,
          layoutTopEnd, layoutTopStart, tvDeepHour, tvDeepHourUnit, tvDeepMinute, tvDeepMinuteUnit,
          tvLightHour, tvLightHourUnit, tvLightMinute, tvLightMinuteUnit, tvWakeHour, tvWakeHourUnit,
          tvWakeMinute, tvWakeMinuteUnit);
    }
    // Turns the numeric ID into a resource name of the form package:id/entry, so the message shows
    // a name ending in id/tv_deep_minute rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
