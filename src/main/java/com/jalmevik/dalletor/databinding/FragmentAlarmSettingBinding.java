/*
 * Collects the fifteen views of the fragment_alarm_setting layout behind one object rooted at a
 * ConstraintLayout, including the two WheelView fields hour and min and a nested top-bar binding.
 * Callers get an instance either by inflating the layout through one of the inflate overloads or
 * by handing an already inflated root to bind. bind looks up each child in declaration order,
 * jumps out of the labeled block on the first miss and turns the recorded id into an exception
 * message. Fields are final and set once in the private constructor, so the binding keeps the same
 * view references for its whole life.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.jalmevik.dalletor.R;

public final class FragmentAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelAlarm;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final TextView tvAlarmBell;

  @NonNull
  public final TextView tvAlarmBellAlarmTime;

  @NonNull
  public final TextView tvAlarmBellAlarmTimeTitle;

  @NonNull
  public final TextView tvAlarmBellInterval;

  @NonNull
  public final TextView tvAlarmBellIntervalTitle;

  @NonNull
  public final TextView tvAlarmNameTitle;

  @NonNull
  public final TextView tvBellNameTitle;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEditAlarmName;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatTitle;

  /**
   * Like the other fields this is filled from a child lookup, but the found view is passed to
   * ViewTopbarBinding.bind and that nested binding is what gets stored.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * The eleven TextView parameters and the two WheelView parameters are matched by position only.
   * Swapping two of them here or in the call at the end of bind still compiles, but binds each
   * field to the wrong view.
   */
  private FragmentAlarmSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelAlarm, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull TextView tvAlarmBell, @NonNull TextView tvAlarmBellAlarmTime,
      @NonNull TextView tvAlarmBellAlarmTimeTitle, @NonNull TextView tvAlarmBellInterval,
      @NonNull TextView tvAlarmBellIntervalTitle, @NonNull TextView tvAlarmNameTitle,
      @NonNull TextView tvBellNameTitle, @NonNull TextView tvDot,
      @NonNull TextView tvEditAlarmName, @NonNull TextView tvRepeat,
      @NonNull TextView tvRepeatTitle, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.btnDelAlarm = btnDelAlarm;
    this.hour = hour;
    this.min = min;
    this.tvAlarmBell = tvAlarmBell;
    this.tvAlarmBellAlarmTime = tvAlarmBellAlarmTime;
    this.tvAlarmBellAlarmTimeTitle = tvAlarmBellAlarmTimeTitle;
    this.tvAlarmBellInterval = tvAlarmBellInterval;
    this.tvAlarmBellIntervalTitle = tvAlarmBellIntervalTitle;
    this.tvAlarmNameTitle = tvAlarmNameTitle;
    this.tvBellNameTitle = tvBellNameTitle;
    this.tvDot = tvDot;
    this.tvEditAlarmName = tvEditAlarmName;
    this.tvRepeat = tvRepeat;
    this.tvRepeatTitle = tvRepeatTitle;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container. Use the
    // three-argument overload when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, because inflating with true would
    // return the parent, not the layout root that bind needs. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one exit: break skips the constructor call
    // and lands at the message-building code, with id still naming the view that was missing.
    missingId: {
      id = R.id.btn_del_alarm;
      AppCompatButton btnDelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDelAlarm == null) {
        break missingId;
      }

      // hour is checked before min, so if both are absent the exception names only hour.
      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.tv_alarm_bell;
      TextView tvAlarmBell = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmBell == null) {
        break missingId;
      }

      id = R.id.tv_alarm_bell_alarm_time;
      TextView tvAlarmBellAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmBellAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_bell_alarm_time_title;
      TextView tvAlarmBellAlarmTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmBellAlarmTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_alarm_bell_interval;
      TextView tvAlarmBellInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmBellInterval == null) {
        break missingId;
      }

      id = R.id.tv_alarm_bell_interval_title;
      TextView tvAlarmBellIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmBellIntervalTitle == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name_title;
      TextView tvAlarmNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_bell_name_title;
      TextView tvBellNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBellNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_edit_alarm_name;
      TextView tvEditAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      TextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      // The top bar is the last lookup, so its nested bind runs only after all fourteen earlier
      // views were found.
      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // The ConstraintLayout cast is reached only when every lookup succeeded. A root of another
      // type therefore fails with ClassCastException here rather than with the missing-view
      // message.
      return new FragmentAlarmSettingBinding((ConstraintLayout) rootView, btnDelAlarm, hour, min,
          tvAlarmBell, tvAlarmBellAlarmTime, tvAlarmBellAlarmTimeTitle, tvAlarmBellInterval,
          tvAlarmBellIntervalTitle, tvAlarmNameTitle, tvBellNameTitle, tvDot, tvEditAlarmName,
          tvRepeat, tvRepeatTitle, binding_viewTopbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tv_dot yields a message ending in the full name of R.id.tv_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
