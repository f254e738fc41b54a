/*
 * Binds the activity_diy_logo layout: an image view, three text views and an included title bar
 * wrapped in a nested ViewTitleBarBinding. inflate creates the layout and routes its root through
 * bind, which finds each view by id in a fixed order and throws naming the first one missing.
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

public final class ActivityDiyLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiyLogo;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSave;

  /**
   * A nested binding built from the view with id view_topbar, of the same binding type that
   * ActivityEbookDetailBinding uses for its layoutTopbar.
   */
  @NonNull
  public final ViewTitleBarBinding viewTopbar;

  private ActivityDiyLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiyLogo, @NonNull TextView tvAlbum, @NonNull TextView tvDefault,
      @NonNull TextView tvSave, @NonNull ViewTitleBarBinding viewTopbar) {
    this.rootView = rootView;
    this.ivDiyLogo = ivDiyLogo;
    this.tvAlbum = tvAlbum;
    this.tvDefault = tvDefault;
    this.tvSave = tvSave;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_diy_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyLogoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is iv_diy_logo, tv_album, tv_default, tv_save, then view_topbar, so a missing
    // tv_album with a missing tv_save reports tv_album.
    missingId: {
      id = R.id.iv_diy_logo;
      ImageView ivDiyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyLogo == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // Runs only after view_topbar is found, so a missing bar is reported by its own id rather
      // than passed as null to ViewTitleBarBinding.bind.
      ViewTitleBarBinding binding_viewTopbar = ViewTitleBarBinding.bind(viewTopbar);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityDiyLogoBinding((ConstraintLayout) rootView, ivDiyLogo, tvAlbum, tvDefault,
          tvSave, binding_viewTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
