/*
 * Exposes the fragment_sign_in_by_account layout's login button, account and password fields,
 * email image, four line views and included agreement section as typed final fields. inflate
 * creates the tree and passes its root to bind. bind looks up each id in turn and binds the
 * agreement include through ViewUserAgreementAndPrivacyAgreementBinding. Only when every id is
 * found does bind build an instance through the private constructor, whose root is the
 * ConstraintLayout that getRoot returns.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSignInByAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgvEmail;

  /**
   * Holds the binding of the included section rather than its root view, so that section's
   * children are reached through this field.
   */
  @NonNull
  public final ViewUserAgreementAndPrivacyAgreementBinding viewAgreement;

  @NonNull
  public final View viewLineAccount;

  @NonNull
  public final View viewLineAccountSelected;

  @NonNull
  public final View viewLinePassword;

  @NonNull
  public final View viewLinePasswordSelected;

  /**
   * Only bind calls this, with views it has already found. The four line views share the type
   * View, so passing them in the wrong order would compile but swap the fields.
   */
  private FragmentSignInByAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull ImageView imgvEmail, @NonNull ViewUserAgreementAndPrivacyAgreementBinding viewAgreement,
      @NonNull View viewLineAccount, @NonNull View viewLineAccountSelected,
      @NonNull View viewLinePassword, @NonNull View viewLinePasswordSelected) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.imgvEmail = imgvEmail;
    this.viewAgreement = viewAgreement;
    this.viewLineAccount = viewLineAccount;
    this.viewLineAccountSelected = viewLineAccountSelected;
    this.viewLinePassword = viewLinePassword;
    this.viewLinePasswordSelected = viewLinePasswordSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInByAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout_* attributes on the layout's root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInByAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the returned root is the layout's own root and not the parent,
    // and the parent serves only for layout params.
    View root = inflater.inflate(R.layout.fragment_sign_in_by_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInByAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    // The reported id is the first absent one in this order. For example, with both et_password
    // and view_line_account missing, the message names et_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgv_email;
      ImageView imgvEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgvEmail == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      View viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the line views are
      // checked. If one of those line views is missing, this binding is discarded with the
      // exception.
      ViewUserAgreementAndPrivacyAgreementBinding binding_viewAgreement = ViewUserAgreementAndPrivacyAgreementBinding.bind(viewAgreement);

      id = R.id.view_line_account;
      View viewLineAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAccount == null) {
        break missingId;
      }

      id = R.id.view_line_account_selected;
      View viewLineAccountSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAccountSelected == null) {
        break missingId;
      }

      id = R.id.view_line_password;
      View viewLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePassword == null) {
        break missingId;
      }

      id = R.id.view_line_password_selected;
      View viewLinePasswordSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePasswordSelected == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentSignInByAccountBinding((ConstraintLayout) rootView, btnLogin, etAccount,
          etPassword, imgvEmail, binding_viewAgreement, viewLineAccount, viewLineAccountSelected,
          viewLinePassword, viewLinePasswordSelected);
    }
    // getResourceName gives the package:type/entry form of the id, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
