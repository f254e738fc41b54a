/*
 * Wraps an inflated weight-detail layout whose root is a LinearLayoutCompat and exposes seven of
 * its descendant views as final fields. Both inflate paths build the view tree and pass it to
 * bind. bind looks up each required id in a fixed order and throws on the first one absent, so a
 * binding is created only with every field non-null. No reference changes after construction.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutWeightDetailDataBinding implements ViewBinding {
  /**
   * Filled by a cast in bind, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clHr;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvComparisonWithYesterday;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYesterdayDiffWeight;

  @NonNull
  public final View viewLineBmi;

  private LayoutWeightDetailDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHr, @NonNull TextView tvBmi, @NonNull TextView tvBmiValue,
      @NonNull TextView tvComparisonWithYesterday, @NonNull TextView tvUnit,
      @NonNull TextView tvYesterdayDiffWeight, @NonNull View viewLineBmi) {
    this.rootView = rootView;
    this.clHr = clHr;
    this.tvBmi = tvBmi;
    this.tvBmiValue = tvBmiValue;
    this.tvComparisonWithYesterday = tvComparisonWithYesterday;
    this.tvUnit = tvUnit;
    this.tvYesterdayDiffWeight = tvYesterdayDiffWeight;
    this.viewLineBmi = viewLineBmi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. Attaching happens just below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_weight_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightDetailDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view. For
      // example, with cl_hr and tv_bmi found but tv_bmi_value absent, the block exits holding
      // R.id.tv_bmi_value and the later ids are never checked.
      id = R.id.cl_hr;
      ConstraintLayout clHr = ViewBindings.findChildViewById(rootView, id);
      if (clHr == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_comparison_with_yesterday;
      TextView tvComparisonWithYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvComparisonWithYesterday == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_diff_weight;
      TextView tvYesterdayDiffWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayDiffWeight == null) {
        break missingId;
      }

      id = R.id.view_line_bmi;
      View viewLineBmi = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBmi == null) {
        break missingId;
      }

      return new LayoutWeightDetailDataBinding((LinearLayoutCompat) rootView, clHr, tvBmi,
          tvBmiValue, tvComparisonWithYesterday, tvUnit, tvYesterdayDiffWeight, viewLineBmi);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message,
    // and throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
