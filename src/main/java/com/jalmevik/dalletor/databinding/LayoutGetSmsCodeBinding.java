/*
 * Holds typed references to the views of the SMS-code form: the phone number, password and
 * verification code inputs with their rows, icons and underlines, the third-party-account row, and
 * the send-SMS text. Inflating creates the layout and passes its root to bind. Bind looks up the
 * thirteen required children in a fixed order and either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutGetSmsCodeBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Because the field is declared as LinearLayout, assigning the lookup result in bind throws
   * ClassCastException if the fl_pwd view has another type. The same holds for flThirdPartyAccount
   * and flVerify.
   */
  @NonNull
  public final LinearLayout flPwd;

  @NonNull
  public final LinearLayout flThirdPartyAccount;

  @NonNull
  public final LinearLayout flVerify;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivSmsCode;

  @NonNull
  public final View linePhoneNumber;

  @NonNull
  public final View linePwd;

  @NonNull
  public final View lineVerificationCode;

  @NonNull
  public final TextView tvSendSms;

  /**
   * The constructor is private, so instances come only from bind, once every lookup has returned
   * non-null.
   */
  private LayoutGetSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneNumber, @NonNull EditText etRegisterPassword,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout flPwd,
      @NonNull LinearLayout flThirdPartyAccount, @NonNull LinearLayout flVerify,
      @NonNull ImageView ivAccount, @NonNull ImageView ivPassword, @NonNull ImageView ivSmsCode,
      @NonNull View linePhoneNumber, @NonNull View linePwd, @NonNull View lineVerificationCode,
      @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.etRegisterPassword = etRegisterPassword;
    this.etVerificationCode = etVerificationCode;
    this.flPwd = flPwd;
    this.flThirdPartyAccount = flThirdPartyAccount;
    this.flVerify = flVerify;
    this.ivAccount = ivAccount;
    this.ivPassword = ivPassword;
    this.ivSmsCode = ivSmsCode;
    this.linePhoneNumber = linePhoneNumber;
    this.linePwd = linePwd;
    this.lineVerificationCode = lineVerificationCode;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens on the next
    // line when attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.layout_get_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetSmsCodeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id holding the lookup that failed. For example, if the three EditText fields
    // are found but fl_pwd is not, the block exits with id equal to R.id.fl_pwd, and no later
    // lookups run.
    missingId: {
      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fl_pwd;
      LinearLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.fl_third_party_account;
      LinearLayout flThirdPartyAccount = ViewBindings.findChildViewById(rootView, id);
      if (flThirdPartyAccount == null) {
        break missingId;
      }

      id = R.id.fl_verify;
      LinearLayout flVerify = ViewBindings.findChildViewById(rootView, id);
      if (flVerify == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_sms_code;
      ImageView ivSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsCode == null) {
        break missingId;
      }

      id = R.id.line_phone_number;
      View linePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneNumber == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = ViewBindings.findChildViewById(rootView, id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.line_verification_code;
      View lineVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lineVerificationCode == null) {
        break missingId;
      }

      // This is the last required view; only when it is also found does control reach the
      // constructor call.
      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here, even after all thirteen lookups succeeded.
      return new LayoutGetSmsCodeBinding((ConstraintLayout) rootView, etPhoneNumber,
          etRegisterPassword, etVerificationCode, flPwd, flThirdPartyAccount, flVerify, ivAccount,
          ivPassword, ivSmsCode, linePhoneNumber, linePwd, lineVerificationCode, tvSendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying the full resource name from the
    // line above, so the message names the id that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
