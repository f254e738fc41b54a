/*
 * Gives typed access to the item_weight_history_record layout: a LinearLayout root with a
 * ConstraintLayout, an image and four text views. inflate builds the tree and passes the root to
 * bind. bind checks the six children in a fixed order and builds an immutable holder only when all
 * are found.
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

public final class ItemWeightHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final TextView tvAverageWeight;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUnitKg;

  private ItemWeightHistoryRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ConstraintLayout llHead, @NonNull TextView tvAverageWeight, @NonNull TextView tvAvg,
      @NonNull TextView tvDate, @NonNull TextView tvUnitKg) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llHead = llHead;
    this.tvAverageWeight = tvAverageWeight;
    this.tvAvg = tvAvg;
    this.tvDate = tvDate;
    this.tvUnitKg = tvUnitKg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, since the inflater never attaches. addView attaches
   * when asked and then needs a non-null parent.
   */
  @NonNull
  public static ItemWeightHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weight_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at construction, after all lookups, so a missing child is reported
   * before a wrong root type would be.
   */
  @NonNull
  public static ItemWeightHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first absent view in the
    // order iv_down, ll_head, tv_average_weight, tv_avg, tv_date, tv_unit_kg.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // The lookup result is cast to ConstraintLayout on assignment, so a view of another type
      // under ll_head throws ClassCastException.
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_average_weight;
      TextView tvAverageWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageWeight == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_unit_kg;
      TextView tvUnitKg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKg == null) {
        break missingId;
      }

      return new ItemWeightHistoryRecordBinding((LinearLayout) rootView, ivDown, llHead,
          tvAverageWeight, tvAvg, tvDate, tvUnitKg);
    }
    // Only reached by break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
