/*
 * Builds and holds the two text views of the item_sleep_day_marker_view layout under a
 * RelativeLayout root. inflate creates the layout and calls bind, which looks up both text views
 * by id. bind returns a binding only when both exist and throws a NullPointerException naming the
 * missing id otherwise.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemSleepDayMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSleepMarkerViewMin;

  @NonNull
  public final TextView tvSleepMarkerViewTime;

  private ItemSleepDayMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSleepMarkerViewMin, @NonNull TextView tvSleepMarkerViewTime) {
    this.rootView = rootView;
    this.tvSleepMarkerViewMin = tvSleepMarkerViewMin;
    this.tvSleepMarkerViewTime = tvSleepMarkerViewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepDayMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to anything and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepDayMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done apart from inflation, so a true attachToParent requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sleep_day_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepDayMarkerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_sleep_marker_view_min;
      TextView tvSleepMarkerViewMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMarkerViewMin == null) {
        break missingId;
      }

      id = R.id.tv_sleep_marker_view_time;
      TextView tvSleepMarkerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMarkerViewTime == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ItemSleepDayMarkerViewBinding((RelativeLayout) rootView, tvSleepMarkerViewMin,
          tvSleepMarkerViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
