/*
 * Connects the fragment_weight_day_detail layout, a LinearLayout root, to typed fields. These are
 * LinearLayout, ImageView and TextView children, plus two nested bindings built from the included
 * views cl_top and tab. inflate creates the tree and passes it to bind, which looks each id up in
 * a fixed order and wraps each included view as soon as it is found. The first id not found stops
 * the lookups and is named in a NullPointerException. viewRoot and getRoot return the same
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentWeightDayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ItemWeightDayDetailBinding clTop;

  @NonNull
  public final ImageView ivHistoryRecord;

  @NonNull
  public final ImageView ivInputWeight;

  @NonNull
  public final LinearLayout llHistoryRecord;

  @NonNull
  public final LinearLayout llManualEnter;

  @NonNull
  public final LayoutWeightDetailDataBinding tab;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final LinearLayout viewRoot;

  private FragmentWeightDayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottom, @NonNull ItemWeightDayDetailBinding clTop,
      @NonNull ImageView ivHistoryRecord, @NonNull ImageView ivInputWeight,
      @NonNull LinearLayout llHistoryRecord, @NonNull LinearLayout llManualEnter,
      @NonNull LayoutWeightDetailDataBinding tab, @NonNull TextView tvDelete,
      @NonNull TextView tvSelected, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivHistoryRecord = ivHistoryRecord;
    this.ivInputWeight = ivInputWeight;
    this.llHistoryRecord = llHistoryRecord;
    this.llManualEnter = llManualEnter;
    this.tab = tab;
    this.tvDelete = tvDelete;
    this.tvSelected = tvSelected;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightDayDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Order decides only which id gets reported. If both cl_top and tab are missing, the block is
    // left at cl_top, and the message names cl_top alone.
    missingId: {
      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      View clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as cl_top is found. Any exception from it therefore
      // fires before the remaining ids are checked.
      ItemWeightDayDetailBinding binding_clTop = ItemWeightDayDetailBinding.bind(clTop);

      id = R.id.iv_history_record;
      ImageView ivHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRecord == null) {
        break missingId;
      }

      id = R.id.iv_input_weight;
      ImageView ivInputWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivInputWeight == null) {
        break missingId;
      }

      id = R.id.ll_history_record;
      LinearLayout llHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRecord == null) {
        break missingId;
      }

      id = R.id.ll_manual_enter;
      LinearLayout llManualEnter = ViewBindings.findChildViewById(rootView, id);
      if (llManualEnter == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // The raw included view is replaced by its binding here, so the tab field holds a
      // LayoutWeightDetailDataBinding and not a View.
      LayoutWeightDetailDataBinding binding_tab = LayoutWeightDetailDataBinding.bind(tab);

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

      // viewRoot is taken from the root rather than looked up, so viewRoot and rootView are one
      // object. The root must be a LinearLayout, or this cast throws a ClassCastException.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // The constructor takes five LinearLayout, two ImageView and two TextView parameters, so the
      // argument order must match its signature. A swap among same-typed values would still
      // compile.
      return new FragmentWeightDayDetailBinding((LinearLayout) rootView, clBottom, binding_clTop,
          ivHistoryRecord, ivInputWeight, llHistoryRecord, llManualEnter, binding_tab, tvDelete,
          tvSelected, viewRoot);
    }
    // Example: if every view up to tv_selected is found but tv_delete is absent, id still holds
    // R.id.tv_delete. The message then names it in the form package:id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
