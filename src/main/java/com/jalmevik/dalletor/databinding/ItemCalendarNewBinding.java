/*
 * Binds the item_calendar_new layout: a LinearLayoutCompat root holding a date text view and a
 * RecyclerView for the days. inflate builds the layout and calls bind, which resolves both
 * children and stores them in final fields, or throws naming the first ID it cannot find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemCalendarNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final TextView tvDate;

  private ItemCalendarNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvDay, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvDay = rvDay;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params and attached only below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_day;
      // The declared type sets the cast from findChildViewById, so a view with this ID that is not
      // a RecyclerView throws ClassCastException.
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when both rv_day and tv_date are found; the root is then cast to
      // LinearLayoutCompat.
      return new ItemCalendarNewBinding((LinearLayoutCompat) rootView, rvDay, tvDate);
    }
    // id still holds the ID that failed, e.g. R.id.tv_date when rv_day is found but tv_date is
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
