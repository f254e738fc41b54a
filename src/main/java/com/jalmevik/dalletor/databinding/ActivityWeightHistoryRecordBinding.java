/*
 * Binds the weight history record screen. It exposes an ExpandableListView, a SmartRefreshLayout
 * from its library, an included top bar kept as its own binding, and several image, text and
 * layout views. Both inflate paths end in bind, which looks up each view below the root in a fixed
 * order and only then builds the binding. If any ID is absent, construction stops and a
 * NullPointerException names that ID, so a returned binding never has a null field.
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

public final class ActivityWeightHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elvListView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelecctedAll;

  /**
   * Nested binding for the included top bar, built by ViewTopbarWhiteBinding.bind; callers reach
   * the bar's views through this object.
   */
  @NonNull
  public final ViewTopbarWhiteBinding layoutTopbar;

  @NonNull
  public final LinearLayout llAllSelected;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llManualEnter;

  /**
   * Declared as LinearLayoutCompat, unlike the LinearLayout fields, so the view under ll_no_record
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llNoRecord;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under refreshLayout must be that class
   * or a subclass, for the same reason.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views already checked
   * for null.
   */
  private ActivityWeightHistoryRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWeightHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching is done below by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weight_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightHistoryRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the first view in this order that
    // came back null. Views later in the order are not checked at all.
    missingId: {
      id = R.id.elv_list_view;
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

      // The custom dial binding uses the same R.id.layout_topbar, but each bind resolves it
      // against its own root, and here the found view is wrapped by ViewTopbarWhiteBinding rather
      // than ViewTitleBarBinding.
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Wrapping happens before the rest of the lookups, so anything thrown inside the nested bind
      // surfaces ahead of checks on the views after it.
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

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout only at
      // this point, so a wrong root type shows up only after all children were found.
      return new ActivityWeightHistoryRecordBinding((ConstraintLayout) rootView, elvListView,
          ivDelete, ivSelecctedAll, binding_layoutTopbar, llAllSelected, llDelete, llManualEnter,
          llNoRecord, refreshLayout, tvDelete, tvSelected);
    }
    // Example: if ll_delete is absent, the lookups from elv_list_view through ll_all_selected
    // pass, id is R.id.ll_delete, and the message ends with ":id/ll_delete" after the app's
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
