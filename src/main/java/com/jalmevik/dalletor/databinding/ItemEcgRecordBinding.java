/*
 * Exposes an EcgView2, an image view, date and value text views, and three plain views view_line1
 * to view_line3 from an inflated item_ecg_record layout. Both inflate overloads end in bind, which
 * resolves all seven ids in declaration order and builds the holder only if each is found. The
 * first missing id stops the search and is reported by resource name in a NullPointerException.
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
import com.jalmevik.dalletor.ui.widget.EcgView2;

public final class ItemEcgRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EcgView2 ecgView;

  @NonNull
  public final ImageView ivEcg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so callers get no widget-specific methods on these three line views.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private ItemEcgRecordBinding(@NonNull ConstraintLayout rootView, @NonNull EcgView2 ecgView,
      @NonNull ImageView ivEcg, @NonNull TextView tvDate, @NonNull TextView tvValue,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ecgView = ecgView;
    this.ivEcg = ivEcg;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcgRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only sets the root's layout params; attaching happens after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ecg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcgRecordBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups share one id variable; e.g. if view_line2 is absent, id holds R.id.view_line2
    // at the break and view_line3 is never searched.
    missingId: {
      id = R.id.ecg_view;
      // findChildViewById returns a generic type, so a view with this id that is not an EcgView2
      // fails with ClassCastException at this assignment.
      EcgView2 ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.iv_ecg;
      ImageView ivEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivEcg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Throws ClassCastException here, after all seven lookups, if the root is not a
      // ConstraintLayout.
      return new ItemEcgRecordBinding((ConstraintLayout) rootView, ecgView, ivEcg, tvDate, tvValue,
          viewLine1, viewLine2, viewLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
