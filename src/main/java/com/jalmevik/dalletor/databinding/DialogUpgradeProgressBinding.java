/*
 * Binds the upgrade-progress dialog layout to typed fields for its main container, its progress
 * bar and three text views. inflate builds the tree from R.layout.dialog_upgrade_progress,
 * optionally adds it to a parent, and always ends in bind. bind resolves the five children by id
 * in a fixed order; it either returns a filled binding or throws, naming the first id it could not
 * find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogUpgradeProgressBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpgradeMain;

  @NonNull
  public final ProgressBar pbUpgradeProgress;

  @NonNull
  public final TextView tvUpgradeProgress;

  @NonNull
  public final TextView tvUpgradeProgressTips;

  @NonNull
  public final TextView tvUpgradeProgressTitle;

  private DialogUpgradeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpgradeMain, @NonNull ProgressBar pbUpgradeProgress,
      @NonNull TextView tvUpgradeProgress, @NonNull TextView tvUpgradeProgressTips,
      @NonNull TextView tvUpgradeProgressTitle) {
    this.rootView = rootView;
    this.clUpgradeMain = clUpgradeMain;
    this.pbUpgradeProgress = pbUpgradeProgress;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.tvUpgradeProgressTips = tvUpgradeProgressTips;
    this.tvUpgradeProgressTitle = tvUpgradeProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so the inflated root, not the parent,
    // is returned for bind.
    View root = inflater.inflate(R.layout.dialog_upgrade_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // If both the progress bar and the tips text were absent, only pb_upgrade_progress would
      // appear in the exception, because it is checked first.
      id = R.id.cl_upgrade_main;
      ConstraintLayout clUpgradeMain = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeMain == null) {
        break missingId;
      }

      id = R.id.pb_upgrade_progress;
      ProgressBar pbUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress;
      TextView tvUpgradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress_tips;
      TextView tvUpgradeProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgressTips == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_progress_title;
      TextView tvUpgradeProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeProgressTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. Casting the root throws ClassCastException when the layout's
      // root is not a ConstraintLayout.
      return new DialogUpgradeProgressBinding((ConstraintLayout) rootView, clUpgradeMain,
          pbUpgradeProgress, tvUpgradeProgress, tvUpgradeProgressTips, tvUpgradeProgressTitle);
    }
    // id is whatever the last assignment left, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
