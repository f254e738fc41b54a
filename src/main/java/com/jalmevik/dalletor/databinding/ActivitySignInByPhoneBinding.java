/*
 * Gives typed, final references to the views of the phone sign-in layout, so callers need no id
 * lookups or casts of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind checks fourteen ids beneath the root in a fixed order, wraps the top bar in a nested
 * binding and hands all of it to the private constructor. If any required id is absent, bind
 * throws before an object exists, so no partly filled binding is ever returned.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalmevik.dalletor.R;

/**
 * 快捷登录绑定类
 */
@SuppressWarnings("all")
public final class ActivitySignInByPhoneBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root it is given to ConstraintLayout, so the
     * layout's top element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final MaterialCheckBox cbAgree;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final ImageButton ibPhoneClear;

    @NonNull
    public final ImageButton ibWechat;

    @NonNull
    public final LinearLayoutCompat layoutAgreement;

    /**
     * Holds a nested binding, not a View: the top bar's own children are reached through this
     * object rather than looked up in bind.
     */
    @NonNull
    public final ViewTopbarBinding layoutTopbar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCodeTitle;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPhoneNumberTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind or the inflate overloads that call it; every view
     * argument has already passed a null check there.
     */
    private ActivitySignInByPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
            @NonNull MaterialCheckBox cbAgree, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
            @NonNull ImageButton ibPhoneClear, @NonNull ImageButton ibWechat,
            @NonNull LinearLayoutCompat layoutAgreement, @NonNull ViewTopbarBinding layoutTopbar,
            @NonNull TextView tvAgreement, @NonNull TextView tvCodeTitle, @NonNull TextView tvError,
            @NonNull TextView tvGetCode, @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cbAgree = cbAgree;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.ibPhoneClear = ibPhoneClear;
        this.ibWechat = ibWechat;
        this.layoutAgreement = layoutAgreement;
        this.layoutTopbar = layoutTopbar;
        this.tvAgreement = tvAgreement;
        this.tvCodeTitle = tvCodeTitle;
        this.tvError = tvError;
        this.tvGetCode = tvGetCode;
        this.tvPhoneNumberTitle = tvPhoneNumberTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignInByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params for that
        // parent's type; false stops the inflater from attaching, which is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_sign_in_by_phone, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException; the one-argument overload passes null and false, so it never
        // attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignInByPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; `id` then names the view that was not found.
        int id;
        // Lookups stop at the first miss, so only one id is reported: if both et_phone and
        // tv_title are absent, the message names et_phone because it is checked third.
        missingId: {
            id = R.id.btn_login;
            // The generic result is cast to Button on assignment, so a view of another class
            // carrying this id fails here with a ClassCastException instead of a null.
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            MaterialCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.ib_phone_clear;
            ImageButton ibPhoneClear = ViewBindings.findChildViewById(rootView, id);
            if (ibPhoneClear == null) {
                break missingId;
            }

            id = R.id.ib_wechat;
            ImageButton ibWechat = ViewBindings.findChildViewById(rootView, id);
            if (ibWechat == null) {
                break missingId;
            }

            id = R.id.layoutAgreement;
            LinearLayoutCompat layoutAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreement == null) {
                break missingId;
            }

            id = R.id.layout_topbar;
            View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopbar == null) {
                break missingId;
            }
            // Built as soon as its view is found, before the remaining lookups; only the binding,
            // not the raw view, goes into the field.
            ViewTopbarBinding binding_layoutTopbar = ViewTopbarBinding.bind(layoutTopbar);

            id = R.id.tvAgreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_code_title;
            TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_phone_number_title;
            TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView runs only after all fourteen lookups succeed, so a root of the
            // wrong type still passes every child check first.
            return new ActivitySignInByPhoneBinding((ConstraintLayout) rootView, btnLogin, cbAgree, etPhone,
                    etSmsCode, ibPhoneClear, ibWechat, layoutAgreement, binding_layoutTopbar, tvAgreement, tvCodeTitle,
                    tvError, tvGetCode, tvPhoneNumberTitle, tvTitle);
        }
        // Converts the numeric id left by the failed step into its resource name, so the message
        // shows a readable id instead of an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
