/*
 * Wraps one inflated item_local_file layout, keeping its ConstraintLayout root, a CheckBox and a
 * TextView. Both inflate overloads pass the new root to bind, which looks up the CheckBox and
 * TextView by id and throws, naming the first missing id, if either is absent. clChoose is the
 * root itself, so it and rootView always refer to the same view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemLocalFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * The same object as rootView; bind assigns it from the cast root, so it has no lookup or
   * missing check.
   */
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final TextView tvFileName;

  private ItemLocalFileBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout clChoose, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clChoose = clChoose;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false makes inflate return the item root, so bind gets the layout's own root; the
   * parent still shapes its layout params. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The cast comes after the cb_select lookup, so a missing checkbox is reported before a
      // wrong root type would raise ClassCastException.
      ConstraintLayout clChoose = (ConstraintLayout) rootView;

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemLocalFileBinding((ConstraintLayout) rootView, cbSelect, clChoose, tvFileName);
    }
    // id holds the id that was not found: cb_select if the first lookup failed, tv_file_name if
    // the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
