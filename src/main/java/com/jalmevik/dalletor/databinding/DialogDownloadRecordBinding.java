/*
 * Wraps the dialog_download_record layout in a typed holder for its ConstraintLayout root and
 * eight views: a cancel Button, a nested ConstraintLayout, a ProgressBar, four TextViews and a
 * divider. inflate builds the tree from the layout and passes it to bind. bind finds each view by
 * id in a fixed order and returns a binding only when all eight resolve, otherwise it throws
 * naming the first id missing. The binding holds view references only; it sets no progress value
 * or text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * A nested layout, separate from the root that getRoot returns; the views below are looked up
   * from the root, not from inside this one.
   */
  @NonNull
  public final ConstraintLayout clUpdateResourceMain;

  /**
   * Typed ProgressBar, so a view of another type under pb_progress makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so any view under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private DialogDownloadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ConstraintLayout clUpdateResourceMain,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvFileName, @NonNull TextView tvProgress,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clUpdateResourceMain = clUpdateResourceMain;
    this.pbProgress = pbProgress;
    this.tvFileName = tvFileName;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds layout params from it without attaching; addView
    // attaches on request, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches rootView's whole descendant tree, so views nested inside
    // cl_update_resource_main are still found. Example: if tv_progress and tv_title are both
    // absent, the first five lookups pass, the break leaves id at tv_progress, and the later ones
    // never run.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_update_resource_main;
      ConstraintLayout clUpdateResourceMain = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateResourceMain == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // eight children were found.
      return new DialogDownloadRecordBinding((ConstraintLayout) rootView, btnCancel,
          clUpdateResourceMain, pbProgress, tvFileName, tvProgress, tvTips, tvTitle, viewLine);
    }
    // Reached only by a break, so id is the one lookup that returned null; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
