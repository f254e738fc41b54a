/*
 * View-binding holder for the registration layout: a confirm button, title and error text views,
 * and two included layouts, a top bar and an email-code form, each held as its own binding. bind
 * resolves the five children in order and wraps the two included roots in their bindings; inflate
 * inflates the layout detached and delegates to bind.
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

public final class FragmentRegisterBinding implements ViewBinding {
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

  /**
   * Binding of the included form layout; its fields are reached through this object.
   */
  @NonNull
  public final LayoutEmailCodeBinding viewForm;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ViewTopbarBinding icTopbar, @NonNull TextView tvError, @NonNull TextView tvTitle,
      @NonNull LayoutEmailCodeBinding viewForm) {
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
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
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
      // Included layouts are bound as soon as they are found, so a later missing view discards a
      // binding that was already built.
      ViewTopbarBinding binding0 = ViewTopbarBinding.bind(icTopbar);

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
      // Same pattern for the form: the found view becomes the root of a LayoutEmailCodeBinding.
      LayoutEmailCodeBinding binding1 = LayoutEmailCodeBinding.bind(viewForm);

      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnConfirm, binding0, tvError,
          tvTitle, binding1);
    }
    // id still holds the id of the failed lookup; for example, it is R.id.tv_error if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
