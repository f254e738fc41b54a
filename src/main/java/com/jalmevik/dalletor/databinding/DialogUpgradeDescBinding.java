/*
 * Holds typed references to the views of the upgrade-description dialog layout, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree from
 * R.layout.dialog_upgrade_desc and hands it to bind. bind finds each of seven child views by id
 * and stops with a NullPointerException naming the first one absent; otherwise it passes them all
 * to the private constructor. The root given to bind must be a ConstraintLayout, since bind casts
 * it.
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

public final class DialogUpgradeDescBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpgradeDescMain;

  @NonNull
  public final TextView tvUpgradeDescContent;

  @NonNull
  public final TextView tvUpgradeDescLeft;

  @NonNull
  public final TextView tvUpgradeDescRight;

  @NonNull
  public final TextView tvUpgradeDescTitle;

  @NonNull
  public final View viewUpgradeDescLine;

  @NonNull
  public final View viewUpgradeDescLine1;

  private DialogUpgradeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgradeDescMain, @NonNull TextView tvUpgradeDescContent,
      @NonNull TextView tvUpgradeDescLeft, @NonNull TextView tvUpgradeDescRight,
      @NonNull TextView tvUpgradeDescTitle, @NonNull View viewUpgradeDescLine,
      @NonNull View viewUpgradeDescLine1) {
    this.rootView = rootView;
    this.clUpgradeDescMain = clUpgradeDescMain;
    this.tvUpgradeDescContent = tvUpgradeDescContent;
    this.tvUpgradeDescLeft = tvUpgradeDescLeft;
    this.tvUpgradeDescRight = tvUpgradeDescRight;
    this.tvUpgradeDescTitle = tvUpgradeDescTitle;
    this.viewUpgradeDescLine = viewUpgradeDescLine;
    this.viewUpgradeDescLine1 = viewUpgradeDescLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflated
    // root comes back rather than the parent. A given parent still supplies layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_upgrade_desc, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both the title and content views were absent, for
      // example, the exception would name tv_upgrade_desc_content, because it is checked earlier.
      id = R.id.cl_upgrade_desc_main;
      ConstraintLayout clUpgradeDescMain = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeDescMain == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc_content;
      TextView tvUpgradeDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDescContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc_left;
      TextView tvUpgradeDescLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDescLeft == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_Desc_right;
      TextView tvUpgradeDescRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDescRight == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_desc_title;
      TextView tvUpgradeDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDescTitle == null) {
        break missingId;
      }

      id = R.id.view_upgrade_desc_line;
      View viewUpgradeDescLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUpgradeDescLine == null) {
        break missingId;
      }

      id = R.id.view_upgrade_desc_line_1;
      View viewUpgradeDescLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUpgradeDescLine1 == null) {
        break missingId;
      }

      // By here every lookup has succeeded, so every field is non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogUpgradeDescBinding((ConstraintLayout) rootView, clUpgradeDescMain,
          tvUpgradeDescContent, tvUpgradeDescLeft, tvUpgradeDescRight, tvUpgradeDescTitle,
          viewUpgradeDescLine, viewUpgradeDescLine1);
    }
    // Runs only after a break. id still holds the resource id of the failed lookup, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
