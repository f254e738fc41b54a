/*
 * Groups the views of the fragment_blood_oxygen layout into one object. The layout is a
 * NestedScrollView holding a ChartBloodOxygenBarView, two ConstraintLayout frames, an ImageView
 * and seven TextView fields. Inflation through either inflate overload ends in bind, which finds
 * eleven children in a fixed order and throws on the first missing one. The root is kept both
 * privately for getRoot and publicly as viewRoot, and every field is final once the private
 * constructor returns.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartBloodOxygenBarView;

public final class FragmentBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChartBloodOxygenBarView chart;

  /**
   * frameMax and frameMin share one type and sit next to each other in every argument list, so
   * their positions must stay paired between bind and the constructor.
   */
  @NonNull
  public final ConstraintLayout frameMax;

  @NonNull
  public final ConstraintLayout frameMin;

  @NonNull
  public final ImageView ivNormalRange;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLowRange;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvNormalRange;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedValue;

  /**
   * Same instance as rootView, exposed as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  private FragmentBloodOxygenBinding(@NonNull NestedScrollView rootView,
      @NonNull ChartBloodOxygenBarView chart, @NonNull ConstraintLayout frameMax,
      @NonNull ConstraintLayout frameMin, @NonNull ImageView ivNormalRange,
      @NonNull TextView tvDate, @NonNull TextView tvLowRange, @NonNull TextView tvMaxValue,
      @NonNull TextView tvMinValue, @NonNull TextView tvNormalRange,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedValue,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.chart = chart;
    this.frameMax = frameMax;
    this.frameMin = frameMin;
    this.ivNormalRange = ivNormalRange;
    this.tvDate = tvDate;
    this.tvLowRange = tvLowRange;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvNormalRange = tvNormalRange;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedValue = tvSelectedValue;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the view comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; addView then
    // attaches it when asked. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Once a lookup fails the block is left, so id holds the id of the first absent view in this
    // order: chart, frame_max, frame_min, iv_normal_range, then the seven text views.
    missingId: {
      id = R.id.chart;
      ChartBloodOxygenBarView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.frame_max;
      ConstraintLayout frameMax = ViewBindings.findChildViewById(rootView, id);
      if (frameMax == null) {
        break missingId;
      }

      id = R.id.frame_min;
      ConstraintLayout frameMin = ViewBindings.findChildViewById(rootView, id);
      if (frameMin == null) {
        break missingId;
      }

      id = R.id.iv_normal_range;
      ImageView ivNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalRange == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_low_range;
      TextView tvLowRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRange == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_min_value;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tv_normal_range;
      TextView tvNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRange == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_value;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      // viewRoot is the root cast, not a child lookup. A root of another type throws
      // ClassCastException here, and only after all eleven children were found.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentBloodOxygenBinding((NestedScrollView) rootView, chart, frameMax, frameMin,
          ivNormalRange, tvDate, tvLowRange, tvMaxValue, tvMinValue, tvNormalRange, tvSelectedDate,
          tvSelectedValue, viewRoot);
    }
    // Example: with every view present except tv_selected_date, id equals R.id.tv_selected_date at
    // this point, tv_selected_value is never looked up, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
