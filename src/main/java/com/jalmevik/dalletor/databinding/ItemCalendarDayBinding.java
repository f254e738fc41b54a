/*
 * Binds the item_calendar_day cell, whose root is a LinearLayoutCompat holding a frame
 * LinearLayout and a day text view. The inflate overloads inflate the cell and hand its root to
 * bind, which finds both children or throws with the name of the first one it cannot find.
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

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView tvDay;

  /**
   * rootView is a LinearLayoutCompat, while llFrame is a separate plain LinearLayout found inside
   * it, not the root.
   */
  private ItemCalendarDayBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to here; a true attachToParent adds the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_frame is looked up before tv_day, so when both are absent the error names ll_frame.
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

      // The root is cast to LinearLayoutCompat only after both lookups succeed; a root of another
      // type throws ClassCastException.
      return new ItemCalendarDayBinding((LinearLayoutCompat) rootView, llFrame, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
