/*
 * Gives typed access to the item_weight_day_child_record layout: a LinearLayout root with a
 * ConstraintLayout, an image and three text views. inflate builds the tree and hands the root to
 * bind. bind checks the five children in order and builds an immutable holder only if all are
 * present.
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

public final class ItemWeightDayChildRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ConstraintLayout llChoose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightValue;

  private ItemWeightDayChildRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull ConstraintLayout llChoose, @NonNull TextView tvTime,
      @NonNull TextView tvWeightUnit, @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llChoose = llChoose;
    this.tvTime = tvTime;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightDayChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only lends layout parameters. addView then attaches on
   * request and needs parent non-null in that case.
   */
  @NonNull
  public static ItemWeightDayChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weight_day_child_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All children are looked up before the root is cast, so a missing child is reported even when
   * the root is not a LinearLayout.
   */
  @NonNull
  public static ItemWeightDayChildRecordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break leaves it on the first missing view. For
    // example, tv_time is reported when iv_choose and ll_choose exist but tv_time and
    // tv_weight_unit do not.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      // The result is cast to ConstraintLayout on assignment, so a view of another type with this
      // id throws ClassCastException.
      ConstraintLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      return new ItemWeightDayChildRecordBinding((LinearLayout) rootView, ivChoose, llChoose,
          tvTime, tvWeightUnit, tvWeightValue);
    }
    // Only reached by break; converts the id to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
