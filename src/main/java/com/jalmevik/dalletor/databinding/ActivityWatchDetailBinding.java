/*
 * Wraps an inflated activity_watch_detail layout in one object with a typed field for each
 * required view: a button, an image, an included title bar, and a progress row with its bar and
 * label. Both inflate overloads end in bind, and bind is also the entry point for a root that
 * already exists. bind resolves each id in turn and calls the private constructor only after every
 * lookup has found a view; otherwise it throws with the name of the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Holds typed references to the views of R.layout.activity_watch_detail. */
public final class ActivityWatchDetailBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar pbWatch;

  @NonNull
  public final TextView tvProgressbar;

  private ActivityWatchDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivWatch, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull LinearLayout llProgressbar, @NonNull ProgressBar pbWatch,
      @NonNull TextView tvProgressbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivWatch = ivWatch;
    this.layoutTopbar = layoutTopbar;
    this.llProgressbar = llProgressbar;
    this.pbWatch = pbWatch;
    this.tvProgressbar = tvProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach left false, so it only supplies layout
    // params and the call returns the new root instead of the parent, which bind needs. Attaching
    // happens on the next line, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the break leaves
    // the block, id still holds the view that was not found, and the code after the block reports
    // it.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The layout_topbar view is the root of an included layout; ViewTitleBarBinding.bind wraps
      // it, so the title bar's children are reached through the layoutTopbar field and not through
      // a plain View.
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

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all six children were found.
      return new ActivityWatchDetailBinding((LinearLayout) rootView, btnConfirm, ivWatch,
          binding_layoutTopbar, llProgressbar, pbWatch, tvProgressbar);
    }
    // Reached only through a break. getResourceName turns the failing id into a name of the form
    // package:id/iv_watch for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
