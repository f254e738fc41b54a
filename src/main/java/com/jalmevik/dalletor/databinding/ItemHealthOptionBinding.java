/*
 * Declares a data binding for the item_health_option layout, exposing three ImageViews, a
 * SwitchButton and three TextViews from it as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_health_option, and every bind overload ends
 * in ViewDataBinding.bind with the same id, with the result cast to this type. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalmevik.dalletor.R;

public abstract class ItemHealthOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHealthItemLeft;

  @NonNull
  public final ImageView ivHealthItemNext;

  @NonNull
  public final ImageView ivHealthItemRight;

  @NonNull
  public final SwitchButton swHealthCommon;

  @NonNull
  public final TextView tvHealthHint;

  @NonNull
  public final TextView tvHealthItemName;

  @NonNull
  public final TextView tvHealthItemTail;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the seven child views in the order the parameters list them.
   */
  protected ItemHealthOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHealthItemLeft, ImageView ivHealthItemNext, ImageView ivHealthItemRight,
      SwitchButton swHealthCommon, TextView tvHealthHint, TextView tvHealthItemName,
      TextView tvHealthItemTail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHealthItemLeft = ivHealthItemLeft;
    this.ivHealthItemNext = ivHealthItemNext;
    this.ivHealthItemRight = ivHealthItemRight;
    this.swHealthCommon = swHealthCommon;
    this.tvHealthHint = tvHealthHint;
    this.tvHealthItemName = tvHealthItemName;
    this.tvHealthItemTail = tvHealthItemTail;
  }

  @NonNull
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthOptionBinding>inflateInternal(inflater, R.layout.item_health_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to anything.
    return ViewDataBinding.<ItemHealthOptionBinding>inflateInternal(inflater, R.layout.item_health_option, null, false, component);
  }

  public static ItemHealthOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from; the ViewDataBinding it
    // returns is cast down to this class.
    return (ItemHealthOptionBinding)bind(component, view, R.layout.item_health_option);
  }
}
