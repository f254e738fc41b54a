/*
 * Binds the sign-in-by-phone layout to typed fields. One of them is itself a binding for an
 * included agreement view, not a plain View. inflate produces the root and passes it to bind,
 * which checks three ids in order and throws on the first one absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSignInByPhoneIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds a nested binding built from the included view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewUserAgreementAndPrivacyAgreementBinding viewAgreement;

  private FragmentSignInByPhoneIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull TextView tvTips,
      @NonNull ViewUserAgreementAndPrivacyAgreementBinding viewAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvTips = tvTips;
    this.viewAgreement = viewAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInByPhoneIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInByPhoneIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The step below attaches
    // the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_in_by_phone_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInByPhoneIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      // Looked up as a plain View, because only its presence is checked here. Its own child views
      // are resolved in the next step.
      View viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }
      // Delegates the checks on the included view's children to
      // ViewUserAgreementAndPrivacyAgreementBinding.bind. Any failure there propagates out of this
      // method unchanged.
      ViewUserAgreementAndPrivacyAgreementBinding binding_viewAgreement = ViewUserAgreementAndPrivacyAgreementBinding.bind(viewAgreement);

      return new FragmentSignInByPhoneIdBinding((ConstraintLayout) rootView, btnLogin, tvTips,
          binding_viewAgreement);
    }
    // Reached only through a break. id then holds whichever of the three lookups returned null,
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
