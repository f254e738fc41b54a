/*
 * Binds the view_stat_tab layout, a ConstraintLayout root that must contain a Material TabLayout
 * with the id tab_calendar. inflate inflates the layout and delegates to bind. bind returns a
 * binding holding the root and the tab layout, or throws naming tab_calendar when it is absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;

public final class ViewStatTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabCalendar;

  private ViewStatTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabCalendar) {
    this.rootView = rootView;
    this.tabCalendar = tabCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. The attach below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_stat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.tab_calendar.
    missingId: {
      id = R.id.tab_calendar;
      TabLayout tabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewStatTabBinding((ConstraintLayout) rootView, tabCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
