/*
 * Declares the typed fields for the fragment_weight_setting data-binding layout: a top bar and two
 * setting rows from included layouts, a ruler view with target-weight labels, a tip text and a
 * button. It is abstract, so the inflate and bind factories go through ViewDataBinding, which
 * returns the concrete class for this layout id with these fields filled through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent(); the
 * deprecated ones take an explicit component.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lsp.RulerView;
import com.jalmevik.dalletor.R;

public abstract class FragmentWeightSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LayoutSettingItemBinding layoutCalender;

  @NonNull
  public final LayoutSettingItemBinding layoutTime;

  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final ConstraintLayout llTargetWeight;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView tvTargetWeightUnit;

  @NonNull
  public final TextView tvTargetWeightValue;

  @NonNull
  public final TextView tvWeightTip;

  /**
   * Called by the concrete subclass with views it has already resolved; _localFieldCount goes to
   * the superclass, which sizes its tracking of observable fields by it.
   */
  protected FragmentWeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInstall, ConstraintLayout clTime, ConstraintLayout frameLayout,
      LayoutSettingItemBinding layoutCalender, LayoutSettingItemBinding layoutTime,
      ViewTopbarBinding layoutTopbar, ConstraintLayout llTargetWeight, RulerView rulerView,
      TextView tvTargetWeightUnit, TextView tvTargetWeightValue, TextView tvWeightTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstall = btnInstall;
    this.clTime = clTime;
    this.frameLayout = frameLayout;
    this.layoutCalender = layoutCalender;
    this.layoutTime = layoutTime;
    this.layoutTopbar = layoutTopbar;
    this.llTargetWeight = llTargetWeight;
    this.rulerView = rulerView;
    this.tvTargetWeightUnit = tvTargetWeightUnit;
    this.tvTargetWeightValue = tvTargetWeightValue;
    this.tvWeightTip = tvWeightTip;
  }

  @NonNull
  public static FragmentWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot true, the view is also
    // added to root.
    return ViewDataBinding.<FragmentWeightSettingBinding>inflateInternal(inflater, R.layout.fragment_weight_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentWeightSettingBinding>inflateInternal(inflater, R.layout.fragment_weight_setting, null, false, component);
  }

  @NonNull
  public static FragmentWeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind builds the binding for this layout id on the given view; the cast
    // assumes the view was inflated from fragment_weight_setting.
    return (FragmentWeightSettingBinding)bind(component, view, R.layout.fragment_weight_setting);
  }
}
