/*
 * Wraps the fragment_reset_password layout in an immutable holder. The holder exposes five
 * required children as final fields. Both inflate overloads funnel into bind, which is the only
 * place a holder is built. The top bar and the email/code form are wrapped by their own binding
 * classes, so their children are reached through icTopbar and viewForm. If any child is missing,
 * bind throws instead of returning a partial holder.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ViewTopbarBinding icTopbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutEmailCodeBinding viewForm;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ViewTopbarBinding icTopbar, @NonNull TextView tvError,
      @NonNull TextView tvTitle, @NonNull LayoutEmailCodeBinding viewForm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.icTopbar = icTopbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.viewForm = viewForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // done by hand afterwards, so when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break out of this labelled block
    // therefore leaves id naming the first child not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ic_topbar;
      View icTopbar = ViewBindings.findChildViewById(rootView, id);
      if (icTopbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If the top bar's own required
      // children are absent, ViewTopbarBinding.bind throws first, naming an ID from that layout.
      ViewTopbarBinding binding_icTopbar = ViewTopbarBinding.bind(icTopbar);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_form;
      View viewForm = ViewBindings.findChildViewById(rootView, id);
      if (viewForm == null) {
        break missingId;
      }
      LayoutEmailCodeBinding binding_viewForm = LayoutEmailCodeBinding.bind(viewForm);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          binding_icTopbar, tvError, tvTitle, binding_viewForm);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
