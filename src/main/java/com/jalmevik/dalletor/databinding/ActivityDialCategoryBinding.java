/*
 * Binds the activity_dial_category layout: a close image button, a category RecyclerView and a
 * text view. Both inflate methods end in bind, which resolves the three child ids in order and
 * builds the instance only when all are found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityDialCategoryBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvSelectCategory;

  private ActivityDialCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvSelectCategory) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvCategory = rvCategory;
    this.tvSelectCategory = tvSelectCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the layout root, not parent, reaches bind; parent
    // receives it only when attachToParent is true and must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dial_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_close;
      // The search starts below rootView, and ib_close, rv_category and tv_select_category are
      // checked in that order.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      // Reached only when all three children are found.
      return new ActivityDialCategoryBinding((ConstraintLayout) rootView, ibClose, rvCategory,
          tvSelectCategory);
    }
    // With only ib_close present, rv_category is the first miss, so its resource name is the one
    // reported even if tv_select_category is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
