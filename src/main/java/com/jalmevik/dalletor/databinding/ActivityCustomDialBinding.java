/*
 * Inflates or wraps the custom dial screen's layout and exposes its views as typed, final fields.
 * Both inflate overloads end in bind. bind finds each required view below the root by ID and
 * passes them all to the private constructor, so an instance exists only when every view was
 * found. The included top bar is handed to its own binding class rather than kept as a plain View.
 * Callers then read the fields and getRoot, and none of them change after construction.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityCustomDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFontColor;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivCustomAssembly;

  @NonNull
  public final ImageView ivWatchPhoto;

  /**
   * Holds a nested binding built by ViewTitleBarBinding.bind from the view found under
   * layout_topbar, so callers reach the top bar's views through this object.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ProgressBar pbWatch;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvFontColor;

  @NonNull
  public final TextView tvPositionStyle;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeStyle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private ActivityCustomDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFontColor, @NonNull ConstraintLayout clPosition,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivCustomAssembly,
      @NonNull ImageView ivWatchPhoto, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull LinearLayout llProgressbar, @NonNull LinearLayout llSave,
      @NonNull ProgressBar pbWatch, @NonNull TextView tvAlbum, @NonNull TextView tvFontColor,
      @NonNull TextView tvPositionStyle, @NonNull TextView tvProgressbar, @NonNull TextView tvSave,
      @NonNull TextView tvTimeStyle, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clFontColor = clFontColor;
    this.clPosition = clPosition;
    this.clTime = clTime;
    this.ivCustomAssembly = ivCustomAssembly;
    this.ivWatchPhoto = ivWatchPhoto;
    this.layoutTopbar = layoutTopbar;
    this.llProgressbar = llProgressbar;
    this.llSave = llSave;
    this.pbWatch = pbWatch;
    this.tvAlbum = tvAlbum;
    this.tvFontColor = tvFontColor;
    this.tvPositionStyle = tvPositionStyle;
    this.tvProgressbar = tvProgressbar;
    this.tvSave = tvSave;
    this.tvTimeStyle = tvTimeStyle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no LayoutParams for the root's XML layout attributes,
    // and the returned root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, while a non-null parent
    // still supplies the root's LayoutParams. Attaching is then done by hand, so a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_custom_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDialBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Each id assignment comes before its lookup, so when a break leaves the block, id still holds
    // the ID that came back null. The lookups run in this fixed order, so when several views are
    // absent only the first in this list is reported.
    missingId: {
      id = R.id.cl_font_color;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when rootView is not a ViewGroup, which makes this first lookup
      // fail. The result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException.
      ConstraintLayout clFontColor = ViewBindings.findChildViewById(rootView, id);
      if (clFontColor == null) {
        break missingId;
      }

      id = R.id.cl_position;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_custom_assembly;
      ImageView ivCustomAssembly = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAssembly == null) {
        break missingId;
      }

      id = R.id.iv_watch_photo;
      ImageView ivWatchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchPhoto == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The included view is wrapped here, before the remaining lookups run, so anything thrown
      // inside ViewTitleBarBinding.bind surfaces ahead of checks on the views listed after it.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.pb_watch;
      ProgressBar pbWatch = ViewBindings.findChildViewById(rootView, id);
      if (pbWatch == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_font_color;
      TextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor == null) {
        break missingId;
      }

      id = R.id.tv_position_style;
      TextView tvPositionStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionStyle == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_style;
      TextView tvTimeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStyle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast comes last, so a missing child
      // is reported before a root of the wrong type.
      return new ActivityCustomDialBinding((ConstraintLayout) rootView, clFontColor, clPosition,
          clTime, ivCustomAssembly, ivWatchPhoto, binding_layoutTopbar, llProgressbar, llSave,
          pbWatch, tvAlbum, tvFontColor, tvPositionStyle, tvProgressbar, tvSave, tvTimeStyle,
          viewLine, viewLine2, viewLine3);
    }
    // getResourceName turns the integer ID into package:type/entry form. For example, if tv_album
    // is absent, id is R.id.tv_album and the message ends in ":id/tv_album" after the app's
    // package name. An ID that cannot be resolved throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
