/*
 * Wraps the dialog_require_gps layout in an object that holds its root ConstraintLayout and six
 * child views, so callers reach them through fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind resolves every child by id in a fixed order and then either builds
 * the instance or throws, so a returned binding never has a null field.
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

public final class DialogRequireGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child fields are final and set once by the private constructor, which only bind
   * calls, after every lookup has returned non-null.
   */
  @NonNull
  public final TextView btnGpsChoseRequire;

  @NonNull
  public final TextView btnGpsChoseSport;

  @NonNull
  public final ImageView ivDialogGpsContent;

  @NonNull
  public final TextView tvDialogGpsContent;

  @NonNull
  public final TextView tvDialogGpsNoMovement;

  @NonNull
  public final TextView tvDialogGpsTitle;

  private DialogRequireGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGpsChoseRequire, @NonNull TextView btnGpsChoseSport,
      @NonNull ImageView ivDialogGpsContent, @NonNull TextView tvDialogGpsContent,
      @NonNull TextView tvDialogGpsNoMovement, @NonNull TextView tvDialogGpsTitle) {
    this.rootView = rootView;
    this.btnGpsChoseRequire = btnGpsChoseRequire;
    this.btnGpsChoseSport = btnGpsChoseSport;
    this.ivDialogGpsContent = ivDialogGpsContent;
    this.tvDialogGpsContent = tvDialogGpsContent;
    this.tvDialogGpsNoMovement = tvDialogGpsNoMovement;
    this.tvDialogGpsTitle = tvDialogGpsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequireGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static DialogRequireGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, so bind always gets the dialog root; parent is still used to build matching layout
    // params.
    View root = inflater.inflate(R.layout.dialog_require_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequireGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below, so that code runs only when a view is missing.
    missingId: {
      id = R.id.btn_gps_chose_require;
      // The generic result is cast to TextView at this assignment, so a view with this id but
      // another class fails with ClassCastException instead of null.
      TextView btnGpsChoseRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsChoseRequire == null) {
        break missingId;
      }

      id = R.id.btn_gps_chose_sport;
      TextView btnGpsChoseSport = ViewBindings.findChildViewById(rootView, id);
      if (btnGpsChoseSport == null) {
        break missingId;
      }

      id = R.id.iv_dialog_gps_content;
      ImageView ivDialogGpsContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGpsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gps_content;
      TextView tvDialogGpsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGpsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gps_no_movement;
      TextView tvDialogGpsNoMovement = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGpsNoMovement == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gps_title;
      TextView tvDialogGpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGpsTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogRequireGpsBinding((ConstraintLayout) rootView, btnGpsChoseRequire,
          btnGpsChoseSport, ivDialogGpsContent, tvDialogGpsContent, tvDialogGpsNoMovement,
          tvDialogGpsTitle);
    }
    // id still holds the first id whose lookup returned null, so the message names that view in
    // package:type/entry form, ending in id/tv_dialog_gps_title when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
