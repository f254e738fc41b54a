/*
 * Defines the data-binding base for the sport-permission screen: a title bar binding, a
 * RecyclerView and a tip text view, all set once by the constructor. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's resource ID. Every bind overload ends in
 * ViewDataBinding's static bind, whose result is cast to this type. Overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.dalletor.R;

public abstract class FragmentSportPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvSportPermission;

  @NonNull
  public final TextView tvPermissionTip;

  /**
   * Subclasses supply the binding component, root view and count of observed local fields to
   * ViewDataBinding, plus the already-found child views.
   */
  protected FragmentSportPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBarBinding layoutTopbar, RecyclerView rvSportPermission,
      TextView tvPermissionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTopbar = layoutTopbar;
    this.rvSportPermission = rvSportPermission;
    this.tvPermissionTip = tvPermissionTip;
  }

  @NonNull
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID sent here decides which concrete binding the library creates; the result is
    // returned as this abstract type.
    return ViewDataBinding.<FragmentSportPermissionBinding>inflateInternal(inflater, R.layout.fragment_sport_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, which leads to an unattached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is not attached to any container.
    return ViewDataBinding.<FragmentSportPermissionBinding>inflateInternal(inflater, R.layout.fragment_sport_permission, null, false, component);
  }

  public static FragmentSportPermissionBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers without a custom component use this
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSportPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class registered for this layout ID, and the
    // cast assumes that class extends this one.
    return (FragmentSportPermissionBinding)bind(component, view, R.layout.fragment_sport_permission);
  }
}
