/*
 * Declares the data-binding holder for fragment_n_f_c_card_bag. Unlike a plain view binding, it
 * extends ViewDataBinding and is abstract, carrying a bindable NFCCardBagFragment variable
 * alongside eleven view fields. Every inflate and bind overload without a component argument
 * supplies DataBindingUtil's default component and delegates to a deprecated overload that takes
 * one. Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding's bind with this
 * layout id. Callers set the fragment through setFragment and read it back through getFragment.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardBagFragment;

public abstract class FragmentNFCCardBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNfcAdd;

  @NonNull
  public final TextView btNfcAddKey;

  @NonNull
  public final Group groupCardBag;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivNfcEmpty;

  @NonNull
  public final RecyclerView rvNfcDoorKey;

  @NonNull
  public final TextView tvCardTypeDoorKey;

  @NonNull
  public final TextView tvNfcSimulation;

  @NonNull
  public final TextView tvNfcSimulationHint;

  @NonNull
  public final View viewGray;

  /**
   * A nested binding for the included top bar, passed in whole through the constructor.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  @Bindable
  protected NFCCardBagFragment mFragment;

  /**
   * The three underscore arguments go straight to ViewDataBinding; each view argument is stored
   * as-is in a final field.
   */
  protected FragmentNFCCardBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNfcAdd, TextView btNfcAddKey, Group groupCardBag, Group groupEmpty,
      ImageView ivNfcEmpty, RecyclerView rvNfcDoorKey, TextView tvCardTypeDoorKey,
      TextView tvNfcSimulation, TextView tvNfcSimulationHint, View viewGray,
      ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNfcAdd = btNfcAdd;
    this.btNfcAddKey = btNfcAddKey;
    this.groupCardBag = groupCardBag;
    this.groupEmpty = groupEmpty;
    this.ivNfcEmpty = ivNfcEmpty;
    this.rvNfcDoorKey = rvNfcDoorKey;
    this.tvCardTypeDoorKey = tvCardTypeDoorKey;
    this.tvNfcSimulation = tvNfcSimulation;
    this.tvNfcSimulationHint = tvNfcSimulationHint;
    this.viewGray = viewGray;
    this.viewTopbar = viewTopbar;
  }

  /**
   * Abstract here, so how a new fragment reaches mFragment and the layout is left to a concrete
   * subclass of this type.
   */
  public abstract void setFragment(@Nullable NFCCardBagFragment fragment);

  @Nullable
  public NFCCardBagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNFCCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it; attachToRoot is
    // passed through, not handled by a manual addView.
    return ViewDataBinding.<FragmentNFCCardBagBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_card_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNFCCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the inflated view detached, without layout params
    // from a parent.
    return ViewDataBinding.<FragmentNFCCardBagBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_card_bag, null, false, component);
  }

  @NonNull
  public static FragmentNFCCardBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass's static bind returns for this
    // layout id.
    return (FragmentNFCCardBagBinding)bind(component, view, R.layout.fragment_n_f_c_card_bag);
  }
}
