/*
 * Inflates or wraps the item_mine row layout and exposes its root LinearLayout, two ImageViews and
 * a TextView as final fields. Both inflate overloads funnel into bind. bind looks each child up by
 * id and builds the holder only when all three are found; otherwise it throws NullPointerException
 * naming the first id that was absent.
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

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineItemLeft;

  @NonNull
  public final ImageView ivMineItemRight;

  @NonNull
  public final TextView tvMineItemName;

  private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineItemLeft,
      @NonNull ImageView ivMineItemRight, @NonNull TextView tvMineItemName) {
    this.rootView = rootView;
    this.ivMineItemLeft = ivMineItemLeft;
    this.ivMineItemRight = ivMineItemRight;
    this.tvMineItemName = tvMineItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new row and not the parent.
    // Attachment is done by hand below, which keeps bind working on the row itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_mine_item_left;
      ImageView ivMineItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMineItemLeft == null) {
        break missingId;
      }

      id = R.id.iv_mine_item_right;
      ImageView ivMineItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMineItemRight == null) {
        break missingId;
      }

      id = R.id.tv_mine_item_name;
      TextView tvMineItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineItemName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root view of any other type fails here with
      // ClassCastException.
      return new ItemMineBinding((LinearLayout) rootView, ivMineItemLeft, ivMineItemRight,
          tvMineItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
