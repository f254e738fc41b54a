/*
 * Reads the isChangePwd flag and titles both the bar and the heading from it. Once check passes,
 * it hands the shared form's fields to resetNewPassword. The reply either finishes the host with a
 * toast or shows the server's message.
 */
package com.jalmevik.dalletor.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentResetPasswordBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.util.ToastUtils

/**
 * Sets a new password with a code mailed to the account's address; shown in ContentActivity. With
 * "isChangePwd" (from account safety) it is the signed-in user's change of password, their e-mail
 * filled in.
 */
class ResetPasswordFragment : BaseMvvmFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {
    private lateinit var form: EmailCodeForm

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResetPasswordBinding =
        FragmentResetPasswordBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_reset_password

    override fun initView() {
        // Null arguments or a missing key count as a reset, not a change.
        val change = arguments?.getBoolean("isChangePwd", false) == true
        val title = if (change) R.string.account_change_password else R.string.account_reset_password
        mViewBinding.icTopbar.tvTopbarTitle.setText(title)
        mViewBinding.tvTitle.setText(title)
        mViewBinding.icTopbar.tvTopbarLeft.setOnClickListener { requireActivity().finish() }
        form = EmailCodeForm(this, mViewBinding.viewForm, mViewBinding.tvError)
        // Filled in only when signed in, so a change of password opened without a session starts
        // with an empty address. The field stays editable either way.
        if (change && HealthApplication.isLogin()) form.form.etEmail.setText(HealthApplication.getUser().email)
        mViewBinding.btnConfirm.setOnClickListener {
            if (form.check()) {
                // Same guard as registration: the button stays off until the observer sees any
                // reply.
                mViewBinding.btnConfirm.isEnabled = false
                // The code comes before the password here, unlike registerEmail.
                mViewModel.resetNewPassword(form.email, form.code, form.password)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.resetLiveData.observe(viewLifecycleOwner) {
            mViewBinding.btnConfirm.isEnabled = true
            if (it.code == 0) {
                ToastUtils.show(R.string.account_password_reset_done)
                requireActivity().finish()
            } else {
                mViewBinding.tvError.text = it.msg
            }
        }
    }
}
