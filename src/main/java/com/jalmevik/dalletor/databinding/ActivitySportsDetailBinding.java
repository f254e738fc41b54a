/*
 * Binds the sports detail layout: a LinearLayoutCompat root with a FrameLayout and an included
 * head section below it. bind finds the frame and then the included head view. It passes that view
 * to LayoutSportDetailHeadBinding.bind, so callers reach the head's views through a nested binding
 * object rather than through fields of this class.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySportsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flSportDetail;

  @NonNull
  public final LayoutSportDetailHeadBinding layoutSportHead;

  private ActivitySportsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flSportDetail, @NonNull LayoutSportDetailHeadBinding layoutSportHead) {
    this.rootView = rootView;
    this.flSportDetail = flSportDetail;
    this.layoutSportHead = layoutSportHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while parent only supplies LayoutParams.
    // The addView below attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sports_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_sport_detail;
      FrameLayout flSportDetail = ViewBindings.findChildViewById(rootView, id);
      if (flSportDetail == null) {
        break missingId;
      }

      id = R.id.layout_sport_head;
      View layoutSportHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHead == null) {
        break missingId;
      }
      // The nested binding is built before the constructor call, so it is complete by the time
      // this instance exists. If the head view itself is absent, the break above reports
      // layout_sport_head instead.
      LayoutSportDetailHeadBinding binding_layoutSportHead = LayoutSportDetailHeadBinding.bind(layoutSportHead);

      // A root that is not a LinearLayoutCompat throws ClassCastException here, and only after
      // both lookups have succeeded.
      return new ActivitySportsDetailBinding((LinearLayoutCompat) rootView, flSportDetail,
          binding_layoutSportHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
