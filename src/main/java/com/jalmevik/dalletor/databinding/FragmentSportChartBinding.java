/*
 * Turns the fragment_sport_chart view tree into one object with a typed, non-null field for each
 * of its thirteen required child views, plus the root. The two inflate methods build the tree from
 * the layout and pass it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks the children up in a fixed order. At the first one not found it throws with that ID's
 * resource name rather than returning a partly filled binding, so any binding that exists has
 * every field set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.ChartSportView;

/** Binding for fragment_sport_chart, a sport's chart tab: heart rate, pace (chart and one bar per km) and cadence. */
public final class FragmentSportChartBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the ScrollView that bind
   * casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChartSportView chartCadence;

  @NonNull
  public final ChartSportView chartHr;

  @NonNull
  public final ChartSportView chartPace;

  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final ConstraintLayout clPace;

  @NonNull
  public final ConstraintLayout clStepFrequency;

  @NonNull
  public final RecyclerView rvPace;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgStepFrequency;

  @NonNull
  public final TextView tvFastStepFrequency;

  @NonNull
  public final TextView tvMaxPace;

  @NonNull
  public final TextView tvTitlePaceUnit;

  @NonNull
  public final TextView tvUnitKm;

  /**
   * Private, so bind is the only caller; it stores the views it is given without checking them
   * again, since bind has already rejected nulls.
   */
  private FragmentSportChartBinding(@NonNull ScrollView rootView, @NonNull ChartSportView chartCadence, @NonNull ChartSportView chartHr, @NonNull ChartSportView chartPace, @NonNull ConstraintLayout clHeartRate, @NonNull ConstraintLayout clPace, @NonNull ConstraintLayout clStepFrequency, @NonNull RecyclerView rvPace, @NonNull TextView tvAvgPace, @NonNull TextView tvAvgStepFrequency, @NonNull TextView tvFastStepFrequency, @NonNull TextView tvMaxPace, @NonNull TextView tvTitlePaceUnit, @NonNull TextView tvUnitKm) {
    this.rootView = rootView;
    this.chartCadence = chartCadence;
    this.chartHr = chartHr;
    this.chartPace = chartPace;
    this.clHeartRate = clHeartRate;
    this.clPace = clPace;
    this.clStepFrequency = clStepFrequency;
    this.rvPace = rvPace;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgStepFrequency = tvAvgStepFrequency;
    this.tvFastStepFrequency = tvFastStepFrequency;
    this.tvMaxPace = tvMaxPace;
    this.tvTitlePaceUnit = tvTitlePaceUnit;
    this.tvUnitKm = tvUnitKm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent, and
    // bind always receives that root; attaching, when asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_sport_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches below rootView, and
   * the order of lookups decides which ID is reported when several are missing. For example, if
   * both chart_hr and tv_unit_km are absent, the error names chart_hr, because chart_hr is looked
   * up second and tv_unit_km last.
   */
  @NonNull
  public static FragmentSportChartBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID whose lookup
    // failed.
    int id;
    // The labeled block is a shared failure path: every null check breaks out to the code after
    // it, and only the fully successful path returns inside it.
    missingId: {
      id = R.id.chart_cadence;
      ChartSportView chartCadence = ViewBindings.findChildViewById(rootView, id);
      if (chartCadence == null) {
        break missingId;
      }
      id = R.id.chart_hr;
      ChartSportView chartHr = ViewBindings.findChildViewById(rootView, id);
      if (chartHr == null) {
        break missingId;
      }
      id = R.id.chart_pace;
      ChartSportView chartPace = ViewBindings.findChildViewById(rootView, id);
      if (chartPace == null) {
        break missingId;
      }
      id = R.id.cl_heart_rate;
      ConstraintLayout clHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (clHeartRate == null) {
        break missingId;
      }
      id = R.id.cl_pace;
      ConstraintLayout clPace = ViewBindings.findChildViewById(rootView, id);
      if (clPace == null) {
        break missingId;
      }
      id = R.id.cl_step_frequency;
      ConstraintLayout clStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clStepFrequency == null) {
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
      id = R.id.tv_avg_step_frequency;
      TextView tvAvgStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepFrequency == null) {
        break missingId;
      }
      id = R.id.tv_fast_step_frequency;
      TextView tvFastStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFastStepFrequency == null) {
        break missingId;
      }
      id = R.id.tv_max_pace;
      TextView tvMaxPace = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPace == null) {
        break missingId;
      }
      id = R.id.tv_title_pace_unit;
      TextView tvTitlePaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaceUnit == null) {
        break missingId;
      }
      id = R.id.tv_unit_km;
      TextView tvUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKm == null) {
        break missingId;
      }
      // The cast to ScrollView runs only after all thirteen lookups succeed, so a root of another
      // class fails here with ClassCastException, not with the missing-view error.
      return new FragmentSportChartBinding((ScrollView) rootView, chartCadence, chartHr, chartPace, clHeartRate, clPace, clStepFrequency, rvPace, tvAvgPace, tvAvgStepFrequency, tvFastStepFrequency, tvMaxPace, tvTitlePaceUnit, tvUnitKm);
    }
    // Converts the failed numeric ID into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind either returns a complete binding or throws; it never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
