/*
 * Binds the views of the fragment_firmware_upgrade layout, whose root is a ConstraintLayout, to
 * final, typed fields. The inflate overloads inflate the layout unattached, add it to a parent on
 * request, and pass the root to bind. bind performs fifteen lookups by id in a fixed order. It
 * turns the last found view, view_topbar, into a nested ViewTopbarBinding, and only then builds
 * the instance. An id that is not found ends the search with a NullPointerException naming it.
 * Callers reach the individual views through the public fields and the root through getRoot.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.DottedLineProgressBar;

public final class FragmentFirmwareUpgradeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and returned by getRoot; bind fills it by casting the
   * incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llNewVersion;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final DottedLineProgressBar progressUpgrade;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvCurrentVersionValue;

  @NonNull
  public final TextView tvIsNewVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNewVersionValue;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpgradeTips;

  /**
   * Stores the nested binding that bind builds from the view_topbar view, not the raw view itself.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgrade, @NonNull ImageView ivWatch, @NonNull LinearLayout llNewVersion,
      @NonNull LinearLayout llUpdateContent, @NonNull LinearLayout llVersion,
      @NonNull DottedLineProgressBar progressUpgrade, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvCurrentVersionValue, @NonNull TextView tvIsNewVersion,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNewVersionValue,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle,
      @NonNull TextView tvUpgradeTips, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivWatch = ivWatch;
    this.llNewVersion = llNewVersion;
    this.llUpdateContent = llUpdateContent;
    this.llVersion = llVersion;
    this.progressUpgrade = progressUpgrade;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvCurrentVersionValue = tvCurrentVersionValue;
    this.tvIsNewVersion = tvIsNewVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionValue = tvNewVersionValue;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpgradeTips = tvUpgradeTips;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, with attachToRoot false, so the inflater
    // returns the layout's own root. That root is what bind below expects; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_firmware_upgrade, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent, since parent is dereferenced here whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed null check breaks out of this block to the throw at its end, leaving id set to
    // the lookup that failed.
    missingId: {
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_new_version;
      LinearLayout llNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersion == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      LinearLayout llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.progress_upgrade;
      DottedLineProgressBar progressUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (progressUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_version_value;
      TextView tvCurrentVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_is_new_version;
      TextView tvIsNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_value;
      TextView tvNewVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tips;
      TextView tvUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      // The include is looked up as a plain View, because it is handed straight to
      // ViewTopbarBinding.bind rather than stored.
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never receives null.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentFirmwareUpgradeBinding((ConstraintLayout) rootView, btnUpgrade, ivWatch,
          llNewVersion, llUpdateContent, llVersion, progressUpgrade, tvCurrentVersion,
          tvCurrentVersionValue, tvIsNewVersion, tvNewVersion, tvNewVersionValue, tvUpdateContent,
          tvUpdateTitle, tvUpgradeTips, binding_viewTopbar);
    }
    // Only the first missing view is reported. For example, if tv_update_content is absent but the
    // eleven views before it exist, id holds R.id.tv_update_content and the message ends in
    // id/tv_update_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
