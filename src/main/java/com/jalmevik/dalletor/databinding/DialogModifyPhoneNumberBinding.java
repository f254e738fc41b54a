/*
 * Binds the dialog_modify_phone_number layout, whose root is a CardView, to typed fields: cancel
 * and confirm texts, a label and a value for the current bound phone, a dialog title text and a
 * plain view. Callers get an instance through either inflate overload, or by passing an already
 * inflated root to bind. Both inflate overloads route through bind. bind looks up the six children
 * in a fixed order and throws on the first one missing, so every public field of a returned
 * binding is non-null.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogModifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentBindPhone;

  @NonNull
  public final TextView tvCurrentBindPhoneValue;

  @NonNull
  public final TextView tvDialogModifyNumber;

  @NonNull
  public final View view;

  private DialogModifyPhoneNumberBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentBindPhone,
      @NonNull TextView tvCurrentBindPhoneValue, @NonNull TextView tvDialogModifyNumber,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentBindPhone = tvCurrentBindPhone;
    this.tvCurrentBindPhoneValue = tvCurrentBindPhoneValue;
    this.tvDialogModifyNumber = tvDialogModifyNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_cancel and tv_confirm are absent, id still holds
      // R.id.tv_cancel when the block breaks and only that name appears in the message.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_bind_phone;
      TextView tvCurrentBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_bind_phone_value;
      TextView tvCurrentBindPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBindPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_modify_number;
      TextView tvDialogModifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogModifyNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogModifyPhoneNumberBinding((CardView) rootView, tvCancel, tvConfirm,
          tvCurrentBindPhone, tvCurrentBindPhoneValue, tvDialogModifyNumber, view);
    }
    // Converts the stored int ID back into its resource name, so the exception text identifies the
    // view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
