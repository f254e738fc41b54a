/*
 * Binds the sport-detail layout, with a LinearLayoutCompat root, to a RecyclerView and three text
 * views. inflate builds the tree, optionally attaches it to a parent, and calls bind. bind
 * resolves the four children in order and throws with the name of the first one missing. Unlike
 * bindings with a scrolling root, it keeps the root only as the private value behind getRoot.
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

public final class FragmentSportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUnit;

  private FragmentSportDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvInfo, @NonNull TextView tvBeginTime, @NonNull TextView tvResult,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvBeginTime = tvBeginTime;
    this.tvResult = tvResult;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than the parent. Attaching it
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here, so id still holds the missing view's ID, and the lookups after
    // it never run.
    missingId: {
      id = R.id.rv_info;
      // Searches the root's descendants only; the root's own ID is not considered.
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentSportDetailBinding((LinearLayoutCompat) rootView, rvInfo, tvBeginTime,
          tvResult, tvUnit);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
