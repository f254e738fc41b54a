/*
 * Holds the views of one item_alarm_repeat_day row. inflate builds the layout and passes its root
 * to bind, which checks for the choose icon and the title text and returns them with the root. The
 * root is stored twice, as rootView and as clAlarmDayChoose, so both fields point at the same
 * ConstraintLayout.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemAlarmRepeatDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarmDayChoose;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvTitle;

  private ItemAlarmRepeatDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarmDayChoose, @NonNull ImageView ivChoose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAlarmDayChoose = clAlarmDayChoose;
    this.ivChoose = ivChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmRepeatDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmRepeatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the row gets parent's layout params; attaching
    // is done by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_repeat_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmRepeatDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clAlarmDayChoose is the root itself, taken by cast and not by lookup, because
      // findChildViewById searches only below the root. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout clAlarmDayChoose = (ConstraintLayout) rootView;

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAlarmRepeatDayBinding((ConstraintLayout) rootView, clAlarmDayChoose, ivChoose,
          tvTitle);
    }
    // id is the last ID tried, so the message names the first view not found. For example, if
    // iv_choose is found but tvTitle is not, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
