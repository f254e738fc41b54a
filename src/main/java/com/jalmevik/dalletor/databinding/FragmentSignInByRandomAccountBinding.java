/*
 * Holds typed references to the views of the random-account sign-in layout: the login button, the
 * account and password text, the tips text, the divider lines and the nested agreement section.
 * Both inflate methods create the layout and pass its root to bind. Bind finds each required child
 * and either builds the holder or throws, naming the first id it could not find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSignInByRandomAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * This is not a plain view: the agreement child is wrapped in its own binding, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewUserAgreementAndPrivacyAgreementBinding viewAgreement;

  @NonNull
  public final View viewLineAccount;

  @NonNull
  public final View viewLineVericode;

  private FragmentSignInByRandomAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull TextView tvAccount, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordTitle, @NonNull TextView tvTips,
      @NonNull ViewUserAgreementAndPrivacyAgreementBinding viewAgreement,
      @NonNull View viewLineAccount, @NonNull View viewLineVericode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvTips = tvTips;
    this.viewAgreement = viewAgreement;
    this.viewLineAccount = viewLineAccount;
    this.viewLineVericode = viewLineVericode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInByRandomAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInByRandomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to supply layout params. Attaching waits until
    // attachToParent is checked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_in_by_random_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInByRandomAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves this block with id still holding the id just tried, and only a full pass
    // reaches the return. For example, if btn_login, tv_account and tv_account_title are found but
    // tv_password is not, id is R.id.tv_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      View viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws is raised before
      // view_line_account and view_line_vericode are checked.
      ViewUserAgreementAndPrivacyAgreementBinding binding_viewAgreement = ViewUserAgreementAndPrivacyAgreementBinding.bind(viewAgreement);

      id = R.id.view_line_account;
      View viewLineAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAccount == null) {
        break missingId;
      }

      id = R.id.view_line_vericode;
      View viewLineVericode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVericode == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentSignInByRandomAccountBinding((ConstraintLayout) rootView, btnLogin,
          tvAccount, tvAccountTitle, tvPassword, tvPasswordTitle, tvTips, binding_viewAgreement,
          viewLineAccount, viewLineVericode);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
