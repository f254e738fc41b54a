/*
 * Binds the sports_view layout. inflate builds the tree, and bind looks up seven required children
 * in order and stores them with the ConstraintLayout root in final fields. If a lookup returns
 * null, bind stops there and throws with that ID's resource name, so a returned binding never
 * holds a null view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Binding for sports_view, the card of a home sport page (its total, week calendar and start). */
public final class SportsViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgvBg;

  @NonNull
  public final LinearLayout llSportsWeekCalendar;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private SportsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGo,
      @NonNull ImageView imgvBg, @NonNull LinearLayout llSportsWeekCalendar,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.imgvBg = imgvBg;
    this.llSportsWeekCalendar = llSportsWeekCalendar;
    this.rvCalendar = rvCalendar;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the sports_view root. With
    // attachToParent true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sports_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below rootView. A view whose class differs from its local variable
      // fails with ClassCastException rather than the missing-ID error.
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }
      id = R.id.imgv_bg;
      ImageView imgvBg = ViewBindings.findChildViewById(rootView, id);
      if (imgvBg == null) {
        break missingId;
      }
      id = R.id.ll_sports_week_calendar;
      LinearLayout llSportsWeekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llSportsWeekCalendar == null) {
        break missingId;
      }
      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all seven lookups have passed.
      return new SportsViewBinding((ConstraintLayout) rootView, imgGo, imgvBg,
          llSportsWeekCalendar, rvCalendar, tvTitle, tvUnit, tvValue);
    }
    // id is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
