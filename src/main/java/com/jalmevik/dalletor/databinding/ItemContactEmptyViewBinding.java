/*
 * Binds the empty-contacts layout R.layout.item_contact_empty_view, giving typed access to an
 * add-contact button, a logo image and a tip text. Construction runs through bind, which finds the
 * button, then the logo, then the tip, and stops at the first one missing. inflate only adds the
 * steps of building the tree from the layout and optionally attaching it.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemContactEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the view under btn_add_contact must be that class or a
   * subclass; otherwise the assignment from the generic lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAddContact;

  @NonNull
  public final ImageView ivContactEmptyLogo;

  @NonNull
  public final TextView tvNotContactTip;

  private ItemContactEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddContact, @NonNull ImageView ivContactEmptyLogo,
      @NonNull TextView tvNotContactTip) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.ivContactEmptyLogo = ivContactEmptyLogo;
    this.tvNotContactTip = tvNotContactTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that addView below is the only attaching step and runs
    // only when asked.
    View root = inflater.inflate(R.layout.item_contact_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_contact;
      AppCompatButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.iv_contact_empty_logo;
      ImageView ivContactEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContactEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_not_contact_tip;
      TextView tvNotContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContactTip == null) {
        break missingId;
      }

      return new ItemContactEmptyViewBinding((ConstraintLayout) rootView, btnAddContact,
          ivContactEmptyLogo, tvNotContactTip);
    }
    // id holds whichever of the three ids failed first, so the message names exactly one view even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
