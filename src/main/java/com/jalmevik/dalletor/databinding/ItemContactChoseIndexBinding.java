/*
 * Wraps the index-header row R.layout.item_contact_chose_index and exposes its single text view.
 * bind requires that text view to be present under the root and casts the root to
 * ConstraintLayout. inflate is a thin front end that creates the tree first.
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

public final class ItemContactChoseIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null once bind has returned.
   */
  @NonNull
  public final TextView tvContactChoseIndex;

  private ItemContactChoseIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactChoseIndex) {
    this.rootView = rootView;
    this.tvContactChoseIndex = tvContactChoseIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChoseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChoseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_chose_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChoseIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so the root itself carrying this id
      // would not satisfy the lookup.
      id = R.id.tv_contact_chose_index;
      TextView tvContactChoseIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvContactChoseIndex == null) {
        break missingId;
      }

      return new ItemContactChoseIndexBinding((ConstraintLayout) rootView, tvContactChoseIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
