/*
 * Binds the fragment_sign_in_by_phone layout to typed final fields. These fields hold the login
 * button, the code and phone fields, an image button, a LinearLayout, the get-code and phone-title
 * text views, four line views and the included agreement section. inflate produces the view tree
 * and passes its root to bind. bind resolves each id in sequence and binds the agreement include
 * through ViewUserAgreementAndPrivacyAgreementBinding. bind reaches the private constructor only
 * when all ids resolve. getRoot returns the ConstraintLayout root given to bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSignInByPhoneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and assigned once in the constructor; bind guarantees none of them is null.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibWechat;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * The agreement section is held as its own binding, so its children are accessed through this
   * field.
   */
  @NonNull
  public final ViewUserAgreementAndPrivacyAgreementBinding viewAgreement;

  @NonNull
  public final View viewLineCode;

  @NonNull
  public final View viewLineCodeSelected;

  @NonNull
  public final View viewLinePhone;

  @NonNull
  public final View viewLinePhoneSelected;

  /**
   * Only bind constructs instances. etCode and etPhone share a type, as do the two TextViews and
   * the four line views, so swapped arguments would compile unnoticed.
   */
  private FragmentSignInByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageButton ibWechat, @NonNull LinearLayout llView, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneTitle,
      @NonNull ViewUserAgreementAndPrivacyAgreementBinding viewAgreement,
      @NonNull View viewLineCode, @NonNull View viewLineCodeSelected,
      @NonNull View viewLinePhone, @NonNull View viewLinePhoneSelected) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ibWechat = ibWechat;
    this.llView = llView;
    this.tvGetCode = tvGetCode;
    this.tvPhoneTitle = tvPhoneTitle;
    this.viewAgreement = viewAgreement;
    this.viewLineCode = viewLineCode;
    this.viewLineCodeSelected = viewLineCodeSelected;
    this.viewLinePhone = viewLinePhone;
    this.viewLinePhoneSelected = viewLinePhoneSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sign_in_by_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInByPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    // Only the first missing id in this order reaches the message. For example, if et_code and
    // tv_get_code are both absent, et_code is named.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ib_wechat;
      ImageButton ibWechat = ViewBindings.findChildViewById(rootView, id);
      if (ibWechat == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      View viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }
      // Created before the remaining line views are looked up. If any of them is missing, the
      // exception discards this nested binding too.
      ViewUserAgreementAndPrivacyAgreementBinding binding_viewAgreement = ViewUserAgreementAndPrivacyAgreementBinding.bind(viewAgreement);

      id = R.id.view_line_code;
      View viewLineCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCode == null) {
        break missingId;
      }

      id = R.id.view_line_code_selected;
      View viewLineCodeSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCodeSelected == null) {
        break missingId;
      }

      id = R.id.view_line_phone;
      View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhone == null) {
        break missingId;
      }

      id = R.id.view_line_phone_selected;
      View viewLinePhoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhoneSelected == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new FragmentSignInByPhoneBinding((ConstraintLayout) rootView, btnLogin, etCode, etPhone,
          ibWechat, llView, tvGetCode, tvPhoneTitle, binding_viewAgreement, viewLineCode, viewLineCodeSelected,
          viewLinePhone, viewLinePhoneSelected);
    }
    // Converts the numeric id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
