/*
 * Wraps the views of the fragment_sensor_setting layout in typed final fields, so callers can
 * reach each switch, row and the top bar without findViewById or casts. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up every required child by id, binds
 * the included top bar through ViewTopbarBinding, and only then calls the private constructor.
 * Because bind is the only path to the constructor, a returned instance has every field set to a
 * found view, and any missing id ends in an exception instead. getRoot returns the same
 * LinearLayout that bind received.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalmevik.dalletor.R;

public final class FragmentSensorSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every field below are final and non-null by construction, since bind refuses to
   * build an instance when any of their ids is absent.
   */
  @NonNull
  public final RelativeLayout rlAltitudePressureSensorRecord;

  @NonNull
  public final RelativeLayout rlBloodOxygenSensorRecord;

  @NonNull
  public final RelativeLayout rlHeartRateSensorRecord;

  @NonNull
  public final RelativeLayout rlStepSensorRecord;

  @NonNull
  public final SwitchButton swAltitudePressureSensor;

  @NonNull
  public final SwitchButton swAltitudePressureSensorRecord;

  @NonNull
  public final SwitchButton swBloodOxygenSensor;

  @NonNull
  public final SwitchButton swBloodOxygenSensorRecord;

  @NonNull
  public final SwitchButton swHeartRateSensor;

  @NonNull
  public final SwitchButton swHeartRateSensorRecord;

  @NonNull
  public final SwitchButton swStepSensor;

  @NonNull
  public final SwitchButton swStepSensorRecord;

  /**
   * Holds the nested binding rather than the bare View, so the top bar's own children are reached
   * through it.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Private, so bind is the only caller and has already checked every argument. The parameter
   * order must match the call at the end of bind: most parameters share the type SwitchButton or
   * RelativeLayout, so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentSensorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAltitudePressureSensorRecord,
      @NonNull RelativeLayout rlBloodOxygenSensorRecord,
      @NonNull RelativeLayout rlHeartRateSensorRecord,
      @NonNull RelativeLayout rlStepSensorRecord, @NonNull SwitchButton swAltitudePressureSensor,
      @NonNull SwitchButton swAltitudePressureSensorRecord,
      @NonNull SwitchButton swBloodOxygenSensor,
      @NonNull SwitchButton swBloodOxygenSensorRecord, @NonNull SwitchButton swHeartRateSensor,
      @NonNull SwitchButton swHeartRateSensorRecord, @NonNull SwitchButton swStepSensor,
      @NonNull SwitchButton swStepSensorRecord, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.rlAltitudePressureSensorRecord = rlAltitudePressureSensorRecord;
    this.rlBloodOxygenSensorRecord = rlBloodOxygenSensorRecord;
    this.rlHeartRateSensorRecord = rlHeartRateSensorRecord;
    this.rlStepSensorRecord = rlStepSensorRecord;
    this.swAltitudePressureSensor = swAltitudePressureSensor;
    this.swAltitudePressureSensorRecord = swAltitudePressureSensorRecord;
    this.swBloodOxygenSensor = swBloodOxygenSensor;
    this.swBloodOxygenSensorRecord = swBloodOxygenSensorRecord;
    this.swHeartRateSensor = swHeartRateSensor;
    this.swHeartRateSensorRecord = swHeartRateSensorRecord;
    this.swStepSensor = swStepSensor;
    this.swStepSensorRecord = swStepSensorRecord;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_*
    // attributes on the layout's root are ignored and the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches by itself and returns the layout's own
    // root instead of the parent. A given parent is used only to build the root's layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_sensor_setting, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because with a null parent
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    // Lookups run in this fixed order, so when several ids are absent only the first is reported.
    // For example, if both sw_step_sensor and view_topbar are missing, the message names
    // sw_step_sensor.
    missingId: {
      id = R.id.rl_altitude_pressure_sensor_record;
      RelativeLayout rlAltitudePressureSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlAltitudePressureSensorRecord == null) {
        break missingId;
      }

      id = R.id.rl_blood_oxygen_sensor_record;
      RelativeLayout rlBloodOxygenSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodOxygenSensorRecord == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate_sensor_record;
      RelativeLayout rlHeartRateSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRateSensorRecord == null) {
        break missingId;
      }

      id = R.id.rl_step_sensor_record;
      RelativeLayout rlStepSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlStepSensorRecord == null) {
        break missingId;
      }

      id = R.id.sw_altitude_pressure_sensor;
      SwitchButton swAltitudePressureSensor = ViewBindings.findChildViewById(rootView, id);
      if (swAltitudePressureSensor == null) {
        break missingId;
      }

      id = R.id.sw_altitude_pressure_sensor_record;
      SwitchButton swAltitudePressureSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (swAltitudePressureSensorRecord == null) {
        break missingId;
      }

      id = R.id.sw_blood_oxygen_sensor;
      SwitchButton swBloodOxygenSensor = ViewBindings.findChildViewById(rootView, id);
      if (swBloodOxygenSensor == null) {
        break missingId;
      }

      id = R.id.sw_blood_oxygen_sensor_record;
      SwitchButton swBloodOxygenSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (swBloodOxygenSensorRecord == null) {
        break missingId;
      }

      id = R.id.sw_heart_rate_sensor;
      SwitchButton swHeartRateSensor = ViewBindings.findChildViewById(rootView, id);
      if (swHeartRateSensor == null) {
        break missingId;
      }

      id = R.id.sw_heart_rate_sensor_record;
      SwitchButton swHeartRateSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (swHeartRateSensorRecord == null) {
        break missingId;
      }

      id = R.id.sw_step_sensor;
      SwitchButton swStepSensor = ViewBindings.findChildViewById(rootView, id);
      if (swStepSensor == null) {
        break missingId;
      }

      id = R.id.sw_step_sensor_record;
      SwitchButton swStepSensorRecord = ViewBindings.findChildViewById(rootView, id);
      if (swStepSensorRecord == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The view found under view_topbar becomes the root passed to ViewTopbarBinding.bind.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // The cast assumes the layout's root is a LinearLayout. Any other root view throws
      // ClassCastException here, even though every lookup has succeeded.
      return new FragmentSensorSettingBinding((LinearLayout) rootView,
          rlAltitudePressureSensorRecord, rlBloodOxygenSensorRecord, rlHeartRateSensorRecord, rlStepSensorRecord,
          swAltitudePressureSensor, swAltitudePressureSensorRecord, swBloodOxygenSensor, swBloodOxygenSensorRecord,
          swHeartRateSensor, swHeartRateSensorRecord, swStepSensor, swStepSensorRecord, binding_viewTopbar);
    }
    // Turns the int id into its full resource name of the form package:type/entry, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the views already found are dropped along with the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
