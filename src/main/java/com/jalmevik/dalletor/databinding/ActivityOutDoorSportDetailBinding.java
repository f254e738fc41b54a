/*
 * Gives typed, final references to the views of the outdoor sport detail layout, so screen code
 * reads fields instead of repeating id lookups. inflate builds the tree from
 * R.layout.activity_out_door_sport_detail, optionally adds it to a parent, and hands the new root
 * to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required child by id in field order. It stops at the first one that is absent and throws with
 * that id's resource name; otherwise it passes every view to the private constructor. The root
 * view serves both as getRoot() and as the coordinator field, and the view_topbar child is wrapped
 * in a nested ViewTitleBarBinding rather than exposed as a raw view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.BahnschriftTextView;
import com.jalmevik.dalletor.ui.widget.ChartSportView;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each holder points
 * into one view tree, and keeping a holder after that tree is discarded keeps all its views
 * reachable. Code that recreates its views therefore needs a fresh binding for each new tree.
 */
public final class ActivityOutDoorSportDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); when built by bind it is the same object as the public
   * coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * chartHr and chartStep share the ChartSportView type and differ only by the ids chart_hr and
   * chart_step used in bind.
   */
  @NonNull
  public final ChartSportView chartHr;

  @NonNull
  public final ChartSportView chartStep;

  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final ConstraintLayout clPace;

  @NonNull
  public final ConstraintLayout clStepFrequency;

  /**
   * Not found by id: bind casts the root itself into this field, so coordinator and getRoot() are
   * one view and a change made through either shows in both.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView detailScrollview;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * 配速布局
   */
  @NonNull
  public final ConstraintLayout llPaceInfo;

  @NonNull
  public final LinearLayout llStepCadence;

  @NonNull
  public final LinearLayout llStepCadenceValue;

  @NonNull
  public final LinearLayoutCompat llcHead;

  /**
   * bind only finds this map view and does no setup on it, so any initialisation the map needs is
   * left to the code holding the binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * bind sets no adapter or layout manager on this list; it shows whatever the layout or the
   * caller configures.
   */
  @NonNull
  public final RecyclerView rvPace;

  /**
   * 平均配速标题
   */
  @NonNull
  public final TextView tvAvgPace;

  /**
   * 平均配速
   */
  @NonNull
  public final BahnschriftTextView tvAvgPaceValue;

  /**
   * 平均步频
   */
  @NonNull
  public final BahnschriftTextView tvAvgStepFrequency;

  @NonNull
  public final TextView tvAvgStepFrequencyTitle;

  /**
   * 开始时间
   */
  @NonNull
  public final BahnschriftTextView tvBeginTime;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final BahnschriftTextView tvCalorieValue;

  @NonNull
  public final TextView tvCalorieValueUnit;

  /**
   * 列表单位
   */
  @NonNull
  public final TextView tvColumnUnitKm;

  /**
   * 最快配速
   */
  @NonNull
  public final BahnschriftTextView tvFastPaceValue;

  /**
   * 最快步频
   */
  @NonNull
  public final BahnschriftTextView tvFastStepFrequency;

  @NonNull
  public final TextView tvFastStepFrequencyTitle;

  @NonNull
  public final BahnschriftTextView tvKm;

  @NonNull
  public final TextView tvMaxPace;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final BahnschriftTextView tvSportTimeValue;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final BahnschriftTextView tvStepsValue;

  @NonNull
  public final TextView tvTimeMinute;

  /**
   * 心率标题
   */
  @NonNull
  public final TextView tvTitleHr;

  @NonNull
  public final TextView tvTitleHrUnit;

  @NonNull
  public final TextView tvTitlePace;

  @NonNull
  public final TextView tvTitlePaceUnit;

  @NonNull
  public final TextView tvTitleStepFrequency;

  @NonNull
  public final TextView tvTitleStepFrequencyUnit;

  @NonNull
  public final TextView tvUnitKm;

  /**
   * Holds the nested binding of the included title bar, not a view: bind finds the include's root
   * by R.id.view_topbar and wraps it with ViewTitleBarBinding.bind.
   */
  @NonNull
  public final ViewTitleBarBinding viewTopbar;

  private ActivityOutDoorSportDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChartSportView chartHr, @NonNull ChartSportView chartStep,
      @NonNull ConstraintLayout clHeartRate, @NonNull ConstraintLayout clPace,
      @NonNull ConstraintLayout clStepFrequency, @NonNull CoordinatorLayout coordinator,
      @NonNull NestedScrollView detailScrollview, @NonNull ImageView ivTopHead,
      @NonNull LinearLayout llDetail, @NonNull ConstraintLayout llPaceInfo,
      @NonNull LinearLayout llStepCadence, @NonNull LinearLayout llStepCadenceValue,
      @NonNull LinearLayoutCompat llcHead, @NonNull MapView mapView,
      @NonNull RecyclerView rvPace, @NonNull TextView tvAvgPace,
      @NonNull BahnschriftTextView tvAvgPaceValue,
      @NonNull BahnschriftTextView tvAvgStepFrequency,
      @NonNull TextView tvAvgStepFrequencyTitle, @NonNull BahnschriftTextView tvBeginTime,
      @NonNull TextView tvCalorie, @NonNull BahnschriftTextView tvCalorieValue,
      @NonNull TextView tvCalorieValueUnit, @NonNull TextView tvColumnUnitKm,
      @NonNull BahnschriftTextView tvFastPaceValue,
      @NonNull BahnschriftTextView tvFastStepFrequency,
      @NonNull TextView tvFastStepFrequencyTitle, @NonNull BahnschriftTextView tvKm,
      @NonNull TextView tvMaxPace, @NonNull TextView tvPace, @NonNull TextView tvSportTime,
      @NonNull BahnschriftTextView tvSportTimeValue, @NonNull TextView tvSteps,
      @NonNull BahnschriftTextView tvStepsValue, @NonNull TextView tvTimeMinute,
      @NonNull TextView tvTitleHr, @NonNull TextView tvTitleHrUnit,
      @NonNull TextView tvTitlePace, @NonNull TextView tvTitlePaceUnit,
      @NonNull TextView tvTitleStepFrequency, @NonNull TextView tvTitleStepFrequencyUnit,
      @NonNull TextView tvUnitKm, @NonNull ViewTitleBarBinding viewTopbar) {
    this.rootView = rootView;
    this.chartHr = chartHr;
    this.chartStep = chartStep;
    this.clHeartRate = clHeartRate;
    this.clPace = clPace;
    this.clStepFrequency = clStepFrequency;
    this.coordinator = coordinator;
    this.detailScrollview = detailScrollview;
    this.ivTopHead = ivTopHead;
    this.llDetail = llDetail;
    this.llPaceInfo = llPaceInfo;
    this.llStepCadence = llStepCadence;
    this.llStepCadenceValue = llStepCadenceValue;
    this.llcHead = llcHead;
    this.mapView = mapView;
    this.rvPace = rvPace;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceValue = tvAvgPaceValue;
    this.tvAvgStepFrequency = tvAvgStepFrequency;
    this.tvAvgStepFrequencyTitle = tvAvgStepFrequencyTitle;
    this.tvBeginTime = tvBeginTime;
    this.tvCalorie = tvCalorie;
    this.tvCalorieValue = tvCalorieValue;
    this.tvCalorieValueUnit = tvCalorieValueUnit;
    this.tvColumnUnitKm = tvColumnUnitKm;
    this.tvFastPaceValue = tvFastPaceValue;
    this.tvFastStepFrequency = tvFastStepFrequency;
    this.tvFastStepFrequencyTitle = tvFastStepFrequencyTitle;
    this.tvKm = tvKm;
    this.tvMaxPace = tvMaxPace;
    this.tvPace = tvPace;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeValue = tvSportTimeValue;
    this.tvSteps = tvSteps;
    this.tvStepsValue = tvStepsValue;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTitleHr = tvTitleHr;
    this.tvTitleHrUnit = tvTitleHrUnit;
    this.tvTitlePace = tvTitlePace;
    this.tvTitlePaceUnit = tvTitlePaceUnit;
    this.tvTitleStepFrequency = tvTitleStepFrequency;
    this.tvTitleStepFrequencyUnit = tvTitleStepFrequencyUnit;
    this.tvUnitKm = tvUnitKm;
    this.viewTopbar = viewTopbar;
  }

  /**
   * Returns the CoordinatorLayout at the top of the inflated layout, the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve the
   * root's layout_ attributes against a container, so the root is sized by whoever later adds it.
   */
  @NonNull
  public static ActivityOutDoorSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutDoorSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root, not the
    // parent; passing parent still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.activity_out_door_sport_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a required view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Usable on any tree built from this layout, such as one inflated by a fragment or an adapter.
   * Besides the id lookups, the root must be a CoordinatorLayout, or the cast in the coordinator
   * step throws ClassCastException. A missing chart or container view, checked before that cast,
   * is reported first.
   */
  @NonNull
  public static ActivityOutDoorSportDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order, so only the first absent view is reported. For example, if both
    // chart_step and tv_km were missing, the message names chart_step and tv_km is never searched.
    missingId: {
      id = R.id.chart_hr;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is cast by generics at this assignment, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      ChartSportView chartHr = ViewBindings.findChildViewById(rootView, id);
      if (chartHr == null) {
        break missingId;
      }

      id = R.id.chart_step;
      ChartSportView chartStep = ViewBindings.findChildViewById(rootView, id);
      if (chartStep == null) {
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

      // No lookup and no null test here, since rootView is non-null by contract; the same object
      // is passed again as the first constructor argument.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.detail_scrollview;
      NestedScrollView detailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollview == null) {
        break missingId;
      }

      id = R.id.iv_top_head;
      ImageView ivTopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_pace_info;
      ConstraintLayout llPaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaceInfo == null) {
        break missingId;
      }

      id = R.id.ll_step_cadence;
      LinearLayout llStepCadence = ViewBindings.findChildViewById(rootView, id);
      if (llStepCadence == null) {
        break missingId;
      }

      id = R.id.ll_step_cadence_value;
      LinearLayout llStepCadenceValue = ViewBindings.findChildViewById(rootView, id);
      if (llStepCadenceValue == null) {
        break missingId;
      }

      id = R.id.llc_head;
      LinearLayoutCompat llcHead = ViewBindings.findChildViewById(rootView, id);
      if (llcHead == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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
      BahnschriftTextView tvAvgPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_step_frequency;
      BahnschriftTextView tvAvgStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_avg_step_frequency_title;
      TextView tvAvgStepFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      BahnschriftTextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      BahnschriftTextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value_unit;
      TextView tvCalorieValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_column_unit_km;
      TextView tvColumnUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnUnitKm == null) {
        break missingId;
      }

      id = R.id.tv_fast_pace_value;
      BahnschriftTextView tvFastPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_fast_step_frequency;
      BahnschriftTextView tvFastStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFastStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_fast_step_frequency_title;
      TextView tvFastStepFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastStepFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_km;
      BahnschriftTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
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

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_time_value;
      BahnschriftTextView tvSportTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_value;
      BahnschriftTextView tvStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsValue == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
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

      id = R.id.tv_title_step_frequency;
      TextView tvTitleStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_title_step_frequency_unit;
      TextView tvTitleStepFrequencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStepFrequencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_km;
      TextView tvUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKm == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      // Looked up as a plain View because only the include's root is checked here; its children
      // are resolved by the nested bind below.
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The nested binding runs only after every other lookup in this method has succeeded, since
      // view_topbar is the last id checked.
      ViewTitleBarBinding binding_viewTopbar = ViewTitleBarBinding.bind(viewTopbar);

      // Arguments must follow the constructor's parameter order. Many share a type such as
      // TextView or BahnschriftTextView, so a swap still compiles but wires a field to the wrong
      // view.
      return new ActivityOutDoorSportDetailBinding((CoordinatorLayout) rootView, chartHr, chartStep,
          clHeartRate, clPace, clStepFrequency, coordinator, detailScrollview, ivTopHead, llDetail,
          llPaceInfo, llStepCadence, llStepCadenceValue, llcHead, mapView, rvPace, tvAvgPace,
          tvAvgPaceValue, tvAvgStepFrequency, tvAvgStepFrequencyTitle, tvBeginTime, tvCalorie,
          tvCalorieValue, tvCalorieValueUnit, tvColumnUnitKm, tvFastPaceValue, tvFastStepFrequency,
          tvFastStepFrequencyTitle, tvKm, tvMaxPace, tvPace, tvSportTime, tvSportTimeValue, tvSteps,
          tvStepsValue, tvTimeMinute, tvTitleHr, tvTitleHrUnit, tvTitlePace, tvTitlePaceUnit,
          tvTitleStepFrequency, tvTitleStepFrequencyUnit, tvUnitKm, binding_viewTopbar);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // full name of the form package:id/entry, for example one ending in id/tv_km.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is not caught in this class, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
