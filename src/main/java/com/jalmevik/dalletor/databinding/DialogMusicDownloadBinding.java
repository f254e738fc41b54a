/*
 * Binds the dialog_music_download layout, rooted at a CardView, to typed fields: a cancel button,
 * a progress bar, a finish tip, transfer count, title, percent and tip texts, and a divider line.
 * inflate builds the tree from the layout resource and passes the root to bind. bind can also be
 * called on a root inflated elsewhere. bind checks eight children in declaration order and
 * constructs the binding only after all of them are found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogMusicDownloadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelMusicDownload;

  @NonNull
  public final ProgressBar pbMusicDownload;

  /**
   * Narrower than the other text fields: the generic lookup in bind casts to AppCompatTextView, so
   * a plain TextView under this ID raises ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMusicDownloadFinishTip;

  @NonNull
  public final TextView tvMusicDownloadTransferCount;

  @NonNull
  public final TextView tvMusicDownloadTransferMusicTitle;

  @NonNull
  public final TextView tvMusicDownloadTransferPercent;

  @NonNull
  public final TextView tvMusicDownloadTransferTip;

  @NonNull
  public final View viewMusicDownloadLine;

  /**
   * Private; bind is the only caller, and it passes views already checked for null, in the same
   * order as the fields.
   */
  private DialogMusicDownloadBinding(@NonNull CardView rootView,
      @NonNull Button btnCancelMusicDownload, @NonNull ProgressBar pbMusicDownload,
      @NonNull AppCompatTextView tvMusicDownloadFinishTip,
      @NonNull TextView tvMusicDownloadTransferCount,
      @NonNull TextView tvMusicDownloadTransferMusicTitle,
      @NonNull TextView tvMusicDownloadTransferPercent,
      @NonNull TextView tvMusicDownloadTransferTip, @NonNull View viewMusicDownloadLine) {
    this.rootView = rootView;
    this.btnCancelMusicDownload = btnCancelMusicDownload;
    this.pbMusicDownload = pbMusicDownload;
    this.tvMusicDownloadFinishTip = tvMusicDownloadFinishTip;
    this.tvMusicDownloadTransferCount = tvMusicDownloadTransferCount;
    this.tvMusicDownloadTransferMusicTitle = tvMusicDownloadTransferMusicTitle;
    this.tvMusicDownloadTransferPercent = tvMusicDownloadTransferPercent;
    this.tvMusicDownloadTransferTip = tvMusicDownloadTransferTip;
    this.viewMusicDownloadLine = viewMusicDownloadLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater uses parent
    // only to create layout params; the explicit addView then attaches the root.
    View root = inflater.inflate(R.layout.dialog_music_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A labeled block stands in for a chain of nested ifs: any break skips the constructor and
    // falls through to the exception below, with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_cancel_music_download;
      Button btnCancelMusicDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMusicDownload == null) {
        break missingId;
      }

      id = R.id.pb_music_download;
      ProgressBar pbMusicDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbMusicDownload == null) {
        break missingId;
      }

      id = R.id.tv_music_download_finish_tip;
      AppCompatTextView tvMusicDownloadFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDownloadFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_music_download_transfer_count;
      TextView tvMusicDownloadTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDownloadTransferCount == null) {
        break missingId;
      }

      id = R.id.tv_music_download_transfer_music_title;
      TextView tvMusicDownloadTransferMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDownloadTransferMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_music_download_transfer_percent;
      TextView tvMusicDownloadTransferPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDownloadTransferPercent == null) {
        break missingId;
      }

      id = R.id.tv_music_download_transfer_tip;
      TextView tvMusicDownloadTransferTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDownloadTransferTip == null) {
        break missingId;
      }

      id = R.id.view_music_download_line;
      View viewMusicDownloadLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMusicDownloadLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; since several are TextViews, swapping two
      // would compile but wire the wrong view to a field.
      return new DialogMusicDownloadBinding((CardView) rootView, btnCancelMusicDownload,
          pbMusicDownload, tvMusicDownloadFinishTip, tvMusicDownloadTransferCount,
          tvMusicDownloadTransferMusicTitle, tvMusicDownloadTransferPercent,
          tvMusicDownloadTransferTip, viewMusicDownloadLine);
    }
    // The resource name takes the package:type/entry form, for example
    // "com.jalmevik.dalletor:id/pb_music_download".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if pb_music_download is absent, the button lookup succeeds, id becomes
    // R.id.pb_music_download, the block breaks, and the message reads the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
