/*
 * Binds the item_phone_region_chose row: a ConstraintLayout root holding a state ImageView and a
 * region-name TextView. inflate and bind share one path, so an instance exists only once both
 * children are found by id.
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

public final class ItemPhoneRegionChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoseState;

  @NonNull
  public final TextView tvRegionName;

  private ItemPhoneRegionChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoseState, @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.ivChoseState = ivChoseState;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneRegionChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneRegionChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row, not the parent, is returned; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_phone_region_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneRegionChoseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Two lookups run in order, iv_chose_state then tv_region_name. If the ImageView is missing,
    // the second lookup is skipped and the error names iv_chose_state.
    missingId: {
      id = R.id.iv_chose_state;
      ImageView ivChoseState = ViewBindings.findChildViewById(rootView, id);
      if (ivChoseState == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      return new ItemPhoneRegionChoseBinding((ConstraintLayout) rootView, ivChoseState,
          tvRegionName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
