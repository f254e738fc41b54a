/*
 * Declares the typed view fields of the NFC card detail layout, including two nested bindings for
 * the card and the top bar, plus the bindable NFCCardDetailFragment variable. Instances come from
 * the static inflate and bind factories. These pass the layout resource to the data binding
 * library, which returns a concrete subclass that fills these fields through the constructor and
 * implements setFragment.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardDetailFragment;

public abstract class FragmentNFCCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemNfcCardBinding layoutCard;

  @NonNull
  public final View lineAddTime;

  @NonNull
  public final View lineCardEdit;

  @NonNull
  public final TextView tvCardEdit;

  @NonNull
  public final TextView tvNfcDetailAddTime;

  @NonNull
  public final TextView tvNfcDetailAddTimeTip;

  @NonNull
  public final TextView tvNfcDetailDefault;

  @NonNull
  public final TextView tvNfcDetailDelete;

  @NonNull
  public final View viewGray;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  @Bindable
  protected NFCCardDetailFragment mFragment;

  protected FragmentNFCCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNfcCardBinding layoutCard, View lineAddTime, View lineCardEdit, TextView tvCardEdit,
      TextView tvNfcDetailAddTime, TextView tvNfcDetailAddTimeTip, TextView tvNfcDetailDefault,
      TextView tvNfcDetailDelete, View viewGray, ViewTopbarBinding viewTopbar) {
    // _localFieldCount is the number of observable fields the subclass tracks; the detail subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.lineAddTime = lineAddTime;
    this.lineCardEdit = lineCardEdit;
    this.tvCardEdit = tvCardEdit;
    this.tvNfcDetailAddTime = tvNfcDetailAddTime;
    this.tvNfcDetailAddTimeTip = tvNfcDetailAddTimeTip;
    this.tvNfcDetailDefault = tvNfcDetailDefault;
    this.tvNfcDetailDelete = tvNfcDetailDelete;
    this.viewGray = viewGray;
    this.viewTopbar = viewTopbar;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setFragment(@Nullable NFCCardDetailFragment fragment);

  @Nullable
  public NFCCardDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNFCCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
    // only uses root for layout parameters.
    return ViewDataBinding.<FragmentNFCCardDetailBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNFCCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentNFCCardDetailBinding>inflateInternal(inflater, R.layout.fragment_n_f_c_card_detail, null, false, component);
  }

  @NonNull
  public static FragmentNFCCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNFCCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentNFCCardDetailBinding)bind(component, view, R.layout.fragment_n_f_c_card_detail);
  }
}
