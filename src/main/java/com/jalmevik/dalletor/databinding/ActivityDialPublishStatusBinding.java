/*
 * Binds the publish-status screen's layout to typed fields. inflate builds the view tree, bind
 * looks up each required child by id in a fixed order, and the private constructor stores the
 * results so callers can read views without casts. The title bar is wrapped in its own nested
 * binding instead of being held as a raw view. Lookup stops at the first id that is not found and
 * throws an exception naming it, so every field of a returned instance is non-null. Each instance
 * holds only these references and stays tied to the one root it was built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalmevik.dalletor.R;

/** Holds typed references to the views of R.layout.activity_dial_publish_status. */
public final class ActivityDialPublishStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar. It is built by passing the view found at R.id.layout_topbar to
   * ViewTitleBarBinding.bind, so that layout's own required ids must be present as well.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ConstraintLayout clInstallNumber;

  @NonNull
  public final TextView tvInstallNumber;

  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final ConstraintLayout clRejectedReason;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ConstraintLayout clInstall;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar pbWatch;

  @NonNull
  public final TextView tvProgressbar;

  /**
   * Called only from bind, after all nineteen child lookups have succeeded; this is why every
   * field can be marked NonNull.
   */
  private ActivityDialPublishStatusBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBarBinding layoutTopbar, @NonNull ImageView ivDial, @NonNull TextView tvStatus, @NonNull TextView tvName, @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvIntroduce, @NonNull ConstraintLayout clInstallNumber, @NonNull TextView tvInstallNumber, @NonNull TextView tvReadNumber, @NonNull ConstraintLayout clRejectedReason, @NonNull TextView tvReasonContent, @NonNull TextView tvEdit, @NonNull ConstraintLayout clInstall, @NonNull AppCompatButton btnInstall, @NonNull Button btnRevoke, @NonNull LinearLayout llProgressbar, @NonNull ProgressBar pbWatch, @NonNull TextView tvProgressbar) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.ivDial = ivDial;
    this.tvStatus = tvStatus;
    this.tvName = tvName;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvIntroduce = tvIntroduce;
    this.clInstallNumber = clInstallNumber;
    this.tvInstallNumber = tvInstallNumber;
    this.tvReadNumber = tvReadNumber;
    this.clRejectedReason = clRejectedReason;
    this.tvReasonContent = tvReasonContent;
    this.tvEdit = tvEdit;
    this.clInstall = clInstall;
    this.btnInstall = btnInstall;
    this.btnRevoke = btnRevoke;
    this.llProgressbar = llProgressbar;
    this.pbWatch = pbWatch;
    this.tvProgressbar = tvProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDialPublishStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to take layout params from and attaches
    // the view to nothing.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityDialPublishStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, not the
    // container; parent, when given, still supplies layout params. Adding the view separately
    // afterwards lets bind run on that root.
    View root = inflater.inflate(R.layout.activity_dial_publish_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialPublishStatusBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block. Success returns from inside it, so falling out
    // of the block always means a required view was absent.
    missingId: {
      id = R.id.layout_topbar;
      // ViewBindings.findChildViewById searches under the root and returns null when no view has
      // the id.
      View layoutTopbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbarView == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the title bar fails here, before
      // the remaining lookups.
      ViewTitleBarBinding layoutTopbar = ViewTitleBarBinding.bind(layoutTopbarView);

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.cl_install_number;
      ConstraintLayout clInstallNumber = ViewBindings.findChildViewById(rootView, id);
      if (clInstallNumber == null) {
        break missingId;
      }

      id = R.id.tv_install_number;
      TextView tvInstallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNumber == null) {
        break missingId;
      }

      id = R.id.tv_read_number;
      TextView tvReadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNumber == null) {
        break missingId;
      }

      id = R.id.cl_rejected_reason;
      ConstraintLayout clRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (clRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_content;
      TextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.cl_install;
      ConstraintLayout clInstall = ViewBindings.findChildViewById(rootView, id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.btn_install;
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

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

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityDialPublishStatusBinding((LinearLayout) rootView, layoutTopbar, ivDial, tvStatus, tvName, tvCategory, tvDate, tvIntroduce, clInstallNumber, tvInstallNumber, tvReadNumber, clRejectedReason, tvReasonContent, tvEdit, clInstall, btnInstall, btnRevoke, llProgressbar, pbWatch, tvProgressbar);
    }
    // Converts the last attempted id into its full resource name. For example, if tv_date were
    // absent, the lookups through tv_category succeed, id still holds R.id.tv_date, and the
    // message ends with the package-qualified name of tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during bind with the missing id's name makes a layout that lacks a required view
    // fail at binding time, not later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
