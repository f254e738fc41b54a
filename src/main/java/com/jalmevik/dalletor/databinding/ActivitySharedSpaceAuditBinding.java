/*
 * Binds the views of the activity_shared_space_audit layout to typed, final fields: three buttons
 * (agree, refuse, result), an avatar, a LinearLayout, four text views and the title bar. inflate
 * creates the layout and passes its root to bind. bind finds each required child in turn and
 * either returns the filled binding or throws a NullPointerException that names the first missing
 * id. The title bar is wrapped in its own ViewTitleBarBinding.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySharedSpaceAuditBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts it to ConstraintLayout, so the layout must start
   * with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final Button btnResult;

  /**
   * Declared as a LinearLayout, so the view with id cl_apply_join_space must be a LinearLayout or
   * a subclass of it. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clApplyJoinSpace;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Nested binding for the included title bar; its children are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksContent;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Called only from bind, after all ten children have been found, so none of the fields can hold
   * null.
   */
  private ActivitySharedSpaceAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull Button btnResult,
      @NonNull LinearLayout clApplyJoinSpace, @NonNull ImageView ivAvatar,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull TextView tvName,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarksContent,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.btnResult = btnResult;
    this.clApplyJoinSpace = clApplyJoinSpace;
    this.ivAvatar = ivAvatar;
    this.layoutTopbar = layoutTopbar;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvRemarksContent = tvRemarksContent;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivitySharedSpaceAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSpaceAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching is done
    // by hand below. If attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.activity_shared_space_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSpaceAuditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup leaves this block early. The return at its end is reached only when
    // every lookup succeeds.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_result;
      Button btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.cl_apply_join_space;
      LinearLayout clApplyJoinSpace = ViewBindings.findChildViewById(rootView, id);
      if (clApplyJoinSpace == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // Looked up as a plain View, and only then wrapped in the nested title-bar binding.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_content;
      TextView tvRemarksContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksContent == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if the layout's root is some other type, even after all
      // children were found.
      return new ActivitySharedSpaceAuditBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          btnResult, clApplyJoinSpace, ivAvatar, binding_layoutTopbar, tvName, tvRemarks,
          tvRemarksContent, tvSpaceName);
    }
    // id still holds the lookup that failed; for example, it is R.id.tv_remarks if that view is
    // absent. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
