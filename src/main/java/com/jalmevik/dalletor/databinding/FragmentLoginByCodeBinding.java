/*
 * Gives typed access to the required views of the fragment_login_by_code layout: a button, image
 * views, text views, containers and an included code-entry section. inflate creates the tree and
 * hands it to bind. bind resolves each view in a fixed order and either returns a binding with
 * every field set or throws naming the first missing view. The included section is bound in turn
 * by LayoutEmailCodeBinding.bind, so its inner views must also be present.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentLoginByCodeBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clLoginThree;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWx;

  /**
   * Holds the nested binding built from the view with id layout_sms_code, so that section's inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutEmailCodeBinding layoutSmsCode;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsScret;

  @NonNull
  public final TextView tvTipsUser;

  /**
   * Typed as LinearLayoutCompat, so the view with id view_agreement must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat viewAgreement;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentLoginByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ConstraintLayout clLoginThree,
      @NonNull ImageView ivMessage, @NonNull ImageView ivQq, @NonNull ImageView ivSelect,
      @NonNull ImageView ivWx, @NonNull LayoutEmailCodeBinding layoutSmsCode,
      @NonNull LinearLayout llView, @NonNull TextView tvLogin, @NonNull TextView tvTips,
      @NonNull TextView tvTipsScret, @NonNull TextView tvTipsUser,
      @NonNull LinearLayoutCompat viewAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clLoginThree = clLoginThree;
    this.ivMessage = ivMessage;
    this.ivQq = ivQq;
    this.ivSelect = ivSelect;
    this.ivWx = ivWx;
    this.layoutSmsCode = layoutSmsCode;
    this.llView = llView;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
    this.tvTipsScret = tvTipsScret;
    this.tvTipsUser = tvTipsUser;
    this.viewAgreement = viewAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view as this
    // layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other type throws ClassCastException when the binding
   * is built.
   */
  @NonNull
  public static FragmentLoginByCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break keeps id at the view that failed, which the code after the block turns into an error
    // message.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_login_three;
      ConstraintLayout clLoginThree = ViewBindings.findChildViewById(rootView, id);
      if (clLoginThree == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      // Found as a plain View because only the nested binding made from it is stored.
      View layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }
      // This nested bind checks the included layout's children and throws from there if one is
      // missing, before ll_view is looked up.
      LayoutEmailCodeBinding binding_layoutSmsCode = LayoutEmailCodeBinding.bind(layoutSmsCode);

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_scret;
      TextView tvTipsScret = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsScret == null) {
        break missingId;
      }

      id = R.id.tv_tips_user;
      TextView tvTipsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsUser == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      LinearLayoutCompat viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }

      // Built only after every lookup has succeeded, so none of the fields is null.
      return new FragmentLoginByCodeBinding((ConstraintLayout) rootView, btnLogin, clLoginThree,
          ivMessage, ivQq, ivSelect, ivWx, binding_layoutSmsCode, llView, tvLogin, tvTips,
          tvTipsScret, tvTipsUser, viewAgreement);
    }
    // For example, with everything through iv_wx found but layout_sms_code absent, id holds
    // R.id.layout_sms_code and the message names it in package:id/layout_sms_code form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
