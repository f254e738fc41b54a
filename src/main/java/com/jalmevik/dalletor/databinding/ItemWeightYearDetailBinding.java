/*
 * Binds the views of the item_weight_year_detail layout to typed fields, so callers reach its
 * chart, top container and four text views without repeated id lookups. Both inflate overloads
 * inflate the layout and hand its root to bind, and a caller holding an already inflated view can
 * call bind directly. bind resolves the six children by id in a fixed order and builds the object
 * only when every one is found. If one is missing it throws with that id's resource name. The root
 * must be a LinearLayoutCompat because bind casts it to that type.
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
import com.jalmevik.dalletor.ui.widget.ChartLineView;

public final class ItemWeightYearDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChartLineView chart;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightValue;

  private ItemWeightYearDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChartLineView chart, @NonNull ConstraintLayout llTop,
      @NonNull TextView tvChooseTime, @NonNull TextView tvDate, @NonNull TextView tvWeightUnit,
      @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.chart = chart;
    this.llTop = llTop;
    this.tvChooseTime = tvChooseTime;
    this.tvDate = tvDate;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightYearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false leaves it
    // detached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightYearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs;
    // with true it would return the parent instead. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_weight_year_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightYearDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart;
      ChartLineView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ItemWeightYearDetailBinding((LinearLayoutCompat) rootView, chart, llTop,
          tvChooseTime, tvDate, tvWeightUnit, tvWeightValue);
    }
    // For example, if chart is found but ll_top is not, id still holds R.id.ll_top here and the
    // message names ll_top; the four text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
