/*
 * Binds the item_mine_header layout to typed fields: a root LinearLayout, left and right
 * ImageViews and a name TextView. It looks up the same three ids as the item_mine row, so both
 * layouts must declare those ids for bind to succeed. inflate produces the view tree and hands it
 * to bind, which is the only place an instance is built.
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

public final class ItemMineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineItemLeft;

  @NonNull
  public final ImageView ivMineItemRight;

  @NonNull
  public final TextView tvMineItemName;

  private ItemMineHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineItemLeft, @NonNull ImageView ivMineItemRight,
      @NonNull TextView tvMineItemName) {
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
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params during inflation. Adding the row to it
    // happens separately, so bind is handed the row and not the container.
    View root = inflater.inflate(R.layout.item_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before testing, so a break leaves id holding the view that failed.
    // For example, if only tv_mine_item_name is absent, both ImageViews are found and the message
    // names tv_mine_item_name.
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

      return new ItemMineHeaderBinding((LinearLayout) rootView, ivMineItemLeft, ivMineItemRight,
          tvMineItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
