/*
 * Binds the women's-health settings layout to typed fields: a confirm button, a switch, row
 * containers and seventeen children in all, plus the root. Callers use either inflate method, or
 * pass an already inflated root to bind. bind checks the children one by one in a fixed order and
 * builds the object only when every one is present. The top bar is an included layout, so it is
 * exposed as a ViewTitleBarBinding instead of a raw view. Once constructed, no field is null.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.dalletor.R;

public final class ActivityWomenHealthSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPeriodFemale;

  @NonNull
  public final ImageView ivPeriodFemale;

  /**
   * Binding for the included title bar; its child views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ConstraintLayout llIntervalDays;

  @NonNull
  public final ConstraintLayout llLastMenstrualPeriod;

  @NonNull
  public final LinearLayoutCompat llParameter;

  @NonNull
  public final ConstraintLayout llPeriodDuration;

  @NonNull
  public final SwitchCompat scPeriod;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvIntervalDaysRight;

  @NonNull
  public final TextView tvIntervalDaysTitle;

  @NonNull
  public final TextView tvIntervalTip;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMenstrualPeriodDateRight;

  @NonNull
  public final TextView tvPeriodDayTip;

  @NonNull
  public final TextView tvPeriodDuration;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private ActivityWomenHealthSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clPeriodFemale,
      @NonNull ImageView ivPeriodFemale, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull ConstraintLayout llIntervalDays, @NonNull ConstraintLayout llLastMenstrualPeriod,
      @NonNull LinearLayoutCompat llParameter, @NonNull ConstraintLayout llPeriodDuration,
      @NonNull SwitchCompat scPeriod, @NonNull TextView tvDaysTitle,
      @NonNull TextView tvIntervalDaysRight, @NonNull TextView tvIntervalDaysTitle,
      @NonNull TextView tvIntervalTip, @NonNull TextView tvLast,
      @NonNull TextView tvMenstrualPeriodDateRight, @NonNull TextView tvPeriodDayTip,
      @NonNull TextView tvPeriodDuration) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clPeriodFemale = clPeriodFemale;
    this.ivPeriodFemale = ivPeriodFemale;
    this.layoutTopbar = layoutTopbar;
    this.llIntervalDays = llIntervalDays;
    this.llLastMenstrualPeriod = llLastMenstrualPeriod;
    this.llParameter = llParameter;
    this.llPeriodDuration = llPeriodDuration;
    this.scPeriod = scPeriod;
    this.tvDaysTitle = tvDaysTitle;
    this.tvIntervalDaysRight = tvIntervalDaysRight;
    this.tvIntervalDaysTitle = tvIntervalDaysTitle;
    this.tvIntervalTip = tvIntervalTip;
    this.tvLast = tvLast;
    this.tvMenstrualPeriodDateRight = tvMenstrualPeriodDateRight;
    this.tvPeriodDayTip = tvPeriodDayTip;
    this.tvPeriodDuration = tvPeriodDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWomenHealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWomenHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs;
    // the parent, when given, still supplies layout params. The root is attached manually
    // afterwards, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_women_health_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWomenHealthSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    // Lookups run in this order, and only the first absent child is reported. For example, if both
    // sc_period and tv_last are missing, the exception names sc_period, because the block is left
    // before tv_last is searched.
    missingId: {
      id = R.id.btn_confirm;
      // The generic result is cast to the declared type at assignment, so a view of the wrong
      // class throws ClassCastException instead of ending the block.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_period_female;
      ConstraintLayout clPeriodFemale = ViewBindings.findChildViewById(rootView, id);
      if (clPeriodFemale == null) {
        break missingId;
      }

      id = R.id.iv_period_female;
      ImageView ivPeriodFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodFemale == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // Kept as a plain View only for the null check; ViewTitleBarBinding.bind then builds the
      // typed binding for the included layout.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_interval_days;
      // Declared as ConstraintLayout, while ll_parameter below is a LinearLayoutCompat; each
      // declared type must match the class the layout uses for that id.
      ConstraintLayout llIntervalDays = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalDays == null) {
        break missingId;
      }

      id = R.id.ll_last_menstrual_period;
      ConstraintLayout llLastMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llLastMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.ll_parameter;
      LinearLayoutCompat llParameter = ViewBindings.findChildViewById(rootView, id);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.ll_period_duration;
      ConstraintLayout llPeriodDuration = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodDuration == null) {
        break missingId;
      }

      id = R.id.sc_period;
      // Typed as SwitchCompat; a plain platform Switch under this id would fail the cast.
      SwitchCompat scPeriod = ViewBindings.findChildViewById(rootView, id);
      if (scPeriod == null) {
        break missingId;
      }

      id = R.id.tv_days_title;
      TextView tvDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_interval_days_right;
      TextView tvIntervalDaysRight = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalDaysRight == null) {
        break missingId;
      }

      id = R.id.tv_interval_days_title;
      TextView tvIntervalDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_interval_tip;
      TextView tvIntervalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTip == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_period_date_right;
      TextView tvMenstrualPeriodDateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualPeriodDateRight == null) {
        break missingId;
      }

      id = R.id.tv_period_day_tip;
      TextView tvPeriodDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDayTip == null) {
        break missingId;
      }

      id = R.id.tv_period_duration;
      TextView tvPeriodDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDuration == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeed; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root class.
      return new ActivityWomenHealthSettingBinding((ConstraintLayout) rootView, btnConfirm,
          clPeriodFemale, ivPeriodFemale, binding_layoutTopbar, llIntervalDays,
          llLastMenstrualPeriod, llParameter, llPeriodDuration, scPeriod, tvDaysTitle,
          tvIntervalDaysRight, tvIntervalDaysTitle, tvIntervalTip, tvLast, tvMenstrualPeriodDateRight,
          tvPeriodDayTip, tvPeriodDuration);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
