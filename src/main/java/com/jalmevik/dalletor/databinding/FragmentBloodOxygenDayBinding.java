/*
 * Wraps the blood-oxygen day layout, whose root is a NestedScrollView, in an object that holds
 * typed references to its chart, test button, min and max frames, range image and text views. Both
 * inflate methods build the view tree from the layout resource and end in bind, which is also the
 * entry point for a root that already exists. bind looks up each required child by id and stops at
 * the first one missing with a NullPointerException that names its resource. Only when every
 * lookup succeeds does it build the instance through the private constructor, so a returned
 * binding has every field set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartBloodOxygenView;

public final class FragmentBloodOxygenDayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as viewRoot, because bind passes
   * the one root it was given for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ChartBloodOxygenView chart;

  @NonNull
  public final ConstraintLayout frameMax;

  @NonNull
  public final ConstraintLayout frameMin;

  @NonNull
  public final ImageView ivNormalRange;

  @NonNull
  public final ConstraintLayout layoutItem;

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
   * Same reference as rootView, cast from the root passed to bind rather than found by id among
   * its children.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  /**
   * Private, so instances come only from bind; it stores the references as given and relies on
   * bind having rejected any failed lookup.
   */
  private FragmentBloodOxygenDayBinding(@NonNull NestedScrollView rootView, @NonNull Button btnTest,
      @NonNull ChartBloodOxygenView chart, @NonNull ConstraintLayout frameMax,
      @NonNull ConstraintLayout frameMin, @NonNull ImageView ivNormalRange,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvDate, @NonNull TextView tvLowRange,
      @NonNull TextView tvMaxValue, @NonNull TextView tvMinValue, @NonNull TextView tvNormalRange,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedValue,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.chart = chart;
    this.frameMax = frameMax;
    this.frameMin = frameMin;
    this.ivNormalRange = ivNormalRange;
    this.layoutItem = layoutItem;
    this.tvDate = tvDate;
    this.tvLowRange = tvLowRange;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvNormalRange = tvNormalRange;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedValue = tvSelectedValue;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the root passed to bind, typed as NestedScrollView rather than plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentBloodOxygenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false so the parent only supplies layout params, then adds
   * the root by hand when attachToParent is true. That case needs a non-null parent, because
   * calling addView on null throws a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentBloodOxygenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the cast near the end throws ClassCastException even
   * though every child lookup succeeded.
   */
  @NonNull
  public static FragmentBloodOxygenDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching, so when a break leaves this block,
    // id still names the view that was not found. The lookups run in a fixed order and only the
    // first missing view is reported. For example, with btn_test and chart present but frame_max
    // absent, the third check breaks with id equal to R.id.frame_max.
    missingId: {
      id = R.id.btn_test;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // assigned straight to the declared type, so a view with this id of another class fails here
      // with ClassCastException.
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.chart;
      ChartBloodOxygenView chart = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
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

      // The root is not looked up by id; it is cast and reused as the viewRoot field.
      NestedScrollView viewRoot = (NestedScrollView) rootView;

      return new FragmentBloodOxygenDayBinding((NestedScrollView) rootView, btnTest, chart,
          frameMax, frameMin, ivNormalRange, layoutItem, tvDate, tvLowRange, tvMaxValue, tvMinValue,
          tvNormalRange, tvSelectedDate, tvSelectedValue, viewRoot);
    }
    // getResourceName turns the integer id into its package:type/entry form, such as
    // ...:id/frame_max in the example above, so the message names the layout entry rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
