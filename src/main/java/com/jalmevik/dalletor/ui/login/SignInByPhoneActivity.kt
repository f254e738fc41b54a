/*
 * Validates the phone number and code locally before each request, and sends a successful sign-in
 * to the main screen or the guide by the user's init flag. The other ways are built as rows from
 * ways. Tapping one puts its fragment into a hidden container and pushes a back-stack entry, and a
 * back-stack listener hides the container again once the stack is empty. The activity registers
 * itself on HealthApplication for its lifetime.
 */
package com.jalmevik.dalletor.ui.login

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySignInByPhoneBinding
import com.jalmevik.dalletor.databinding.ListSignInWayBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.ToastUtils
import com.jalmevik.dalletor.wxapi.WxLoginUtil

/**
 * The sign-in screen: a phone number and the code the server sends to it, and the other ways to
 * sign in (account, email, a new random account), each a fragment shown over the form.
 */
class SignInByPhoneActivity : BaseMvvmActivity<LoginViewModel, ActivitySignInByPhoneBinding>() {

    /**
     * Each entry holds a title, an icon and a fragment class. The class is created through its
     * no-argument constructor, so every way's fragment needs one.
     */
    private val ways = listOf(
        Triple(R.string.sign_in_by_account, R.drawable.ic_sign_in_account, SignInByAccountFragment::class.java),
        Triple(R.string.sign_in_by_email, R.drawable.ic_sign_in_email, SignInByEmailFragment::class.java),
        Triple(R.string.sign_in_by_random_account, R.drawable.ic_sign_in_random, SignInByRandomAccountFragment::class.java)
    )

    override fun getViewBinding() = ActivitySignInByPhoneBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_sign_in_by_phone

    override fun initView() {
        // Cleared in onDestroy, but only while it still points at this instance.
        HealthApplication.signInActivity = this
        mViewBinding.layoutTopbar.tvTopbarTitle.setText(R.string.login)
        mViewBinding.layoutTopbar.tvTopbarLeft.visibility = View.GONE // the first screen: nothing to go back to
        mViewBinding.ibPhoneClear.setOnClickListener { mViewBinding.etPhone.setText("") }
        mViewBinding.tvGetCode.setOnClickListener {
            val phone = mViewBinding.etPhone.text.toString().trim()
            if (!FormatUtil.checkPhoneNumber(phone)) {
                // An empty field and a malformed one get different messages; only a valid number
                // clears the error and sends the request.
                mViewBinding.tvError.setText(if (phone.isEmpty()) R.string.phone_tips_empty else R.string.phone_tips_format_err)
                return@setOnClickListener
            }
            mViewBinding.tvError.text = ""
            mViewModel.sendSignInSmsCode(phone)
        }
        mViewBinding.btnLogin.setOnClickListener {
            val phone = mViewBinding.etPhone.text.toString().trim()
            val code = mViewBinding.etSmsCode.text.toString().trim()
            when {
                // The checks run in this order, so an unchecked agreement is reported by toast
                // before any field error shows in tvError.
                !mViewBinding.cbAgree.isChecked -> ToastUtils.show(R.string.please_agree_agreement)
                !FormatUtil.checkPhoneNumber(phone) -> mViewBinding.tvError.setText(R.string.phone_tips_format_err)
                !FormatUtil.checkSmsCode(code) -> mViewBinding.tvError.setText(R.string.sms_code_tips_format_err)
                else -> {
                    mViewBinding.tvError.text = ""
                    // Dismissed by the loginPhone observer, on success or failure.
                    showLoading()
                    mViewModel.loginPhone(phone, code)
                }
            }
        }
        mViewBinding.ibWechat.setOnClickListener {
            if (!mViewBinding.cbAgree.isChecked) {
                ToastUtils.show(R.string.please_agree_agreement)
                return@setOnClickListener
            }
            // Gated on the agreement box as well, like the phone sign-in.
            WxLoginUtil.toWechat(1)
        }
        // the other ways are rows of list_sign_in_way in the form, and show their fragment over it
        val wayList = findViewById<LinearLayout>(R.id.ll_sign_in_way)
        ways.forEach { (title, icon, fragment) ->
            val row = ListSignInWayBinding.inflate(layoutInflater, wayList, true)
            row.tvTitle.setText(title)
            row.ivSignInWay.setImageResource(icon)
            row.clChoose.setOnClickListener { showWay(fragment) }
        }
        supportFragmentManager.addOnBackStackChangedListener {
            // Back pops one entry. Once none are left, the container is hidden and the phone form
            // shows again.
            if (supportFragmentManager.backStackEntryCount == 0) wayHost.visibility = View.GONE
        }
    }

    /**
     * Looked up on each use rather than kept in a field.
     */
    private val wayHost: View get() = findViewById(R.id.fl_sign_in_way)

    override fun initDataObserver() {
        mViewModel.sendSignInSmsCodeLiveData.observe(this) {
            // Only success is reported; a failed send shows nothing.
            if (it.code == 0) ToastUtils.show(R.string.sms_code_sent)
        }
        mViewModel.loginPhoneLiveData.observe(this) {
            dismissLoading()
            val user = it.data
            if (it.code == 0 && user != null) {
                ToastUtils.show(R.string.login_success)
                InfoContent.setInfo(user)
                startActivity(Intent(this, if (user.init) HomeActivity::class.java else InitUserInfoActivity::class.java))
                // Finishing keeps Back from returning to the sign-in screen.
                finish()
            } else {
                mViewBinding.tvError.text = it.msg
            }
        }
    }

    /** Shows that way of signing in over the form; Back returns to the form. */
    private fun showWay(type: Class<out Fragment>) {
        wayHost.visibility = View.VISIBLE
        // Each tap replaces the container's fragment and adds a back-stack entry. Opening several
        // ways one after another therefore takes as many Backs to reach the form.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_sign_in_way, type.getDeclaredConstructor().newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroy() {
        // The identity check keeps a newer sign-in screen's registration when an older instance is
        // destroyed after it.
        if (HealthApplication.signInActivity === this) HealthApplication.signInActivity = null
        super.onDestroy()
    }
}
