/*
 * Gives typed access to the views of the message notification screen layout: a title bar
 * sub-binding, a RecyclerView, a SwitchButton and three TextViews. Either inflate method creates
 * the layout and passes its root to bind, and bind can also be called directly on an existing
 * root. bind finds every required child by id and constructs the object only when all of them are
 * present. Otherwise it throws, so every public field of a built instance is non-null.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalmevik.dalletor.R;

public final class ActivityMessageNotifyBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by binding the included title bar view, so that view's children are reached through this
   * object.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwitchButton sbtnMessageSyncSwitch;

  @NonNull
  public final TextView tvMessageNotifyDes;

  @NonNull
  public final TextView tvMessageNotifyTitle;

  @NonNull
  public final TextView tvViewSolutions;

  private ActivityMessageNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull RecyclerView rvContent,
      @NonNull SwitchButton sbtnMessageSyncSwitch, @NonNull TextView tvMessageNotifyDes,
      @NonNull TextView tvMessageNotifyTitle, @NonNull TextView tvViewSolutions) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.rvContent = rvContent;
    this.sbtnMessageSyncSwitch = sbtnMessageSyncSwitch;
    this.tvMessageNotifyDes = tvMessageNotifyDes;
    this.tvMessageNotifyTitle = tvMessageNotifyTitle;
    this.tvViewSolutions = tvViewSolutions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only supplies layout parameters, and
   * attaching is done afterwards by addView. With attachToParent true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so the error names the first missing view: if both rvContent and
    // tv_view_solutions were absent, id would still hold R.id.rvContent on leaving the block.
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sbtn_message_sync_switch;
      SwitchButton sbtnMessageSyncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbtnMessageSyncSwitch == null) {
        break missingId;
      }

      id = R.id.tv_message_notify_des;
      TextView tvMessageNotifyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotifyDes == null) {
        break missingId;
      }

      id = R.id.tv_message_notify_title;
      TextView tvMessageNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_solutions;
      TextView tvViewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSolutions == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMessageNotifyBinding((ConstraintLayout) rootView, binding_layoutTopbar,
          rvContent, sbtnMessageSyncSwitch, tvMessageNotifyDes, tvMessageNotifyTitle,
          tvViewSolutions);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
