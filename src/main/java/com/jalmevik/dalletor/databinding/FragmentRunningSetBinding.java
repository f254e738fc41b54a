/*
 * Abstract data-binding base for fragment_running_set. It declares six view fields and static
 * factories that return the concrete subclass through the data binding library. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the Object-component overloads. Those
 * call ViewDataBinding.inflateInternal or bind with this layout's ID. The subclass passes null for
 * the two included bindings when their views are not found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;

public abstract class FragmentRunningSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLockScreenDisplay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LayoutSettingItemBinding layoutSportPermission;

  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final TextView tvLockScreenDisplay;

  @NonNull
  public final TextView tvLockScreenDisplayHint;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 0 because the layout has no bound expressions.
   */
  protected FragmentRunningSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLockScreenDisplay, ImageView ivArrow,
      LayoutSettingItemBinding layoutSportPermission, ViewTopbarBinding layoutTopbar,
      TextView tvLockScreenDisplay, TextView tvLockScreenDisplayHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLockScreenDisplay = clLockScreenDisplay;
    this.ivArrow = ivArrow;
    this.layoutSportPermission = layoutSportPermission;
    this.layoutTopbar = layoutTopbar;
    this.tvLockScreenDisplay = tvLockScreenDisplay;
    this.tvLockScreenDisplayHint = tvLockScreenDisplayHint;
  }

  @NonNull
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates so that every inflate path ends in inflateInternal with the same layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_running_set under root, attaching when
    // attachToRoot is true. It returns the binding object the library associates with that layout.
    return ViewDataBinding.<FragmentRunningSetBinding>inflateInternal(inflater, R.layout.fragment_running_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRunningSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the root has no container
    // layout params.
    return ViewDataBinding.<FragmentRunningSetBinding>inflateInternal(inflater, R.layout.fragment_running_set, null, false, component);
  }

  public static FragmentRunningSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRunningSetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID on the given view. The cast
    // assumes that binding is a FragmentRunningSetBinding.
    return (FragmentRunningSetBinding)bind(component, view, R.layout.fragment_running_set);
  }
}
