/*
 * Gives typed access to a layout with a Button, a title bar sub-binding and seven SwitchCompat
 * views for blood oxygen, blood pressure, heart rate, location, sleep, step and weight. Creation
 * goes through inflate, which hands the inflated root to bind, or through bind directly. bind
 * finds each of the nine required children by id in a fixed order and constructs the object only
 * if all are found, so every field of a built instance is non-null. Otherwise it throws, naming
 * the first missing view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityMySharedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  /**
   * Each switch field needs its own id present in the layout, since bind fails if any one of them
   * is missing.
   */
  @NonNull
  public final SwitchCompat scBloodOxygen;

  @NonNull
  public final SwitchCompat scBloodPressure;

  @NonNull
  public final SwitchCompat scHeartRate;

  @NonNull
  public final SwitchCompat scLocation;

  @NonNull
  public final SwitchCompat scSleep;

  @NonNull
  public final SwitchCompat scStep;

  @NonNull
  public final SwitchCompat scWeight;

  /**
   * Private so every instance comes from bind, after all nine children have been found.
   */
  private ActivityMySharedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull SwitchCompat scBloodOxygen,
      @NonNull SwitchCompat scBloodPressure, @NonNull SwitchCompat scHeartRate,
      @NonNull SwitchCompat scLocation, @NonNull SwitchCompat scSleep, @NonNull SwitchCompat scStep,
      @NonNull SwitchCompat scWeight) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutTopbar = layoutTopbar;
    this.scBloodOxygen = scBloodOxygen;
    this.scBloodPressure = scBloodPressure;
    this.scHeartRate = scHeartRate;
    this.scLocation = scLocation;
    this.scSleep = scSleep;
    this.scStep = scStep;
    this.scWeight = scWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. With attachToParent true, the root is added to parent by
   * addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityMySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySharedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookup order is btn_save, layout_topbar, then the switches from blood oxygen to weight. If
    // sc_sleep and sc_weight were both missing, id would hold R.id.sc_sleep when the block is
    // left.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding immediately, before the switch lookups
      // start.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.sc_blood_oxygen;
      SwitchCompat scBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (scBloodOxygen == null) {
        break missingId;
      }

      id = R.id.sc_blood_pressure;
      SwitchCompat scBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (scBloodPressure == null) {
        break missingId;
      }

      id = R.id.sc_heart_rate;
      SwitchCompat scHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (scHeartRate == null) {
        break missingId;
      }

      id = R.id.sc_location;
      SwitchCompat scLocation = ViewBindings.findChildViewById(rootView, id);
      if (scLocation == null) {
        break missingId;
      }

      id = R.id.sc_sleep;
      SwitchCompat scSleep = ViewBindings.findChildViewById(rootView, id);
      if (scSleep == null) {
        break missingId;
      }

      id = R.id.sc_step;
      SwitchCompat scStep = ViewBindings.findChildViewById(rootView, id);
      if (scStep == null) {
        break missingId;
      }

      id = R.id.sc_weight;
      SwitchCompat scWeight = ViewBindings.findChildViewById(rootView, id);
      if (scWeight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityMySharedBinding((ConstraintLayout) rootView, btnSave, binding_layoutTopbar,
          scBloodOxygen, scBloodPressure, scHeartRate, scLocation, scSleep, scStep, scWeight);
    }
    // getResourceName maps the stored id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
