/*
 * Shows which third-party accounts are bound to the user and lets the user start a WeChat binding.
 * Each time the screen resumes it asks ThirdAccountViewModel for the account list, and the list
 * observer writes bound names and tag values onto the WeChat, Google and Facebook rows. Tapping
 * the WeChat row starts WxLoginUtil login only when its tag is not 1. A successful bind response
 * triggers another list request, so the rows refresh through the same observer.
 */
package com.jalmevik.dalletor.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.ThirdAccountBean
import com.jalmevik.dalletor.databinding.ActivityThirdPartyAccountBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.viewModel.ThirdAccountViewModel
import com.jalmevik.dalletor.wxapi.WxLoginUtil
import com.dalletor.lib.core.util.DateUtil

class ThirdPartyAccountActivity :
    BaseMvvmActivity<ThirdAccountViewModel, ActivityThirdPartyAccountBinding>() {

    override fun getViewBinding(): ActivityThirdPartyAccountBinding {
        return ActivityThirdPartyAccountBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        mViewBinding.viewTopbar.tvTopbarTitle.text = getString(R.string.bind_third_party_account)
        mViewBinding.viewTopbar.tvTopbarLeft.setOnClickListener {
            finish()
        }
        // Before the first list response arrives the tag is null, so a tap starts login; the
        // loading shown here is dismissed only by the list observer.
        mViewBinding.tvBindWechat.setOnClickListener {
            // a tag of 1 marks an account that is already bound
            if (mViewBinding.tvBindWechat.tag == null || mViewBinding.tvBindWechat.tag != 1) {
                showLoading()
                WxLoginUtil.toWechatLogin(2)
            }
        }
        // The Google and Line rows are shown only when DateUtil.isChinaMainland() returns false.
        if (!DateUtil.isChinaMainland()) {
            mViewBinding.clGoogle.visibility = View.VISIBLE
            mViewBinding.clLine.visibility = View.VISIBLE
        } else {
            mViewBinding.clGoogle.visibility = View.GONE
            mViewBinding.clLine.visibility = View.GONE
        }

        WxLoginUtil.initWx(this)
    }

    override fun initData() {
        super.initData()

    }

    override fun initDataObserver() {
        // A non-zero code or null data only dismisses the loading and leaves the rows as they
        // were.
        mViewModel.thirdAccountListLiveData.observe(this) { baseResponseZ ->
            dismissLoading()
            if (baseResponseZ.code == 0) {
                val entity = baseResponseZ.data as ThirdAccountBean?
                entity?.run {
                    val weChatInfo = entity.wechat
                    val QQInfo = entity.qq
                    val googleInfo = entity.google
                    val facebookInfo = entity.facebook
                    // Tags are reset to 0 on every response, so an account whose name came back
                    // empty is no longer marked as bound; any name text shown earlier is left in
                    // place.
                    mViewBinding.tvBindWechat.tag = 0
                    mViewBinding.tvBindGoogle.tag = 0
                    mViewBinding.tvBindFacebook.tag = 0
                    if (weChatInfo.name.isNotEmpty()) {
                        mViewBinding.tvBindWechat.text = weChatInfo.name
                        mViewBinding.tvBindWechat.tag = 1
                    }
                    if (googleInfo.name.isNotEmpty()) {
                        mViewBinding.tvBindGoogle.text = googleInfo.name
                        mViewBinding.tvBindGoogle.tag = 1
                    }
                    if (facebookInfo.name.isNotEmpty()) {
                        mViewBinding.tvBindFacebook.text = facebookInfo.name
                        mViewBinding.tvBindFacebook.tag = 1
                    }
                }
            }
        }

        mViewModel.bindThirdAccountLiveData.observe(this) {
            if (it.code == 0) {
                mViewModel.getThirdAccountList()
            }
        }
    }

    /**
     * Reloads the bindings on every resume, including the first, so the rows also update when the
     * user comes back to this screen.
     */
    override fun onPostResume() {
        super.onPostResume()
        mViewModel.getThirdAccountList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_third_party_account
    }

}
