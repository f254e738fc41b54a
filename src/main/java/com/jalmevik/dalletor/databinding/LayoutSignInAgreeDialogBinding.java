/*
 * Gives direct field access to the six children of the layout_sign_in_agree_dialog resource, which
 * sits under a ConstraintLayout root. inflate produces the view tree and passes its root to bind.
 * bind resolves the ids from btn_agree through tv_user_agreement in order and throws
 * NullPointerException naming the first absent one, so each returned instance has every field set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

@SuppressWarnings("unused")
public final class LayoutSignInAgreeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Bound as a LinearLayout. tvPrivacyPolicy and tvUserAgreement are looked up separately under
   * the root, so they are reachable whether or not they sit inside it.
   */
  @NonNull
  public final LinearLayout llClause;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  private LayoutSignInAgreeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull ImageButton ibClose, @NonNull LinearLayout llClause,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ibClose = ibClose;
    this.llClause = llClause;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have no parent to build parameters from,
    // so whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for
    // that parent yet still return the root, which bind needs. addView with a null parent throws.
    View root = inflater.inflate(R.layout.layout_sign_in_agree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInAgreeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path, and id still holds the
    // value that failed.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_clause;
      LinearLayout llClause = ViewBindings.findChildViewById(rootView, id);
      if (llClause == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new LayoutSignInAgreeDialogBinding((ConstraintLayout) rootView, btnAgree, ibClose,
          llClause, tvPrivacyPolicy, tvTitle, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
