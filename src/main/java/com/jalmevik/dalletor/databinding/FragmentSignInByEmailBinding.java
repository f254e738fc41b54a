/*
 * Gives typed access to the fragment_sign_in_by_email layout. Its fields hold the login button,
 * the email and password fields, an image button, the email image, a LinearLayout, two text views,
 * four line views and the included agreement section. inflate builds the tree from the layout and
 * feeds its root to bind. bind finds each id in a fixed order and wraps the agreement include in
 * its own binding. bind constructs an instance only when nothing is missing, so every field of a
 * returned object refers to a real view. getRoot hands back the ConstraintLayout that bind was
 * given.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSignInByEmailBinding implements ViewBinding {
  /**
   * Private, with getRoot as its accessor typed as ConstraintLayout instead of the View that the
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding keeps pointing at
   * the views it was built from.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageButton ibWechat;

  @NonNull
  public final ImageView imgvEmail;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvResetPassword;

  /**
   * Stores the agreement section's binding, not its root view.
   */
  @NonNull
  public final ViewUserAgreementAndPrivacyAgreementBinding viewAgreement;

  @NonNull
  public final View viewLineEmail;

  @NonNull
  public final View viewLineEmailSelected;

  @NonNull
  public final View viewLinePassword;

  @NonNull
  public final View viewLinePasswordSelected;

  /**
   * Reachable only through bind. Several adjacent parameters share a type (two EditText, two
   * TextView, four View), so the argument order at the end of bind must match this list exactly.
   */
  private FragmentSignInByEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull ImageButton ibWechat, @NonNull ImageView imgvEmail, @NonNull LinearLayout llView,
      @NonNull TextView tvRegister, @NonNull TextView tvResetPassword,
      @NonNull ViewUserAgreementAndPrivacyAgreementBinding viewAgreement,
      @NonNull View viewLineEmail, @NonNull View viewLineEmailSelected,
      @NonNull View viewLinePassword, @NonNull View viewLinePasswordSelected) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ibWechat = ibWechat;
    this.imgvEmail = imgvEmail;
    this.llView = llView;
    this.tvRegister = tvRegister;
    this.tvResetPassword = tvResetPassword;
    this.viewAgreement = viewAgreement;
    this.viewLineEmail = viewLineEmail;
    this.viewLineEmailSelected = viewLineEmailSelected;
    this.viewLinePassword = viewLinePassword;
    this.viewLinePasswordSelected = viewLinePasswordSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params for the root are not built from its layout_* attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_sign_in_by_email, parent, false);
    if (attachToParent) {
      // Here parent must not be null; a true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInByEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    // Because lookups stop at the first absence, the error names the earliest missing id in this
    // sequence. For example, if ib_wechat and tv_register are both missing, ib_wechat is reported.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ib_wechat;
      ImageButton ibWechat = ViewBindings.findChildViewById(rootView, id);
      if (ibWechat == null) {
        break missingId;
      }

      id = R.id.imgv_email;
      ImageView imgvEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgvEmail == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      View viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }
      // Bound immediately after its view is found. A later missing line view still aborts the
      // whole binding, and this nested one is thrown away.
      ViewUserAgreementAndPrivacyAgreementBinding binding_viewAgreement = ViewUserAgreementAndPrivacyAgreementBinding.bind(viewAgreement);

      id = R.id.view_line_email;
      View viewLineEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmail == null) {
        break missingId;
      }

      id = R.id.view_line_email_selected;
      View viewLineEmailSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmailSelected == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentSignInByEmailBinding((ConstraintLayout) rootView, btnLogin, etEmail,
          etPassword, ibWechat, imgvEmail, llView, tvRegister, tvResetPassword, binding_viewAgreement,
          viewLineEmail, viewLineEmailSelected, viewLinePassword, viewLinePasswordSelected);
    }
    // The resource name in package:type/entry form identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
