/*
 * Holds typed references to the views of the activity_about layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the included title bar in its own
 * ViewTitleBarBinding, and builds the holder. If a child is missing, bind throws
 * NullPointerException naming that id. getRoot returns the inflated ConstraintLayout, ready for
 * setContentView or for adding to a container.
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

/**
 * Instances come only from bind, so every public field is set once and is non-null.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAboutLogo;

  /**
   * The included title bar is exposed as a nested binding rather than as a raw View.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final TextView tvAboutAppName;

  @NonNull
  public final TextView tvAboutAppVersion;

  @NonNull
  public final TextView tvAboutPrivacyStatement;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvUserHealthAgreement;

  /**
   * Private, so the lookups in bind cannot be bypassed.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAboutLogo,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull TextView tvAboutAppName,
      @NonNull TextView tvAboutAppVersion, @NonNull TextView tvAboutPrivacyStatement,
      @NonNull TextView tvCopyright, @NonNull TextView tvUserHealthAgreement) {
    this.rootView = rootView;
    this.ivAboutLogo = ivAboutLogo;
    this.layoutTopbar = layoutTopbar;
    this.tvAboutAppName = tvAboutAppName;
    this.tvAboutAppVersion = tvAboutAppVersion;
    this.tvAboutPrivacyStatement = tvAboutPrivacyStatement;
    this.tvCopyright = tvCopyright;
    this.tvUserHealthAgreement = tvUserHealthAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the next
    // step, so the root is added once.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and reaches the error path, with id still
    // holding the id that failed.
    missingId: {
      // id is assigned before each lookup, so the error message names exactly the view that was
      // not found.
      id = R.id.iv_about_logo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The title bar is first found as a plain View and only then wrapped, so its absence is
      // reported by this method.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.tv_about_app_name;
      TextView tvAboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppName == null) {
        break missingId;
      }

      id = R.id.tv_about_app_version;
      TextView tvAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_about_privacy_statement;
      TextView tvAboutPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_user_health_agreement;
      TextView tvUserHealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHealthAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, ivAboutLogo,
          binding_layoutTopbar, tvAboutAppName, tvAboutAppVersion, tvAboutPrivacyStatement,
          tvCopyright, tvUserHealthAgreement);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
