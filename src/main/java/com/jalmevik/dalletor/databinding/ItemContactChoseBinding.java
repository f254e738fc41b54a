/*
 * Holds the views of one row in the contact-choosing list, built from R.layout.item_contact_chose:
 * an end icon, name and number texts, and a separator view. inflate produces the tree and
 * delegates to bind. bind looks up the four children in a fixed order and constructs the binding
 * only when all are present. The fields are final and set once, so a binding stays tied to the
 * same views for its whole life.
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

public final class ItemContactChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactEnd;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * Typed as plain View, so bind accepts any view class under view_line_contact.
   */
  @NonNull
  public final View viewLineContact;

  private ItemContactChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContactEnd, @NonNull TextView tvContactName,
      @NonNull TextView tvContactNumber, @NonNull View viewLineContact) {
    this.rootView = rootView;
    this.ivContactEnd = ivContactEnd;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.viewLineContact = viewLineContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactChoseBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup ends the block with id still set to that view's id; iv_contact_end
    // is checked before the name, number and line views, so it is reported first when several are
    // absent.
    missingId: {
      id = R.id.iv_contact_end;
      ImageView ivContactEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivContactEnd == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.view_line_contact;
      View viewLineContact = ViewBindings.findChildViewById(rootView, id);
      if (viewLineContact == null) {
        break missingId;
      }

      return new ItemContactChoseBinding((ConstraintLayout) rootView, ivContactEnd, tvContactName,
          tvContactNumber, viewLineContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
