/*
 * Abstract data-binding holder for the NFC simulation screen layout. It keeps final references to
 * the layout's views, including a nested top-bar binding, plus one bindable fragment variable. The
 * static inflate and bind factories pass the layout resource to the ViewDataBinding machinery,
 * which creates FragmentNFCSimulationBindingImpl and fills these fields through the protected
 * constructor. Callers then use setFragment so that click handling in the subclass can reach the
 * fragment; getFragment only reads that reference back.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.device.nfc.fragment.NFCSimulationFragment;

/**
 * Fields are public and final, so callers reach views directly; each is assigned once in the
 * constructor, in the same order as its parameters.
 */
public abstract class FragmentNFCSimulationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNfcStartTesting;

  @NonNull
  public final MaterialButton btSimulationError;

  /**
   * The three Group fields are ConstraintLayout groups, so a single visibility change on one of
   * them applies to every view it references.
   */
  @NonNull
  public final Group groupAddError;

  @NonNull
  public final Group groupNfcRead;

  @NonNull
  public final Group groupSimulation;

  @NonNull
  public final ImageView ivNfcOperation;

  @NonNull
  public final ImageView ivSimulationError;

  @NonNull
  public final ProgressBar progressBarWeight;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvNfcReadOperationName;

  @NonNull
  public final TextView tvNfcReadOperationTip;

  @NonNull
  public final TextView tvNfcSimulationHint;

  @NonNull
  public final TextView tvNfcSupportRange;

  @NonNull
  public final TextView tvSimulationErrorDetail;

  @NonNull
  public final TextView tvSimulationErrorDetailTip;

  @NonNull
  public final TextView tvSimulationErrorHandler;

  @NonNull
  public final TextView tvSimulationErrorHandlerTip;

  @NonNull
  public final TextView tvSimulationErrorReason;

  @NonNull
  public final TextView tvSimulationErrorReasonTip;

  @NonNull
  public final TextView tvSimulationErrorTitle;

  @NonNull
  public final TextView tvSimulationTip;

  /**
   * Binding of an included top-bar layout rather than a single view; the top bar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  @NonNull
  public final ViewPager2 vpSimulation;

  @Bindable
  protected NFCSimulationFragment mFragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must already be cast to
   * the declared types, since the assignments below do no checking.
   */
  protected FragmentNFCSimulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNfcStartTesting, MaterialButton btSimulationError, Group groupAddError,
      Group groupNfcRead, Group groupSimulation, ImageView ivNfcOperation,
      ImageView ivSimulationError, ProgressBar progressBarWeight, RadioGroup radioGroup,
      RadioButton rb1, RadioButton rb2, TextView tvNfcReadOperationName,
      TextView tvNfcReadOperationTip, TextView tvNfcSimulationHint, TextView tvNfcSupportRange,
      TextView tvSimulationErrorDetail, TextView tvSimulationErrorDetailTip,
      TextView tvSimulationErrorHandler, TextView tvSimulationErrorHandlerTip,
      TextView tvSimulationErrorReason, TextView tvSimulationErrorReasonTip,
      TextView tvSimulationErrorTitle, TextView tvSimulationTip, ViewTopbarBinding viewTopbar,
      ViewPager2 vpSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNfcStartTesting = btNfcStartTesting;
    this.btSimulationError = btSimulationError;
    this.groupAddError = groupAddError;
    this.groupNfcRead = groupNfcRead;
    this.groupSimulation = groupSimulation;
    this.ivNfcOperation = ivNfcOperation;
    this.ivSimulationError = ivSimulationError;
    this.progressBarWeight = progressBarWeight;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvNfcReadOperationName = tvNfcReadOperationName;
    this.tvNfcReadOperationTip = tvNfcReadOperationTip;
    this.tvNfcSimulationHint = tvNfcSimulationHint;
    this.tvNfcSupportRange = tvNfcSupportRange;
    this.tvSimulationErrorDetail = tvSimulationErrorDetail;
    this.tvSimulationErrorDetailTip = tvSimulationErrorDetailTip;
    this.tvSimulationErrorHandler = tvSimulationErrorHandler;
    this.tvSimulationErrorHandlerTip = tvSimulationErrorHandlerTip;
    this.tvSimulationErrorReason = tvSimulationErrorReason;
    this.tvSimulationErrorReasonTip = tvSimulationErrorReasonTip;
    this.tvSimulationErrorTitle = tvSimulationErrorTitle;
    this.tvSimulationTip = tvSimulationTip;
    this.viewTopbar = viewTopbar;
    this.vpSimulation = vpSimulation;
  }

  /**
   * The subclass implements this by storing the reference, marking it dirty and requesting a
   * rebind; null is accepted.
   */
  public abstract void setFragment(@Nullable NFCSimulationFragment fragment);

  @Nullable
  public NFCSimulationFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent and inflates without a parent, so the returned root is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentNFCSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_n_f_c_simulation and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentNFCSimulationBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_simulation, null, false, component);
  }

  @NonNull
  public static FragmentNFCSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNFCSimulationBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_simulation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNFCSimulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCSimulationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentNFCSimulationBinding)bind(component, view, R.layout.fragment_n_f_c_simulation);
  }
}
