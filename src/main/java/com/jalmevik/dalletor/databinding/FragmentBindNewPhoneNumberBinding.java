/*
 * Binds the screen for binding a new phone number. bind resolves the confirm button, the top bar
 * and the SMS code block in that order, and wraps the last two in their own ViewTopbarBinding and
 * LayoutGetSmsCodeBinding. Both inflate overloads route through bind, so a layout missing any of
 * the three ids fails when the binding is created rather than on first use.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentBindNewPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ViewTopbarBinding clRegisterTopbar;

  @NonNull
  public final LayoutGetSmsCodeBinding layoutSmsCode;

  private FragmentBindNewPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ViewTopbarBinding clRegisterTopbar,
      @NonNull LayoutGetSmsCodeBinding layoutSmsCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clRegisterTopbar = clRegisterTopbar;
    this.layoutSmsCode = layoutSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned root is this layout's
    // ConstraintLayout. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bind_new_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindNewPhoneNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_register_topbar;
      View clRegisterTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterTopbar == null) {
        break missingId;
      }
      // The top bar is bound before layout_sms_code is looked up, so this nested bind runs even if
      // the later lookup then fails.
      ViewTopbarBinding binding_clRegisterTopbar = ViewTopbarBinding.bind(clRegisterTopbar);

      id = R.id.layout_sms_code;
      View layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }
      LayoutGetSmsCodeBinding binding_layoutSmsCode = LayoutGetSmsCodeBinding.bind(layoutSmsCode);

      return new FragmentBindNewPhoneNumberBinding((ConstraintLayout) rootView, btnConfirm,
          binding_clRegisterTopbar, binding_layoutSmsCode);
    }
    // id names the first of the three lookups that failed. For example, with the button and top
    // bar present but no SMS block, it is R.id.layout_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
