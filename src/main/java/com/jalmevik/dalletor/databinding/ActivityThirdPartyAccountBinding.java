/*
 * Binds the third-party account screen: a white title bar under the id view_topbar, text views
 * named for WeChat, Google and Facebook binding, and ConstraintLayout containers for the Google
 * and Line entries. bind finds these in that order and stops at the first missing id with an
 * exception naming it; otherwise the private constructor stores the views along with the
 * LinearLayout root.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalmevik.dalletor.R;

/** View binding for activity_third_party_account.xml. */
public final class ActivityThirdPartyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under view_topbar, not layout_topbar as in the settings and my-data bindings, so a
   * change to this id in the layout must be matched in bind.
   */
  @NonNull
  public final ViewTopbarWhiteBinding viewTopbar;

  @NonNull
  public final TextView tvBindWechat;

  /**
   * Must be a ConstraintLayout; another type at cl_google makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final TextView tvBindGoogle;

  @NonNull
  public final TextView tvBindFacebook;

  @NonNull
  public final ConstraintLayout clLine;

  /**
   * Called only from bind after all six lookups succeed, so every field is non-null.
   */
  private ActivityThirdPartyAccountBinding(@NonNull LinearLayout rootView, @NonNull ViewTopbarWhiteBinding viewTopbar, @NonNull TextView tvBindWechat, @NonNull ConstraintLayout clGoogle, @NonNull TextView tvBindGoogle, @NonNull TextView tvBindFacebook, @NonNull ConstraintLayout clLine) {
    this.rootView = rootView;
    this.viewTopbar = viewTopbar;
    this.tvBindWechat = tvBindWechat;
    this.clGoogle = clGoogle;
    this.tvBindGoogle = tvBindGoogle;
    this.tvBindFacebook = tvBindFacebook;
    this.clLine = clLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_third_party_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_topbar;
      View viewTopbarView = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbarView == null) {
        break missingId;
      }
      // Building the nested binding first means a view missing in the title bar fails before the
      // account rows are checked.
      ViewTopbarWhiteBinding viewTopbar = ViewTopbarWhiteBinding.bind(viewTopbarView);

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.cl_google;
      ConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clGoogle == null) {
        break missingId;
      }

      id = R.id.tv_bind_google;
      TextView tvBindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindGoogle == null) {
        break missingId;
      }

      id = R.id.tv_bind_facebook;
      TextView tvBindFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvBindFacebook == null) {
        break missingId;
      }

      id = R.id.cl_line;
      ConstraintLayout clLine = ViewBindings.findChildViewById(rootView, id);
      if (clLine == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new ActivityThirdPartyAccountBinding((LinearLayout) rootView, viewTopbar, tvBindWechat, clGoogle, tvBindGoogle, tvBindFacebook, clLine);
    }
    // For example, with cl_line absent, the five earlier lookups succeed and id holds
    // R.id.cl_line, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
