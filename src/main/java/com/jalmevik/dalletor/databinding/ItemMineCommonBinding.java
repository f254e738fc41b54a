/*
 * Wraps a reusable list row layout with a ConstraintLayout root in an object with typed fields.
 * The row holds left, right and "next" icons, a SwitchButton, a name label and a tail label.
 * inflate builds the row from its layout resource and bind resolves each child by ID in a fixed
 * order. bind returns a binding only when all six views are found and otherwise throws, naming the
 * first missing one.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.jalmevik.dalletor.R;

public final class ItemMineCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineItemLeft;

  @NonNull
  public final ImageView ivMineItemNext;

  @NonNull
  public final ImageView ivMineItemRight;

  @NonNull
  public final SwitchButton swMineCommon;

  @NonNull
  public final TextView tvMineItemName;

  @NonNull
  public final TextView tvMineItemTail;

  /**
   * Private, so every instance comes from bind with all six views resolved.
   */
  private ItemMineCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineItemLeft, @NonNull ImageView ivMineItemNext,
      @NonNull ImageView ivMineItemRight, @NonNull SwitchButton swMineCommon,
      @NonNull TextView tvMineItemName, @NonNull TextView tvMineItemTail) {
    this.rootView = rootView;
    this.ivMineItemLeft = ivMineItemLeft;
    this.ivMineItemNext = ivMineItemNext;
    this.ivMineItemRight = ivMineItemRight;
    this.swMineCommon = swMineCommon;
    this.tvMineItemName = tvMineItemName;
    this.tvMineItemTail = tvMineItemTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_mine_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps straight to the exception below with id still set, so lookup order decides
    // which missing ID gets reported.
    missingId: {
      id = R.id.iv_mine_item_left;
      ImageView ivMineItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMineItemLeft == null) {
        break missingId;
      }

      id = R.id.iv_mine_item_next;
      ImageView ivMineItemNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMineItemNext == null) {
        break missingId;
      }

      id = R.id.iv_mine_item_right;
      ImageView ivMineItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMineItemRight == null) {
        break missingId;
      }

      id = R.id.sw_mine_common;
      // The generic lookup result is cast to SwitchButton on assignment, so a view with this ID of
      // another type throws ClassCastException rather than reaching the null check.
      SwitchButton swMineCommon = ViewBindings.findChildViewById(rootView, id);
      if (swMineCommon == null) {
        break missingId;
      }

      id = R.id.tv_mine_item_name;
      TextView tvMineItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineItemName == null) {
        break missingId;
      }

      id = R.id.tv_mine_item_tail;
      TextView tvMineItemTail = ViewBindings.findChildViewById(rootView, id);
      if (tvMineItemTail == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemMineCommonBinding((ConstraintLayout) rootView, ivMineItemLeft, ivMineItemNext,
          ivMineItemRight, swMineCommon, tvMineItemName, tvMineItemTail);
    }
    // Example: if only tv_mine_item_tail is absent, the first five lookups pass and the message
    // names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
