/*
 * Wraps one inflated item_sport_detail_heart_rate layout, whose root is a ConstraintLayout, and
 * exposes its chart and two title TextViews as final fields. inflate builds the tree and passes it
 * to bind. bind looks up the three ids in order and throws with the name of the first one missing.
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
import com.jalmevik.dalletor.ui.widget.ChartSportView;

public final class ItemSportDetailHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChartSportView chartHr;

  @NonNull
  public final TextView tvTitleHr;

  @NonNull
  public final TextView tvTitleHrUnit;

  private ItemSportDetailHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartSportView chartHr, @NonNull TextView tvTitleHr,
      @NonNull TextView tvTitleHrUnit) {
    this.rootView = rootView;
    this.chartHr = chartHr;
    this.tvTitleHr = tvTitleHr;
    this.tvTitleHrUnit = tvTitleHrUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens separately, so root
    // stays the item view.
    View root = inflater.inflate(R.layout.item_sport_detail_heart_rate, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailHeartRateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The ChartSportView is resolved first, so if it is absent, chart_hr is the id reported even
      // when the titles are also missing.
      id = R.id.chart_hr;
      ChartSportView chartHr = ViewBindings.findChildViewById(rootView, id);
      if (chartHr == null) {
        break missingId;
      }

      id = R.id.tv_title_hr;
      TextView tvTitleHr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHr == null) {
        break missingId;
      }

      id = R.id.tv_title_hr_unit;
      TextView tvTitleHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHrUnit == null) {
        break missingId;
      }

      // Reached only once all three views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new ItemSportDetailHeartRateBinding((ConstraintLayout) rootView, chartHr, tvTitleHr,
          tvTitleHrUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
