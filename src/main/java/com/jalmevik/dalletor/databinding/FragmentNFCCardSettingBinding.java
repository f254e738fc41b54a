/*
 * Declares the typed view fields of the NFC card setting layout: a radio group with three radio
 * buttons, an EditText, a finish text view, several plain views, and nested bindings for the card
 * and the top bar. It also holds the bindable NFCCardSettingFragment variable. The static inflate
 * and bind factories hand the layout resource to the data binding library, which returns a
 * concrete subclass that fills these fields through the constructor and implements setFragment.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardSettingFragment;

public abstract class FragmentNFCCardSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNfcSettingDoorKeyName;

  @NonNull
  public final ItemNfcCardBinding layoutCard;

  @NonNull
  public final View lineDoorKeyName;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbUnit;

  @NonNull
  public final RadioGroup rgCardType;

  @NonNull
  public final TextView tvNfcSettingDoorKeyNameTip;

  @NonNull
  public final TextView tvNfcSettingFinish;

  @NonNull
  public final View viewGray;

  @NonNull
  public final View viewGray1;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  @Bindable
  protected NFCCardSettingFragment mFragment;

  protected FragmentNFCCardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNfcSettingDoorKeyName, ItemNfcCardBinding layoutCard, View lineDoorKeyName,
      RadioButton rbCompany, RadioButton rbHome, RadioButton rbUnit, RadioGroup rgCardType,
      TextView tvNfcSettingDoorKeyNameTip, TextView tvNfcSettingFinish, View viewGray,
      View viewGray1, ViewTopbarBinding viewTopbar) {
    // _localFieldCount is the number of observable fields the subclass tracks; the setting
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNfcSettingDoorKeyName = etNfcSettingDoorKeyName;
    this.layoutCard = layoutCard;
    this.lineDoorKeyName = lineDoorKeyName;
    this.rbCompany = rbCompany;
    this.rbHome = rbHome;
    this.rbUnit = rbUnit;
    this.rgCardType = rgCardType;
    this.tvNfcSettingDoorKeyNameTip = tvNfcSettingDoorKeyNameTip;
    this.tvNfcSettingFinish = tvNfcSettingFinish;
    this.viewGray = viewGray;
    this.viewGray1 = viewGray1;
    this.viewTopbar = viewTopbar;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setFragment(@Nullable NFCCardSettingFragment fragment);

  @Nullable
  public NFCCardSettingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNFCCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, while false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentNFCCardSettingBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_card_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNFCCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentNFCCardSettingBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_card_setting, null, false, component);
  }

  @NonNull
  public static FragmentNFCCardSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNFCCardSettingBinding)bind(component, view, R.layout.fragment_n_f_c_card_setting);
  }
}
