/*
 * Holds typed references to the popwindow_calendar layout. Its LinearLayoutCompat root doubles as
 * clContent and holds a title LinearLayout, a RecyclerView for the calendar and a plain View named
 * viewEmpty. inflate builds the tree and hands it to bind. bind casts the root for clContent, then
 * resolves the three children in order and throws with the first id it cannot find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class PopwindowCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final View viewEmpty;

  private PopwindowCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clContent, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView rvCalendar, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.layoutTitle = layoutTitle;
    this.rvCalendar = rvCalendar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, and attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.popwindow_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    LinearLayoutCompat clContent = (LinearLayoutCompat) rootView;

    // The root is cast to clContent before the lookups, so a wrong root type throws
    // ClassCastException ahead of any missing-id error.
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      // The result is cast to the variable's type, so a different widget carrying rv_calendar
      // would throw ClassCastException on this line.
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // viewEmpty is typed as View, so any widget with this id is accepted.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new PopwindowCalendarBinding((LinearLayoutCompat) rootView, clContent, layoutTitle,
          rvCalendar, viewEmpty);
    }
    // If rv_calendar is missing, the message ends in id/rv_calendar and view_empty is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
