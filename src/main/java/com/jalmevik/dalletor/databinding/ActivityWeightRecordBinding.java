/*
 * Maps the weight-record screen's layout onto typed fields, so callers reach its views without
 * doing their own lookups. Both inflate methods end in bind, and callers can also call bind on a
 * root they inflated themselves. bind finds each required child in a fixed order and passes them
 * all to the private constructor. The included top bar is wrapped in its own
 * ViewTopbarWhiteBinding rather than kept as a raw view. A missing child stops construction with
 * an exception naming its id, so no instance ever holds a null field.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWeightRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elvListView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelecctedAll;

  /**
   * Binding of the included top bar; reach the top bar's own views through this object.
   */
  @NonNull
  public final ViewTopbarWhiteBinding layoutTopbar;

  @NonNull
  public final LinearLayout llAllSelected;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llManualEnter;

  @NonNull
  public final LinearLayoutCompat llNoRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityWeightRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elvListView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelecctedAll, @NonNull ViewTopbarWhiteBinding layoutTopbar,
      @NonNull LinearLayout llAllSelected, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llManualEnter, @NonNull LinearLayoutCompat llNoRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.elvListView = elvListView;
    this.ivDelete = ivDelete;
    this.ivSelecctedAll = ivSelecctedAll;
    this.layoutTopbar = layoutTopbar;
    this.llAllSelected = llAllSelected;
    this.llDelete = llDelete;
    this.llManualEnter = llManualEnter;
    this.llNoRecord = llNoRecord;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because attachToRoot true would make
   * inflate return the parent instead of the layout's root. The parent is still used to build the
   * root's layout params, and the root is then added by hand. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if only iv_delete is absent, id equals R.id.iv_delete when the block is left.
    missingId: {
      id = R.id.elv_list_view;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type. A child of another class therefore throws ClassCastException here rather than
      // yielding null.
      ExpandableListView elvListView = ViewBindings.findChildViewById(rootView, id);
      if (elvListView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_seleccted_all;
      ImageView ivSelecctedAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelecctedAll == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // Declared as a plain View because this step only checks that it exists; the next line
      // builds the typed binding for the included layout.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTopbarWhiteBinding binding_layoutTopbar = ViewTopbarWhiteBinding.bind(layoutTopbar);

      id = R.id.ll_all_selected;
      LinearLayout llAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelected == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_manual_enter;
      LinearLayout llManualEnter = ViewBindings.findChildViewById(rootView, id);
      if (llManualEnter == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayoutCompat llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityWeightRecordBinding((ConstraintLayout) rootView, elvListView, ivDelete,
          ivSelecctedAll, binding_layoutTopbar, llAllSelected, llDelete, llManualEnter,
          llNoRecord, refreshLayout, tvDelete, tvSelected);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
