/*
 * Declares the data binding type for the item_calendar layout and exposes its tvCalendar text
 * view. Creation goes through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the overloads that take one.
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

import com.jalmevik.dalletor.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCalendar;

  protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalendar) {
    // The superclass keeps the root view and the binding component; _localFieldCount tells it how
    // many observable variables the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalendar = tvCalendar;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, by way of the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_calendar through DataBindingUtil and returns the
    // binding tied to it; attachToRoot is handed to the inflater as given.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an already inflated item_calendar view; the cast
    // throws ClassCastException if the layout yields another binding type.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
