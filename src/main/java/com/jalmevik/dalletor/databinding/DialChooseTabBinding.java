/*
 * Binds the dial_choose_tab layout, whose ConstraintLayout root holds a single TabLayout. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up the tab view by
 * id and either returns a binding or throws naming the missing id.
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

public final class DialChooseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabCalendar;

  private DialChooseTabBinding(@NonNull ConstraintLayout rootView,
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
  public static DialChooseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root is inflated without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialChooseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_choose_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialChooseTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_calendar;
      TabLayout tabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendar == null) {
        break missingId;
      }

      // Reached only when the tab view was found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialChooseTabBinding((ConstraintLayout) rootView, tabCalendar);
    }
    // Only reached through the break above, with id still set to tab_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
