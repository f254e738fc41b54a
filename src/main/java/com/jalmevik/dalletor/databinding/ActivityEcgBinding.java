/*
 * Binds the activity_ecg layout, whose ConstraintLayout root holds eleven required children. These
 * include two ConstraintLayout groups, a custom EcgView, a RecyclerView, image and text views, and
 * an included title bar. inflate builds the tree and hands its root to bind. bind finds each child
 * by ID in a fixed sequence, wraps the title bar in its own binding, and returns a holder with
 * final public fields. The first child that is absent stops the sequence and produces an exception
 * that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.EcgView;

public final class ActivityEcgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEcgRecord;

  @NonNull
  public final ConstraintLayout clNoDataView;

  /**
   * The app's own waveform widget type; the view with ID ecg_view must be this class or a
   * subclass.
   */
  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final ImageView ivEcgLogo;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Nested binding for the include, built by ViewTitleBarBinding.bind.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvEcgRecord;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvUseWatchTest;

  @NonNull
  public final TextView tvValue;

  private ActivityEcgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEcgRecord, @NonNull ConstraintLayout clNoDataView,
      @NonNull EcgView ecgView, @NonNull ImageView ivEcgLogo, @NonNull ImageView ivNoData,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull RecyclerView rvEcgRecord,
      @NonNull TextView tvChooseDate, @NonNull TextView tvNoData, @NonNull TextView tvUseWatchTest,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clEcgRecord = clEcgRecord;
    this.clNoDataView = clNoDataView;
    this.ecgView = ecgView;
    this.ivEcgLogo = ivEcgLogo;
    this.ivNoData = ivNoData;
    this.layoutTopbar = layoutTopbar;
    this.rvEcgRecord = rvEcgRecord;
    this.tvChooseDate = tvChooseDate;
    this.tvNoData = tvNoData;
    this.tvUseWatchTest = tvUseWatchTest;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent; the parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_ecg, parent, false);
    // Manual attachment keeps the root reference for bind; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: with cl_ecg_record and tv_value both missing, the
      // message names cl_ecg_record, because its lookup runs first.
      id = R.id.cl_ecg_record;
      ConstraintLayout clEcgRecord = ViewBindings.findChildViewById(rootView, id);
      if (clEcgRecord == null) {
        break missingId;
      }

      id = R.id.cl_no_data_view;
      ConstraintLayout clNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataView == null) {
        break missingId;
      }

      id = R.id.ecg_view;
      // findChildViewById is generic, so if the view under this ID is not an EcgView, this
      // assignment throws ClassCastException instead of taking the missing-view path.
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.iv_ecg_logo;
      ImageView ivEcgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgLogo == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Wrapped as soon as the include is found, before the later lookups run.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rv_ecg_record;
      RecyclerView rvEcgRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvEcgRecord == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_use_watch_test;
      TextView tvUseWatchTest = ViewBindings.findChildViewById(rootView, id);
      if (tvUseWatchTest == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or the cast throws.
      return new ActivityEcgBinding((ConstraintLayout) rootView, clEcgRecord, clNoDataView, ecgView,
          ivEcgLogo, ivNoData, binding_layoutTopbar, rvEcgRecord, tvChooseDate, tvNoData,
          tvUseWatchTest, tvValue);
    }
    // Reached only through a break, so id is the ID whose lookup returned null, turned into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
