/*
 * Connects the fragment_sport_track layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up one map view and ten text views by id and passes them to the
 * private constructor, so a returned binding always has every field filled. Callers reach the
 * views through the public final fields and the root through getRoot. If a layout change drops or
 * renames one of these ids, bind throws a NullPointerException naming the first id it could not
 * find.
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

import com.amap.api.maps.MapView;
import com.jalmevik.dalletor.R;

public final class FragmentSportTrackBinding implements ViewBinding {
  /**
   * Each instance wraps exactly one view tree; binding two different roots gives two independent
   * objects whose fields point into their own trees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvAvgPaceOfPerKm;

  @NonNull
  public final TextView tvAvgPaceOfPerKmValue;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvHeatValue;

  @NonNull
  public final TextView tvHeatValueUnit;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeValue;

  @NonNull
  public final TextView tvUnitKm;

  private FragmentSportTrackBinding(@NonNull ConstraintLayout rootView, @NonNull MapView map,
      @NonNull TextView tvAvgPaceOfPerKm, @NonNull TextView tvAvgPaceOfPerKmValue,
      @NonNull TextView tvBeginTime, @NonNull TextView tvHeat, @NonNull TextView tvHeatValue,
      @NonNull TextView tvHeatValueUnit, @NonNull TextView tvKm, @NonNull TextView tvSportTime,
      @NonNull TextView tvSportTimeValue, @NonNull TextView tvUnitKm) {
    this.rootView = rootView;
    this.map = map;
    this.tvAvgPaceOfPerKm = tvAvgPaceOfPerKm;
    this.tvAvgPaceOfPerKmValue = tvAvgPaceOfPerKmValue;
    this.tvBeginTime = tvBeginTime;
    this.tvHeat = tvHeat;
    this.tvHeatValue = tvHeatValue;
    this.tvHeatValueUnit = tvHeatValueUnit;
    this.tvKm = tvKm;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeValue = tvSportTimeValue;
    this.tvUnitKm = tvUnitKm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; with false, the
    // inflater returns the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_sport_track, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTrackBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each step assigns id before searching, and a null result breaks out of this labelled block
    // to the throw after it. The lookups therefore run in this fixed order, and only the first
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.map;
      // The generic return is cast to the declared variable type, so a view of another class under
      // this id fails with a ClassCastException instead of the missing-view error.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_of_per_km;
      TextView tvAvgPaceOfPerKm = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceOfPerKm == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_of_per_km_value;
      TextView tvAvgPaceOfPerKmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceOfPerKmValue == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_heat_value;
      TextView tvHeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatValue == null) {
        break missingId;
      }

      id = R.id.tv_heat_value_unit;
      TextView tvHeatValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_time_value;
      TextView tvSportTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_km;
      TextView tvUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Ten arguments are TextViews,
      // so their order must match the constructor's parameters exactly; a swap still compiles but
      // binds the wrong views.
      return new FragmentSportTrackBinding((ConstraintLayout) rootView, map, tvAvgPaceOfPerKm,
          tvAvgPaceOfPerKmValue, tvBeginTime, tvHeat, tvHeatValue, tvHeatValueUnit, tvKm,
          tvSportTime, tvSportTimeValue, tvUnitKm);
    }
    // Example: if map through tv_heat_value are found and tv_heat_value_unit is not, id still
    // holds R.id.tv_heat_value_unit. The message then ends with a name of the form
    // package:id/tv_heat_value_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
