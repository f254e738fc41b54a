/*
 * Binds the twelve children of the activity_wait_publish layout to non-null fields under a
 * ConstraintLayout root. The children are two AppCompatButtons, two inner ConstraintLayouts, a
 * delete ImageButton, an ImageView, a progress bar with its container and label, two more text
 * views, and the shared top bar. inflate produces the layout and calls bind. bind checks the IDs
 * in alphabetical order and throws on the first one absent, so a built instance never holds a null
 * view. The top bar is exposed as a nested ViewTitleBarBinding rather than a raw View.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityWaitPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final AppCompatButton btnPublish;

  /**
   * An inner ConstraintLayout found by the cl_dial ID; it is separate from the root, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clDial;

  @NonNull
  public final ConstraintLayout clInstall;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivDial;

  /**
   * Uses the same layout_topbar ID as the other screens' bindings and is wrapped the same way, as
   * a ViewTitleBarBinding.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar pbWatch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressbar;

  /**
   * Reached only from bind; the argument order must match the call at the end of bind.
   */
  private ActivityWaitPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInstall, @NonNull AppCompatButton btnPublish,
      @NonNull ConstraintLayout clDial, @NonNull ConstraintLayout clInstall,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivDial,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull LinearLayout llProgressbar,
      @NonNull ProgressBar pbWatch, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvProgressbar) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.btnPublish = btnPublish;
    this.clDial = clDial;
    this.clInstall = clInstall;
    this.ibDelete = ibDelete;
    this.ivDial = ivDial;
    this.layoutTopbar = layoutTopbar;
    this.llProgressbar = llProgressbar;
    this.pbWatch = pbWatch;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProgressbar = tvProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the call returns the layout root rather than the parent, while the
    // parent still supplies LayoutParams. Attachment follows separately.
    View root = inflater.inflate(R.layout.activity_wait_publish, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPublishBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in alphabetical order, so when several are missing only the first in
    // that order is reported.
    missingId: {
      id = R.id.btn_install;
      // findChildViewById looks below rootView only and yields null for an absent ID, which
      // triggers the break.
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      AppCompatButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cl_dial;
      ConstraintLayout clDial = ViewBindings.findChildViewById(rootView, id);
      if (clDial == null) {
        break missingId;
      }

      id = R.id.cl_install;
      ConstraintLayout clInstall = ViewBindings.findChildViewById(rootView, id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before ll_progressbar and the
      // later IDs are checked.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.pb_watch;
      ProgressBar pbWatch = ViewBindings.findChildViewById(rootView, id);
      if (pbWatch == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWaitPublishBinding((ConstraintLayout) rootView, btnInstall, btnPublish,
          clDial, clInstall, ibDelete, ivDial, binding_layoutTopbar, llProgressbar, pbWatch, tvDate,
          tvName, tvProgressbar);
    }
    // For example, if both pb_watch and tv_name are absent, the search stops at pb_watch, the
    // ninth lookup. The message names pb_watch, and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
