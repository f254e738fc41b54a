/*
 * Gives typed access to the 25 required views of fragment_other_setting: nine SwitchCompat
 * toggles, eight LinearLayout rows, seven TextViews and an included top bar, all under a
 * ScrollView root. inflate builds the layout and passes its root to bind, which looks up the ids
 * in field order and stops at the first one not found. bind calls the private constructor only
 * after all 25 lookups succeed, so no instance is built from a partial lookup.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/**
 * Binding for fragment_other_setting: the watch's other settings (switches, reminder intervals and times, factory
 * reset) under a top bar.
 */
public final class FragmentOtherSettingBinding implements ViewBinding {
  /**
   * A ScrollView rather than a LinearLayout, so getRoot returns a ScrollView and bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and the next two, like the six sc fields further down, are all SwitchCompat,
   * whatever their prefix.
   */
  @NonNull
  public final SwitchCompat ivBluetoothDisconnectSwitch;

  @NonNull
  public final SwitchCompat ivHeartRateSwitch;

  @NonNull
  public final SwitchCompat ivMusicControlSwitch;

  /**
   * From here on there are eight LinearLayout fields. bind assigns each found view to a
   * LinearLayout local, so if the XML changes one of these ids to another container type, bind
   * throws ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout llFactoryReset;

  @NonNull
  public final LinearLayout llHeartRateRemindInterval;

  @NonNull
  public final LinearLayout llSedentaryEndTime;

  @NonNull
  public final LinearLayout llSedentaryRemindInterval;

  @NonNull
  public final LinearLayout llSedentaryStartTime;

  @NonNull
  public final LinearLayout llWaterClockEndTime;

  @NonNull
  public final LinearLayout llWaterClockRemindInterval;

  @NonNull
  public final LinearLayout llWaterClockStartTime;

  @NonNull
  public final SwitchCompat scFreeLunchBreak;

  @NonNull
  public final SwitchCompat scHandScreenSwitch;

  @NonNull
  public final SwitchCompat scHourFormat;

  @NonNull
  public final SwitchCompat scQuickReply;

  @NonNull
  public final SwitchCompat scSedentaryReminderSwitch;

  @NonNull
  public final SwitchCompat scWaterClockSwitch;

  /**
   * Seven TextViews whose ids end in _value. The binding only holds them and never sets their
   * text.
   */
  @NonNull
  public final TextView tvHeartRateRemindIntervalValue;

  @NonNull
  public final TextView tvSedentaryRemindIntervalValue;

  @NonNull
  public final TextView tvSedentaryReminderEndTimeValue;

  @NonNull
  public final TextView tvSedentaryReminderStartTimeValue;

  @NonNull
  public final TextView tvWaterClockEndTimeValue;

  @NonNull
  public final TextView tvWaterClockRemindIntervalValue;

  @NonNull
  public final TextView tvWaterClockStartTimeValue;

  /**
   * Nested binding for the include with id view_title_bar; it has the ViewTopbarBinding type that
   * FragmentAlarmListBinding also uses for its top bar.
   */
  @NonNull
  public final ViewTopbarBinding viewTitleBar;

  /**
   * Twenty-six parameters in the same order as the fields. Many share a type, so swapping two
   * LinearLayout or TextView arguments still compiles but binds fields to the wrong views; the
   * call in bind must keep this exact order.
   */
  private FragmentOtherSettingBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat ivBluetoothDisconnectSwitch,
      @NonNull SwitchCompat ivHeartRateSwitch,
      @NonNull SwitchCompat ivMusicControlSwitch,
      @NonNull LinearLayout llFactoryReset,
      @NonNull LinearLayout llHeartRateRemindInterval,
      @NonNull LinearLayout llSedentaryEndTime,
      @NonNull LinearLayout llSedentaryRemindInterval,
      @NonNull LinearLayout llSedentaryStartTime,
      @NonNull LinearLayout llWaterClockEndTime,
      @NonNull LinearLayout llWaterClockRemindInterval,
      @NonNull LinearLayout llWaterClockStartTime,
      @NonNull SwitchCompat scFreeLunchBreak,
      @NonNull SwitchCompat scHandScreenSwitch,
      @NonNull SwitchCompat scHourFormat,
      @NonNull SwitchCompat scQuickReply,
      @NonNull SwitchCompat scSedentaryReminderSwitch,
      @NonNull SwitchCompat scWaterClockSwitch,
      @NonNull TextView tvHeartRateRemindIntervalValue,
      @NonNull TextView tvSedentaryRemindIntervalValue,
      @NonNull TextView tvSedentaryReminderEndTimeValue,
      @NonNull TextView tvSedentaryReminderStartTimeValue,
      @NonNull TextView tvWaterClockEndTimeValue,
      @NonNull TextView tvWaterClockRemindIntervalValue,
      @NonNull TextView tvWaterClockStartTimeValue,
      @NonNull ViewTopbarBinding viewTitleBar) {
    this.rootView = rootView;
    this.ivBluetoothDisconnectSwitch = ivBluetoothDisconnectSwitch;
    this.ivHeartRateSwitch = ivHeartRateSwitch;
    this.ivMusicControlSwitch = ivMusicControlSwitch;
    this.llFactoryReset = llFactoryReset;
    this.llHeartRateRemindInterval = llHeartRateRemindInterval;
    this.llSedentaryEndTime = llSedentaryEndTime;
    this.llSedentaryRemindInterval = llSedentaryRemindInterval;
    this.llSedentaryStartTime = llSedentaryStartTime;
    this.llWaterClockEndTime = llWaterClockEndTime;
    this.llWaterClockRemindInterval = llWaterClockRemindInterval;
    this.llWaterClockStartTime = llWaterClockStartTime;
    this.scFreeLunchBreak = scFreeLunchBreak;
    this.scHandScreenSwitch = scHandScreenSwitch;
    this.scHourFormat = scHourFormat;
    this.scQuickReply = scQuickReply;
    this.scSedentaryReminderSwitch = scSedentaryReminderSwitch;
    this.scWaterClockSwitch = scWaterClockSwitch;
    this.tvHeartRateRemindIntervalValue = tvHeartRateRemindIntervalValue;
    this.tvSedentaryRemindIntervalValue = tvSedentaryRemindIntervalValue;
    this.tvSedentaryReminderEndTimeValue = tvSedentaryReminderEndTimeValue;
    this.tvSedentaryReminderStartTimeValue = tvSedentaryReminderStartTimeValue;
    this.tvWaterClockEndTimeValue = tvWaterClockEndTimeValue;
    this.tvWaterClockRemindIntervalValue = tvWaterClockRemindIntervalValue;
    this.tvWaterClockStartTimeValue = tvWaterClockStartTimeValue;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ScrollView root for bind; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSettingBinding bind(@NonNull View rootView) {
    int id;
    // With 25 lookups, bind reports only the first missing id and does not collect every absent
    // view, so after one id is fixed a later run can name another.
    missingId: {
      id = R.id.iv_bluetooth_disconnect_switch;
      SwitchCompat ivBluetoothDisconnectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothDisconnectSwitch == null) {
        break missingId;
      }
      id = R.id.iv_heart_rate_switch;
      SwitchCompat ivHeartRateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRateSwitch == null) {
        break missingId;
      }
      id = R.id.iv_music_control_switch;
      SwitchCompat ivMusicControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicControlSwitch == null) {
        break missingId;
      }
      // The local's declared type decides the cast applied to the found view; these lookups expect
      // LinearLayout.
      id = R.id.ll_factory_reset;
      LinearLayout llFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (llFactoryReset == null) {
        break missingId;
      }
      id = R.id.ll_heart_rate_remind_interval;
      LinearLayout llHeartRateRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateRemindInterval == null) {
        break missingId;
      }
      id = R.id.ll_sedentary_end_time;
      LinearLayout llSedentaryEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryEndTime == null) {
        break missingId;
      }
      id = R.id.ll_sedentary_remind_interval;
      LinearLayout llSedentaryRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryRemindInterval == null) {
        break missingId;
      }
      id = R.id.ll_sedentary_start_time;
      LinearLayout llSedentaryStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryStartTime == null) {
        break missingId;
      }
      id = R.id.ll_water_clock_end_time;
      LinearLayout llWaterClockEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llWaterClockEndTime == null) {
        break missingId;
      }
      id = R.id.ll_water_clock_remind_interval;
      LinearLayout llWaterClockRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (llWaterClockRemindInterval == null) {
        break missingId;
      }
      id = R.id.ll_water_clock_start_time;
      LinearLayout llWaterClockStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llWaterClockStartTime == null) {
        break missingId;
      }
      // The remaining six switch lookups; like the first three, each is assigned to a SwitchCompat
      // local, so a view of another type with the same id fails with ClassCastException, not a
      // null break.
      id = R.id.sc_free_lunch_break;
      SwitchCompat scFreeLunchBreak = ViewBindings.findChildViewById(rootView, id);
      if (scFreeLunchBreak == null) {
        break missingId;
      }
      id = R.id.sc_hand_screen_switch;
      SwitchCompat scHandScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scHandScreenSwitch == null) {
        break missingId;
      }
      id = R.id.sc_hour_format;
      SwitchCompat scHourFormat = ViewBindings.findChildViewById(rootView, id);
      if (scHourFormat == null) {
        break missingId;
      }
      id = R.id.sc_quick_reply;
      SwitchCompat scQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (scQuickReply == null) {
        break missingId;
      }
      id = R.id.sc_sedentary_reminder_switch;
      SwitchCompat scSedentaryReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scSedentaryReminderSwitch == null) {
        break missingId;
      }
      id = R.id.sc_water_clock_switch;
      SwitchCompat scWaterClockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scWaterClockSwitch == null) {
        break missingId;
      }
      // Seven TextView lookups, in the same order as the TextView fields and constructor
      // parameters.
      id = R.id.tv_heart_rate_remind_interval_value;
      TextView tvHeartRateRemindIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateRemindIntervalValue == null) {
        break missingId;
      }
      id = R.id.tv_sedentary_remind_interval_value;
      TextView tvSedentaryRemindIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryRemindIntervalValue == null) {
        break missingId;
      }
      id = R.id.tv_sedentary_reminder_end_time_value;
      TextView tvSedentaryReminderEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryReminderEndTimeValue == null) {
        break missingId;
      }
      id = R.id.tv_sedentary_reminder_start_time_value;
      TextView tvSedentaryReminderStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryReminderStartTimeValue == null) {
        break missingId;
      }
      id = R.id.tv_water_clock_end_time_value;
      TextView tvWaterClockEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockEndTimeValue == null) {
        break missingId;
      }
      id = R.id.tv_water_clock_remind_interval_value;
      TextView tvWaterClockRemindIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockRemindIntervalValue == null) {
        break missingId;
      }
      id = R.id.tv_water_clock_start_time_value;
      TextView tvWaterClockStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterClockStartTimeValue == null) {
        break missingId;
      }
      // Checked last, and the only lookup whose found view is wrapped in a nested binding instead
      // of stored directly.
      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewTitleBar = ViewTopbarBinding.bind(viewTitleBar);
      // The arguments match the constructor's parameter order one to one; the root cast requires a
      // ScrollView.
      return new FragmentOtherSettingBinding((ScrollView) rootView, ivBluetoothDisconnectSwitch, ivHeartRateSwitch, ivMusicControlSwitch, llFactoryReset, llHeartRateRemindInterval, llSedentaryEndTime, llSedentaryRemindInterval, llSedentaryStartTime, llWaterClockEndTime, llWaterClockRemindInterval, llWaterClockStartTime, scFreeLunchBreak, scHandScreenSwitch, scHourFormat, scQuickReply, scSedentaryReminderSwitch, scWaterClockSwitch, tvHeartRateRemindIntervalValue, tvSedentaryRemindIntervalValue, tvSedentaryReminderEndTimeValue, tvSedentaryReminderStartTimeValue, tvWaterClockEndTimeValue, tvWaterClockRemindIntervalValue, tvWaterClockStartTimeValue, binding_viewTitleBar);
    }
    // For example, a missing tv_water_clock_start_time_value produces a message that ends in
    // id/tv_water_clock_start_time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
