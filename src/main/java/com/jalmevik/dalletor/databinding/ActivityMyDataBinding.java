/*
 * Binds the "my data" screen: a white title bar wrapped in its own binding, a pull-to-refresh
 * container, and nine TextViews for health figures such as steps, heart rate, sleep and blood
 * glucose. bind looks up each id in layout order and turns the first missing one into an exception
 * naming it; only when all are found does it call the private constructor. Every field is final
 * and set once, so the binding stays tied to the root it was built from and keeps no other state.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Holds the views of activity_my_data: the title bar and the user's latest health figures. */
public final class ActivityMyDataBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts the received view to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Nested binding built from the view at R.id.layout_topbar; the views it requires are checked
   * when it is built.
   */
  @NonNull
  public final com.jalmevik.dalletor.databinding.ViewTopbarWhiteBinding layoutTopbar;

  /**
   * findChildViewById returns its result typed by the assignment, so if the view with this id is
   * of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  /**
   * This and the health fields below are only exposed here; this class writes no text into them.
   */
  @NonNull
  public final android.widget.TextView tvHealthStep;

  @NonNull
  public final android.widget.TextView tvHealthDistance;

  @NonNull
  public final android.widget.TextView tvHealthCalorie;

  @NonNull
  public final android.widget.TextView tvHealthHr;

  @NonNull
  public final android.widget.TextView tvHealthBloodPressure;

  @NonNull
  public final android.widget.TextView tvHealthBloodOxygen;

  @NonNull
  public final android.widget.TextView tvHealthSleep;

  @NonNull
  public final android.widget.TextView tvHealthWeight;

  @NonNull
  public final android.widget.TextView tvHealthBloodGlucose;

  private ActivityMyDataBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.jalmevik.dalletor.databinding.ViewTopbarWhiteBinding layoutTopbar, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh, @NonNull android.widget.TextView tvHealthStep, @NonNull android.widget.TextView tvHealthDistance, @NonNull android.widget.TextView tvHealthCalorie, @NonNull android.widget.TextView tvHealthHr, @NonNull android.widget.TextView tvHealthBloodPressure, @NonNull android.widget.TextView tvHealthBloodOxygen, @NonNull android.widget.TextView tvHealthSleep, @NonNull android.widget.TextView tvHealthWeight, @NonNull android.widget.TextView tvHealthBloodGlucose) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.smartRefresh = smartRefresh;
    this.tvHealthStep = tvHealthStep;
    this.tvHealthDistance = tvHealthDistance;
    this.tvHealthCalorie = tvHealthCalorie;
    this.tvHealthHr = tvHealthHr;
    this.tvHealthBloodPressure = tvHealthBloodPressure;
    this.tvHealthBloodOxygen = tvHealthBloodOxygen;
    this.tvHealthSleep = tvHealthSleep;
    this.tvHealthWeight = tvHealthWeight;
    this.tvHealthBloodGlucose = tvHealthBloodGlucose;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's root and not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.layout_topbar;
      // The raw view of the included bar is kept only long enough to build its binding.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Building the nested binding before the other lookups means a view missing inside the bar
      // is reported before any missing view of this screen.
      com.jalmevik.dalletor.databinding.ViewTopbarWhiteBinding binding_layoutTopbar = com.jalmevik.dalletor.databinding.ViewTopbarWhiteBinding.bind(layoutTopbar);
      id = R.id.smart_refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      // Each remaining lookup follows the same pattern: set id first, then search, so that a break
      // leaves id naming exactly the view that failed.
      id = R.id.tv_health_step;
      android.widget.TextView tvHealthStep = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthStep == null) {
        break missingId;
      }
      id = R.id.tv_health_distance;
      android.widget.TextView tvHealthDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDistance == null) {
        break missingId;
      }
      id = R.id.tv_health_calorie;
      android.widget.TextView tvHealthCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCalorie == null) {
        break missingId;
      }
      id = R.id.tv_health_hr;
      android.widget.TextView tvHealthHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHr == null) {
        break missingId;
      }
      id = R.id.tv_health_blood_pressure;
      android.widget.TextView tvHealthBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBloodPressure == null) {
        break missingId;
      }
      id = R.id.tv_health_blood_oxygen;
      android.widget.TextView tvHealthBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBloodOxygen == null) {
        break missingId;
      }
      id = R.id.tv_health_sleep;
      android.widget.TextView tvHealthSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSleep == null) {
        break missingId;
      }
      id = R.id.tv_health_weight;
      android.widget.TextView tvHealthWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthWeight == null) {
        break missingId;
      }
      id = R.id.tv_health_blood_glucose;
      android.widget.TextView tvHealthBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBloodGlucose == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root must be a LinearLayout or this
      // cast throws.
      return new ActivityMyDataBinding((android.widget.LinearLayout) rootView, binding_layoutTopbar, smartRefresh, tvHealthStep, tvHealthDistance, tvHealthCalorie, tvHealthHr, tvHealthBloodPressure, tvHealthBloodOxygen, tvHealthSleep, tvHealthWeight, tvHealthBloodGlucose);
    }
    // For example, if tv_health_sleep were missing, every earlier lookup succeeded and id holds
    // R.id.tv_health_sleep, so the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
