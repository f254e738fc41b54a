/*
 * Builds and holds four text views for hours, minutes and their units in the item_sleep_time2
 * layout, under a LinearLayout root. It uses the same ids and field names as ItemSleepTimeBinding,
 * but each id is looked up inside this layout's own root. inflate creates the layout and calls
 * bind. bind returns a binding only when all four views are found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemSleepTime2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteUnit;

  private ItemSleepTime2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvHourUnit, @NonNull TextView tvMinute, @NonNull TextView tvMinuteUnit) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMinute = tvMinute;
    this.tvMinuteUnit = tvMinuteUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepTime2Binding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is item_sleep_time2, and bind resolves the shared tv_hour and tv_minute ids
    // against this root alone, so the views found belong to this layout and not to another one
    // using the same ids.
    View root = inflater.inflate(R.layout.item_sleep_time2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepTime2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The hour views are checked first, then the minute views; the first one missing sets the id
      // that goes into the error message.
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSleepTime2Binding((LinearLayout) rootView, tvHour, tvHourUnit, tvMinute,
          tvMinuteUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
