/*
 * Binds the activity_ebook_detail layout, rooted at a ConstraintLayout, and exposes twelve views
 * plus an included title bar wrapped in a ViewTitleBarBinding. inflate creates the layout and
 * passes its root to bind. bind finds each view by id in a fixed order and builds the nested
 * title-bar binding as soon as that view is found. It either returns the full set or throws naming
 * the first id missing.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityEbookDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * A binding over the included bar, of the same type as ActivityDiyLogoBinding.viewTopbar, not a
   * view itself.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  /**
   * Declared as ConstraintLayout; bind's typed lookup throws ClassCastException if the view with
   * id ll_download is any other class.
   */
  @NonNull
  public final ConstraintLayout llDownload;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvSynopsisContent;

  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityEbookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDownload, @NonNull ImageView ivBookCover,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull ConstraintLayout llDownload,
      @NonNull LinearLayout llProgressbar, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvAuthor, @NonNull TextView tvFileSize, @NonNull TextView tvName,
      @NonNull TextView tvProgressbar, @NonNull TextView tvSynopsis,
      @NonNull TextView tvSynopsisContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivBookCover = ivBookCover;
    this.layoutTopbar = layoutTopbar;
    this.llDownload = llDownload;
    this.llProgressbar = llProgressbar;
    this.pbDownload = pbDownload;
    this.tvAuthor = tvAuthor;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvProgressbar = tvProgressbar;
    this.tvSynopsis = tvSynopsis;
    this.tvSynopsisContent = tvSynopsisContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must attach getRoot, and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; inflation never attaches here, leaving that to
    // addView below.
    View root = inflater.inflate(R.layout.activity_ebook_detail, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException; if bind then
    // throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message: btn_download is checked first and view_line last, so with
    // pb_download and tv_name both missing it names pb_download.
    missingId: {
      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Built mid-sequence, right after layout_topbar is found and before ll_download is checked,
      // so anything the nested bind throws surfaces before the later views are looked up.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_download;
      ConstraintLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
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

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_synopsis_content;
      TextView tvSynopsisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsisContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityEbookDetailBinding((ConstraintLayout) rootView, btnDownload, ivBookCover,
          binding_layoutTopbar, llDownload, llProgressbar, pbDownload, tvAuthor, tvFileSize, tvName,
          tvProgressbar, tvSynopsis, tvSynopsisContent, viewLine);
    }
    // Names the failing id as package:id/entry, so a missing tv_file_size appears under that entry
    // name rather than as its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
