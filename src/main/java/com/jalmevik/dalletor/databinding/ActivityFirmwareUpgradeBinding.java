/*
 * Wraps the firmware-upgrade screen's inflated layout in one object whose public fields point
 * straight at its views, so callers avoid repeated lookups. Either inflate method inflates the
 * activity_firmware_upgrade layout and hands the root to bind. bind looks up each required child
 * by ID in a fixed order, wraps the title-bar include in its own ViewTitleBarBinding, and builds
 * the instance. If any view is missing, the lookup stops and an exception names that ID, so a
 * returned binding always has every field filled. The fields are final and are set once in the
 * private constructor.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed only through getRoot, and bind requires it
   * to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llNewVersion;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ProgressBar progressUpgrade;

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
  public final TextView tvNote;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpgradeTips;

  /**
   * Binding for the included title bar. ViewTitleBarBinding.bind builds it from the view with ID
   * view_topbar, so this field does not hold that view directly.
   */
  @NonNull
  public final ViewTitleBarBinding viewTopbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against the layout.
   */
  private ActivityFirmwareUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnUpgrade, @NonNull ImageView ivWatch, @NonNull LinearLayout llNewVersion,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llProgressbar,
      @NonNull LinearLayout llUpdateContent, @NonNull LinearLayout llVersion,
      @NonNull ProgressBar progressUpgrade, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvCurrentVersionValue, @NonNull TextView tvIsNewVersion,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNewVersionValue, @NonNull TextView tvNote,
      @NonNull TextView tvProgressbar, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpgradeTips,
      @NonNull ViewTitleBarBinding viewTopbar) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivWatch = ivWatch;
    this.llNewVersion = llNewVersion;
    this.llNote = llNote;
    this.llProgressbar = llProgressbar;
    this.llUpdateContent = llUpdateContent;
    this.llVersion = llVersion;
    this.progressUpgrade = progressUpgrade;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvCurrentVersionValue = tvCurrentVersionValue;
    this.tvIsNewVersion = tvIsNewVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionValue = tvNewVersionValue;
    this.tvNote = tvNote;
    this.tvProgressbar = tvProgressbar;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpgradeTips = tvUpgradeTips;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView below adds
    // the root instead, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView. rootView must be the LinearLayoutCompat root of this
   * layout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of this labeled
    // block, id still holds the ID that was not found. The checks run in a fixed order, so only
    // the first missing view is reported: if both btn_upgrade and iv_watch are absent, the error
    // names btn_upgrade.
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

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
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
      ProgressBar progressUpgrade = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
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
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The nested binding is built only after the include's root has been found, and its own
      // lookups run against that view, not against rootView.
      ViewTitleBarBinding binding_viewTopbar = ViewTitleBarBinding.bind(viewTopbar);

      return new ActivityFirmwareUpgradeBinding((LinearLayoutCompat) rootView, btnUpgrade, ivWatch,
          llNewVersion, llNote, llProgressbar, llUpdateContent, llVersion, progressUpgrade,
          tvCurrentVersion, tvCurrentVersionValue, tvIsNewVersion, tvNewVersion, tvNewVersionValue,
          tvNote, tvProgressbar, tvUpdateContent, tvUpdateTitle, tvUpgradeTips, binding_viewTopbar);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the
    // exception message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
