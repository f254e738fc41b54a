/*
 * Lets a user sign up with a server-generated account in two presses of the same button. The first
 * press asks the view model for a random account; a successful reply shows the account and
 * password, copies both to the clipboard, relabels the button and flips btnSignNext. The second
 * press, once the agreement box is ticked, registers the displayed credentials. A successful
 * registration stores the returned user and opens HomeActivity or InitUserInfoActivity according
 * to its init flag, then finishes the host activity.
 */
package com.jalmevik.dalletor.ui.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.RandomAccountBean
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.databinding.FragmentSignInByRandomAccountBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.mine.about.WebFragment
import com.jalmevik.dalletor.util.LangUtil
import com.jalmevik.dalletor.util.ToastUtils

/**
 * 随机账密注册
 */

class SignInByRandomAccountFragment : BaseMvvmFragment<LoginViewModel, FragmentSignInByRandomAccountBinding>(){

    /**
     * True while the button should fetch a random account. Only a successful fetch sets it to
     * false, and it is never set back, so after a failed registration the next press retries
     * registration with the same credentials.
     */
    var btnSignNext = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignInByRandomAccountBinding {
        return FragmentSignInByRandomAccountBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.btnLogin.setOnClickListener {
            if (btnSignNext){
                // The loading indicator shown here is dismissed by the getRandomAccountLiveData
                // observer whatever the response code.
                showLoading()
                mViewModel.getRandomAccount()
            } else {
                // Only the registration step requires the agreement box; the earlier fetch does
                // not. Returning before showLoading leaves no spinner up.
                if (!mViewBinding.viewAgreement.cbCheck.isChecked){
                    ToastUtils.show(R.string.please_agree_agreement)
                    return@setOnClickListener
                }
                showLoading()
                // Sends whatever the two fields show, which the fetch observer filled from the
                // server's reply.
                mViewModel.accountRegister(mViewBinding.tvAccount.text.toString(), mViewBinding.tvPassword.text.toString())
            }
        }

        mViewBinding.viewAgreement.tvUserAgreement.setOnClickListener {
            // LangUtil.isChina picks the Chinese asset for a Chinese locale and the English one
            // otherwise.
            val url = if(LangUtil.isChina(requireContext())){
                "file:android_asset/UserAgreement_zh.html"
            } else {
                "file:android_asset/UserAgreement_en.html"
            }
            WebFragment.start(activity, getString(R.string.user_agreement), url)
        }

        mViewBinding.viewAgreement.tvPrivacyAgreement.setOnClickListener {
            LangUtil.isChina(requireContext())
            WebFragment.start(activity, getString(R.string.privacy_policy), "file:android_asset/PrivacyPolicy_en.html")
        }
    }

    override fun initDataObserver() {
        mViewModel.getRandomAccountLiveData.observe(this) { baseResponseZ: BaseResponseZ<RandomAccountBean> ->
            dismissLoading()
            // With code 0 but null data, as with any nonzero code, the screen stays in fetch mode
            // and only the loading indicator goes away.
            val data = baseResponseZ.data as RandomAccountBean?
            if (baseResponseZ.code == 0 && data != null) {
                mViewBinding.tvAccount.text = data.account
                mViewBinding.tvPassword.text = data.password
                mViewBinding.tvTips.visibility = View.GONE
                mViewBinding.btnLogin.text = getString(R.string.login)
                btnSignNext = false
                // The clip holds the account and password on two lines, for example
                // "abc123\nxyz789", so the user can paste them later.
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip: ClipData = ClipData.newPlainText("Label", "${data.account}\n${data.password}")
                clipboard!!.setPrimaryClip(clip)
                ToastUtils.show(R.string.tips_account_and_password_save_clip)
            }
        }

        mViewModel.accountRegisterLiveData.observe(this) { baseResponseZ: BaseResponseZ<UserBean> ->
            dismissLoading()
            // On a nonzero code nothing but dismissing the loading indicator happens, so the
            // button stays in register mode.
            if(baseResponseZ.code == 0){
                InfoContent.setInfo(baseResponseZ.data as UserBean)
                toHomeActivity((baseResponseZ.data as UserBean).init)
            }

        }
    }

    /**
     * init true opens HomeActivity and false opens InitUserInfoActivity. Finishing the activity
     * afterwards removes the login screen from the back stack.
     */
    private fun toHomeActivity(init: Boolean) {
        startActivity(
            Intent(requireActivity(), if (init) HomeActivity::class.java else
                InitUserInfoActivity::class.java)
        )
        requireActivity().finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in_by_random_account
    }

}
