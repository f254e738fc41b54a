/*
 * Wires one e-mail, code and password layout inside a fragment. The get-code button validates the
 * address and asks a fragment-scoped view model to mail a code, then turns itself back on when the
 * reply arrives. The host calls check before it submits. Every error goes to the host's error
 * view, and showError(0) clears it.
 */
package com.jalmevik.dalletor.ui.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.LayoutEmailCodeBinding
import com.jalmevik.dalletor.util.FormatUtil

/**
 * The e-mail, code and password form that RegisterFragment and ResetPasswordFragment share:
 * "get code" mails a code, [check] validates the three fields and shows what is wrong in [error].
 */
class EmailCodeForm(private val fragment: Fragment, val form: LayoutEmailCodeBinding, private val error: TextView) {
    /**
     * Scoped to the host fragment, so the register and reset screens each keep their own request
     * state.
     */
    private val codes = ViewModelProvider(fragment)[EmailCodeViewModel::class.java]
    private var passwordShown = false

    val email: String get() = form.etEmail.text.toString().trim()
    val code: String get() = form.etCode.text.toString().trim()
    /**
     * Not trimmed, unlike email and code, so leading or trailing spaces count as part of the
     * password.
     */
    val password: String get() = form.etPassword.text.toString()

    /**
     * Observes with viewLifecycleOwner, so the form must be built while the fragment's view
     * exists, as both hosts do in initView.
     */
    init {
        form.btnGetCode.setOnClickListener {
            if (!FormatUtil.checkEmail(email)) return@setOnClickListener showError(R.string.account_email_invalid)
            showError(0)
            // Stays off until any reply arrives, so one tap sends one request. A failed reply
            // turns it back on without a message.
            form.btnGetCode.isEnabled = false
            codes.sendEmailCode(email)
        }
        codes.sendLiveData.observe(fragment.viewLifecycleOwner) {
            form.btnGetCode.isEnabled = true
            if (it.code == 0) error.setText(R.string.account_code_sent)
        }
        form.btnPasswordVisible.setOnClickListener {
            passwordShown = !passwordShown
            form.etPassword.transformationMethod =
                if (passwordShown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }
    }

    fun check(): Boolean {
        // The first failing field wins: a valid e-mail with an empty code shows
        // account_code_empty, whatever the password holds.
        val problem = when {
            !FormatUtil.checkEmail(email) -> R.string.account_email_invalid
            code.isEmpty() -> R.string.account_code_empty
            !FormatUtil.checkPassword(password) -> R.string.account_password_invalid
            else -> 0
        }
        showError(problem)
        return problem == 0
    }

    fun showError(res: Int) {
        error.text = if (res == 0) "" else fragment.getString(res)
    }
}
