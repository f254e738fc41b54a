/*
 * Wraps one inflated item_menstrual_period_calendar_day layout, keeping its LinearLayoutCompat
 * root, a LinearLayout and a TextView inside it. Both inflate overloads pass the new root to bind.
 * bind finds the two children by id and throws, naming the first missing one, if either is absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemMenstrualPeriodCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvDay;

  private ItemMenstrualPeriodCalendarDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llFrame, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.llFrame = llFrame;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenstrualPeriodCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenstrualPeriodCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent; attaching is done
    // separately. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_menstrual_period_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenstrualPeriodCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ll_frame is checked before tv_day; a null from either breaks out with id set to that view's
    // id.
    missingId: {
      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here
      // after both lookups pass.
      return new ItemMenstrualPeriodCalendarDayBinding((LinearLayoutCompat) rootView, llFrame,
          tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
