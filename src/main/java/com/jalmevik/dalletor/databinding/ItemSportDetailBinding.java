/*
 * Holds typed references to the views of one inflated item_sport_detail layout: a LinearLayout
 * root and eleven required children. Callers use these fields directly instead of searching the
 * tree each time. Both inflate overloads inflate the layout, optionally attach it, and then hand
 * the new root to bind. bind looks up every id in a fixed order and either builds the holder or
 * throws with the name of the first id it could not find. All fields are final and are set only by
 * the private constructor.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemSportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPace;

  @NonNull
  public final ConstraintLayout llPaceInfo;

  @NonNull
  public final RecyclerView rvPace;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgPaceValue;

  @NonNull
  public final TextView tvColumnUnitKm;

  @NonNull
  public final TextView tvFastPaceValue;

  @NonNull
  public final TextView tvMaxPace;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvTitlePace;

  @NonNull
  public final TextView tvTitlePaceUnit;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ItemSportDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPace,
      @NonNull ConstraintLayout llPaceInfo, @NonNull RecyclerView rvPace,
      @NonNull TextView tvAvgPace, @NonNull TextView tvAvgPaceValue,
      @NonNull TextView tvColumnUnitKm, @NonNull TextView tvFastPaceValue,
      @NonNull TextView tvMaxPace, @NonNull TextView tvPace, @NonNull TextView tvTitlePace,
      @NonNull TextView tvTitlePaceUnit) {
    this.rootView = rootView;
    this.clPace = clPace;
    this.llPaceInfo = llPaceInfo;
    this.rvPace = rvPace;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceValue = tvAvgPaceValue;
    this.tvColumnUnitKm = tvColumnUnitKm;
    this.tvFastPaceValue = tvFastPaceValue;
    this.tvMaxPace = tvMaxPace;
    this.tvPace = tvPace;
    this.tvTitlePace = tvTitlePace;
    this.tvTitlePaceUnit = tvTitlePaceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not resolved against any parent,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done by hand below,
    // so that root is always the item view and not the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.item_sport_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first one in the
      // sequence is reported.
      id = R.id.cl_pace;
      ConstraintLayout clPace = ViewBindings.findChildViewById(rootView, id);
      if (clPace == null) {
        break missingId;
      }

      id = R.id.ll_pace_info;
      ConstraintLayout llPaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaceInfo == null) {
        break missingId;
      }

      id = R.id.rv_pace;
      RecyclerView rvPace = ViewBindings.findChildViewById(rootView, id);
      if (rvPace == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace;
      TextView tvAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_value;
      TextView tvAvgPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_column_unit_km;
      TextView tvColumnUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnUnitKm == null) {
        break missingId;
      }

      id = R.id.tv_fast_pace_value;
      TextView tvFastPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_max_pace;
      TextView tvMaxPace = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPace == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_title_pace;
      TextView tvTitlePace = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePace == null) {
        break missingId;
      }

      id = R.id.tv_title_pace_unit;
      TextView tvTitlePaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaceUnit == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed, which keeps every public field
      // non-null.
      return new ItemSportDetailBinding((LinearLayout) rootView, clPace, llPaceInfo, rvPace,
          tvAvgPace, tvAvgPaceValue, tvColumnUnitKm, tvFastPaceValue, tvMaxPace, tvPace,
          tvTitlePace, tvTitlePaceUnit);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_pace is reported
    // under a name ending in id/tv_pace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
