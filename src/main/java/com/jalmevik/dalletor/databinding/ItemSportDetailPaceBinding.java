/*
 * Gives typed access to an inflated item_sport_detail_pace layout: a LinearLayout root, a
 * ChartSportView, and the same eleven pace views that ItemSportDetailBinding binds from its own
 * layout. inflate always inflates unattached and then passes the root to bind. bind resolves
 * twelve ids in order, starting with chart_pace. A complete set reaches the private constructor,
 * and the first missing id becomes a NullPointerException carrying its resource name. Because the
 * ids are shared with the other pace holder, lookups are done under this root only.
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
import com.jalmevik.dalletor.ui.widget.ChartSportView;

public final class ItemSportDetailPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChartSportView chartPace;

  @NonNull
  public final ConstraintLayout clPace;

  /**
   * The field is declared ConstraintLayout, so the view under ll_pace_info must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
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
   * The constructor is private, so instances can only come from bind, which has already checked
   * each argument for null.
   */
  private ItemSportDetailPaceBinding(@NonNull LinearLayout rootView,
      @NonNull ChartSportView chartPace, @NonNull ConstraintLayout clPace,
      @NonNull ConstraintLayout llPaceInfo, @NonNull RecyclerView rvPace,
      @NonNull TextView tvAvgPace, @NonNull TextView tvAvgPaceValue,
      @NonNull TextView tvColumnUnitKm, @NonNull TextView tvFastPaceValue,
      @NonNull TextView tvMaxPace, @NonNull TextView tvPace, @NonNull TextView tvTitlePace,
      @NonNull TextView tvTitlePaceUnit) {
    this.rootView = rootView;
    this.chartPace = chartPace;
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
  public static ItemSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the item root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.item_sport_detail_pace, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailPaceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The chart is looked up before the shared pace views, so a layout lacking both chart_pace
      // and cl_pace reports chart_pace.
      id = R.id.chart_pace;
      ChartSportView chartPace = ViewBindings.findChildViewById(rootView, id);
      if (chartPace == null) {
        break missingId;
      }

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

      // Reached only after all twelve lookups succeed, so no public field is ever null.
      return new ItemSportDetailPaceBinding((LinearLayout) rootView, chartPace, clPace, llPaceInfo,
          rvPace, tvAvgPace, tvAvgPaceValue, tvColumnUnitKm, tvFastPaceValue, tvMaxPace, tvPace,
          tvTitlePace, tvTitlePaceUnit);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; this
    // throws NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
