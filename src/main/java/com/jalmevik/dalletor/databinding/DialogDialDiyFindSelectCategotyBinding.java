/*
 * Wraps the dialog_dial_diy_find_select_categoty layout in a typed holder for its ConstraintLayout
 * root, an ImageButton, a RecyclerView and a TextView. inflate builds the tree and passes it to
 * bind, which resolves each child by id in a fixed order. The result is a binding with all three
 * views set, or a NullPointerException naming the first id not found.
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

public final class DialogDialDiyFindSelectCategotyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibShrink;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvAllType;

  private DialogDialDiyFindSelectCategotyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibShrink, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvAllType) {
    this.rootView = rootView;
    this.ibShrink = ibShrink;
    this.rvCategory = rvCategory;
    this.tvAllType = tvAllType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialDiyFindSelectCategotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialDiyFindSelectCategotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the view is attached below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dial_diy_find_select_categoty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialDiyFindSelectCategotyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ib_shrink, rv_category, tv_all_type; if the RecyclerView is absent the break
    // leaves id at rv_category and tv_all_type is never searched for.
    missingId: {
      id = R.id.ib_shrink;
      ImageButton ibShrink = ViewBindings.findChildViewById(rootView, id);
      if (ibShrink == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogDialDiyFindSelectCategotyBinding((ConstraintLayout) rootView, ibShrink,
          rvCategory, tvAllType);
    }
    // id holds the failed lookup, named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
