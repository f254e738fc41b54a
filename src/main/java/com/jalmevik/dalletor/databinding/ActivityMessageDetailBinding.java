/*
 * Binds the message detail screen: a nested title bar, a type icon, the title, date and content
 * texts, and a plain View under view_line. As in the other view bindings here, inflate adds the
 * root to a parent only on request and then delegates to bind, which looks up six ids in order and
 * returns the binding only if each one is found. Nothing is shared between instances; each call
 * builds a new binding over the given root.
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

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Kept as View rather than a subclass, so bind needs no narrower type for it.
   */
  @NonNull
  public final View viewLine;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsgType, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMsgTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMsgType = ivMsgType;
    this.layoutTopbar = layoutTopbar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMsgTitle = tvMsgTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, and runs before bind, so the view
      // stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_msg_type;
      ImageView ivMsgType = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgType == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The raw title bar view is replaced by its ViewTitleBarBinding before the four remaining
      // ids are checked.
      ViewTitleBarBinding bindingLayoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the root cast to ConstraintLayout is the last
      // thing that can fail.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, ivMsgType,
          bindingLayoutTopbar, tvContent, tvDate, tvMsgTitle, viewLine);
    }
    // If iv_msg_type itself is missing, the block is left before any other id, including the title
    // bar, is tried, so id stays R.id.iv_msg_type and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
