/*
 * Binds a category-row layout whose root is a ConstraintLayout, exposing that root a second time
 * as clChoose plus one text view. bind takes clChoose straight from the root and looks up only
 * tv_category. The only id that can be reported as missing is therefore tv_category.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ListSelectDialDiyCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, since bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final TextView tvCategory;

  private ListSelectDialDiyCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectDialDiyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectDialDiyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_select_dial_diy_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectDialDiyCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast rather than looked up, so this step cannot break out of the block. A root that is not
      // a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout clChoose = (ConstraintLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ListSelectDialDiyCategoryBinding((ConstraintLayout) rootView, clChoose,
          tvCategory);
    }
    // Reached only when tv_category is not found under the root, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
