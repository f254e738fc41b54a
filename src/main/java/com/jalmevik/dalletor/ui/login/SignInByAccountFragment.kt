/*
 * Handles sign-in with an account name and password. Focus listeners show an underline for the
 * active field, text watchers keep the login button enabled only while both fields hold text, and
 * the click handler checks the password format and the agreement box before asking LoginViewModel
 * to sign in. The result comes back through signInByAccountLiveData, whose observer in
 * initDataObserver clears the loading state and, on code 0, stores the returned data and leaves
 * for the next screen. showLoading in the click handler is paired with dismissLoading in that
 * observer.
 */
package com.jalmevik.dalletor.ui.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentSignInByAccountBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.mine.about.WebFragment
import com.jalmevik.dalletor.util.FormatUtil

/**
 * Description: 登录fragment
 */
class SignInByAccountFragment: BaseMvvmFragment<LoginViewModel, FragmentSignInByAccountBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignInByAccountBinding {
        return FragmentSignInByAccountBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in_by_account
    }

    override fun initView() {
        super.initView()

        // Each field's underline view is shown while that field has focus and hidden when focus
        // leaves it.
        mViewBinding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                mViewBinding.viewLineAccountSelected.visibility = View.VISIBLE
            else mViewBinding.viewLineAccountSelected.visibility = View.GONE
        }
        mViewBinding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                mViewBinding.viewLinePasswordSelected.visibility = View.VISIBLE
            else mViewBinding.viewLinePasswordSelected.visibility = View.GONE
        }
        // Both watchers call the same check, so editing either field re-evaluates both fields
        // together.
        mViewBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validSignBtnState()
            }
        })
        mViewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validSignBtnState()
            }
        })
        mViewBinding.btnLogin.setOnClickListener {
             // Input is trimmed before checking, so " abc123 " is tested as "abc123". The account
             // itself gets no format check in this handler.
             val account = mViewBinding.etAccount.text.toString().trim()
             val password = mViewBinding.etPassword.text.toString().trim()
            // Checks run in order and stop at the first failure with a toast: password format
            // first, then the agreement box. Nothing is sent until both pass.
            if (!FormatUtil.checkPassword(password)) {
                ToastUtils.showLong(R.string.password_input_tip)
                return@setOnClickListener
            }
            if(!mViewBinding.viewAgreement.cbCheck.isChecked) {
                ToastUtils.showLong(R.string.please_agree_agreement)
                return@setOnClickListener
            }

            // The indicator shown here is cleared only in the signInByAccountLiveData observer.
            // The view model must post a result for each request, success or failure, or it stays
            // on screen.
            showLoading()
            mViewModel.signByAccount(account, password)
        }

        // Both agreement links open WebFragment with a localized title and a fixed document
        // address.
        mViewBinding.viewAgreement.tvUserAgreement.setOnClickListener {
            WebFragment.start(
                activity, getString(R.string.user_agreement),
                "https://server.fitapp.example/doc/userAgreement"
            )
        }
        mViewBinding.viewAgreement.tvPrivacyAgreement.setOnClickListener {
            WebFragment.start(
                activity, getString(R.string.privacy_policy),
                "https://server.fitapp.example/doc/privacyPolicy"
            )
        }
    }

    private fun validSignBtnState() {
        // This check uses untrimmed text, so a field holding only spaces still enables the button,
        // even though the click handler then trims it to empty.
        mViewBinding.btnLogin.isEnabled =
            mViewBinding.etAccount.text.toString().isNotEmpty() && mViewBinding.etPassword.text.toString().isNotEmpty()
    }

    override fun initDataObserver() {

        // The observer is bound to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed. dismissLoading runs for every result, and a nonzero code only hides the
        // indicator, with no message from here.
        mViewModel.signInByAccountLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 0) {
                ToastUtils.showLong(R.string.login_success)
                // With code 0, data is asserted non-null, so a success response without data
                // throws here. The init flag from the same data picks the next screen.
                InfoContent.setInfo(it.data!!)
                toHomeActivity(it.data!!.init)
            }
        }

    }

    // Users who haven't completed their profile setup go to InitUserInfoActivity first
    private fun toHomeActivity(init: Boolean) {
        val intent = Intent(requireActivity(), if(init) HomeActivity::class.java else InitUserInfoActivity::class.java)
        startActivity(intent)
        // Finishing the host activity takes the login screen off the back stack, so pressing Back
        // on the next screen does not return here.
        requireActivity().finish()
    }

}
