/*
 * Binds the menu_contact layout, a LinearLayout root with three TextViews, to final fields.
 * inflate produces the tree, and bind looks up the add, delete and sort ids in that order. bind
 * throws on the first one missing, so every field of a returned binding is non-null.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class MenuContactBinding implements ViewBinding {
  /**
   * Held as a LinearLayout so getRoot can return it without a cast. bind casts the root when it
   * constructs the binding, so a root of another class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactMenuAdd;

  @NonNull
  public final TextView tvContactMenuDelete;

  @NonNull
  public final TextView tvContactMenuSort;

  private MenuContactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContactMenuAdd,
      @NonNull TextView tvContactMenuDelete, @NonNull TextView tvContactMenuSort) {
    this.rootView = rootView;
    this.tvContactMenuAdd = tvContactMenuAdd;
    this.tvContactMenuDelete = tvContactMenuDelete;
    this.tvContactMenuSort = tvContactMenuSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root; a non-null parent only lets the
    // inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.menu_contact, parent, false);
    // Requires a non-null parent when the flag is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_contact_menu_add;
      // The search covers the root's descendants at any depth, not only its direct children.
      TextView tvContactMenuAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMenuAdd == null) {
        break missingId;
      }

      id = R.id.tv_contact_menu_delete;
      TextView tvContactMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMenuDelete == null) {
        break missingId;
      }

      id = R.id.tv_contact_menu_sort;
      TextView tvContactMenuSort = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMenuSort == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed.
      return new MenuContactBinding((LinearLayout) rootView, tvContactMenuAdd, tvContactMenuDelete,
          tvContactMenuSort);
    }
    // If tv_contact_menu_add is found but tv_contact_menu_delete is not, the message names
    // tv_contact_menu_delete and tv_contact_menu_sort is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
