/*
 * Holds typed references to the views of the activity_clear_data layout: a clear button, three
 * check boxes, two row containers, an expand image button, an embedded title bar and a
 * RecyclerView. Both inflate methods end in bind, which looks up each view under the root and
 * passes them to the private constructor. Callers that already have a view tree can call bind
 * directly. The fields are final and set once, so the instance mirrors one view tree for its
 * lifetime.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityClearDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final CheckBox cbAllChecked;

  @NonNull
  public final CheckBox cbCachedData;

  @NonNull
  public final CheckBox cbHealthData;

  @NonNull
  public final ConstraintLayout clCachedData;

  @NonNull
  public final ConstraintLayout clHealthData;

  @NonNull
  public final ImageButton ibHealthDataExpand;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvData;

  private ActivityClearDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull CheckBox cbAllChecked, @NonNull CheckBox cbCachedData,
      @NonNull CheckBox cbHealthData, @NonNull ConstraintLayout clCachedData,
      @NonNull ConstraintLayout clHealthData, @NonNull ImageButton ibHealthDataExpand,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.cbAllChecked = cbAllChecked;
    this.cbCachedData = cbCachedData;
    this.cbHealthData = cbHealthData;
    this.clCachedData = clCachedData;
    this.clHealthData = clHealthData;
    this.ibHealthDataExpand = ibHealthDataExpand;
    this.layoutTopbar = layoutTopbar;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate would otherwise return the parent rather than
    // the layout root that bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_clear_data, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so null is allowed only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches below rootView and skips rootView itself; the nine lookups run
      // in a fixed order and stop at the first miss.
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cb_all_checked;
      CheckBox cbAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbAllChecked == null) {
        break missingId;
      }

      id = R.id.cb_cached_data;
      CheckBox cbCachedData = ViewBindings.findChildViewById(rootView, id);
      if (cbCachedData == null) {
        break missingId;
      }

      id = R.id.cb_health_data;
      CheckBox cbHealthData = ViewBindings.findChildViewById(rootView, id);
      if (cbHealthData == null) {
        break missingId;
      }

      id = R.id.cl_cached_data;
      ConstraintLayout clCachedData = ViewBindings.findChildViewById(rootView, id);
      if (clCachedData == null) {
        break missingId;
      }

      id = R.id.cl_health_data;
      ConstraintLayout clHealthData = ViewBindings.findChildViewById(rootView, id);
      if (clHealthData == null) {
        break missingId;
      }

      id = R.id.ib_health_data_expand;
      ImageButton ibHealthDataExpand = ViewBindings.findChildViewById(rootView, id);
      if (ibHealthDataExpand == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // The included title bar is fetched as a plain View and wrapped by ViewTitleBarBinding.bind
      // before the remaining lookups run.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityClearDataBinding((ConstraintLayout) rootView, btnClear, cbAllChecked,
          cbCachedData, cbHealthData, clCachedData, clHealthData, ibHealthDataExpand,
          binding_layoutTopbar, rvData);
    }
    // For example, with btn_clear and cb_all_checked present but cb_cached_data absent, id still
    // holds R.id.cb_cached_data, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
