/*
 * Builds the shared form under a register title and submits e-mail, password and code once check
 * passes. On the reply it either finishes the host activity with a toast or shows the server's
 * message.
 */
package com.jalmevik.dalletor.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentRegisterBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.util.ToastUtils

/** Registers an account by e-mail, with the code the server mailed; shown in ContentActivity. */
class RegisterFragment : BaseMvvmFragment<RegisterViewModel, FragmentRegisterBinding>() {
    private lateinit var form: EmailCodeForm

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterBinding =
        FragmentRegisterBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun initView() {
        mViewBinding.icTopbar.tvTopbarTitle.setText(R.string.account_register)
        mViewBinding.icTopbar.tvTopbarLeft.setOnClickListener { requireActivity().finish() }
        mViewBinding.tvTitle.setText(R.string.account_register_title)
        form = EmailCodeForm(this, mViewBinding.viewForm, mViewBinding.tvError)
        mViewBinding.btnConfirm.setOnClickListener {
            if (form.check()) {
                // Disabled so a second tap can't submit twice; the observer turns it back on for
                // any reply.
                mViewBinding.btnConfirm.isEnabled = false
                // Takes the password before the code, the reverse of the order resetNewPassword
                // uses.
                mViewModel.registerEmail(form.email, form.password, form.code)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.registerLiveData.observe(viewLifecycleOwner) {
            mViewBinding.btnConfirm.isEnabled = true
            if (it.code == 0) {
                ToastUtils.show(R.string.account_register_done)
                requireActivity().finish()
            } else {
                // A failed reply shows the server's msg in the same view the form uses for its own
                // errors.
                mViewBinding.tvError.text = it.msg
            }
        }
    }
}
