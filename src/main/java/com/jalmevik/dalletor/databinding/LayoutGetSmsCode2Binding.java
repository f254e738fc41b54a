/*
 * Maps the seven children of the layout_get_sms_code2 layout onto typed fields under a
 * ConstraintLayout root. These are two EditText fields, two ImageView fields, one TextView and two
 * views typed only as View. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id in a fixed order and returns the binding only if all are present,
 * otherwise throwing with the first missing id's resource name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutGetSmsCode2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivOtherAccount;

  @NonNull
  public final ImageView ivSmsCode;

  /**
   * Declared as plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View lineCode;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final View viewPhone;

  private LayoutGetSmsCode2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivOtherAccount, @NonNull ImageView ivSmsCode, @NonNull View lineCode,
      @NonNull TextView tvSendSms, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivOtherAccount = ivOtherAccount;
    this.ivSmsCode = ivSmsCode;
    this.lineCode = lineCode;
    this.tvSendSms = tvSendSms;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetSmsCode2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetSmsCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_get_sms_code2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetSmsCode2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_other_account;
      ImageView ivOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAccount == null) {
        break missingId;
      }

      id = R.id.iv_sms_code;
      ImageView ivSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsCode == null) {
        break missingId;
      }

      id = R.id.line_code;
      // Because the target type is View, this check proves only that some view has the id, unlike
      // the typed lookups, which also fail with ClassCastException on a class mismatch.
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutGetSmsCode2Binding((ConstraintLayout) rootView, etPhoneNumber,
          etVerificationCode, ivOtherAccount, ivSmsCode, lineCode, tvSendSms, viewPhone);
    }
    // For example, a layout lacking only iv_sms_code leaves id at R.id.iv_sms_code, so the message
    // names it and line_code, tv_send_sms and view_phone are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
