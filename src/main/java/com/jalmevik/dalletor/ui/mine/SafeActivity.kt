/*
 * Account-security screen with two entries: change password and delete account. Its initView hides
 * the change-password entry unless both a user token and an email are present, and shows the
 * deletion entry only when a token exists. Confirming the deletion dialog shows loading and calls
 * logoutAccount. On code 0 the observer clears InfoContent, the in-memory token and the stored
 * USER_TOKEN and USER_INFO_JSON entries, then closes the screen.
 */
package com.jalmevik.dalletor.ui.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.DialOrdersBean
import com.jalmevik.dalletor.databinding.ActivitySafeBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.login.ResetPasswordFragment
import com.jalmevik.dalletor.ui.viewModel.SafeViewModel
import com.jalmevik.dalletor.util.SPUtils

/**
 * 账户安全
 */

class SafeActivity : BaseMvvmActivity<SafeViewModel, ActivitySafeBinding>() {

    override fun getViewBinding(): ActivitySafeBinding {
      return ActivitySafeBinding.inflate(LayoutInflater.from(this))
    }

    var pid = 0
    var page = 1
    val pageSize = 20

    val list: List<DialOrdersBean> = ArrayList()

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.account_safety)
        // Tapping the title text closes the screen.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        // Changing the password needs both a token and an email. Otherwise the entry keeps its
        // layout visibility.
        if(TextUtils.isEmpty(HealthApplication.userToken) || TextUtils.isEmpty(InfoContent.email))
            mViewBinding.tvChangePwd.visibility = View.GONE
        // The deletion entry depends on the token alone, and its visibility is set either way.
        if(TextUtils.isEmpty(HealthApplication.userToken)){
            mViewBinding.tvCountCancel.visibility = View.GONE
        } else {
            mViewBinding.tvCountCancel.visibility = View.VISIBLE
        }
        addListener()
    }

    private fun addListener() {
        mViewBinding.tvChangePwd.setOnClickListener {
            val bundle = Bundle()
            // Opens ResetPasswordFragment through ContentActivity by canonical class name, with a
            // bundle that sets isChangePwd to true.
            bundle.putBoolean("isChangePwd", true)
            ContentActivity.startContentActivity(
                this,
                ResetPasswordFragment::class.java.canonicalName,
                bundle
            )
        }
        mViewBinding.tvCountCancel.setOnClickListener { deleteDialog() }
    }



    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        mViewModel.logoutAccountLiveData.observe(this) { baseResponseZ: BaseResponseZ ->
            dismissLoading()
            if(baseResponseZ.code == 0){
                // Clears the in-memory login state first and then the persisted keys, so neither
                // the token nor the user JSON stays stored after a successful deletion.
                InfoContent.clean()
                HealthApplication.userToken = ""
                SPUtils.getInstance().remove("USER_TOKEN")
                SPUtils.getInstance().remove("USER_INFO_JSON")
                finish()
            }
        }
    }

    private fun deleteDialog() {
        // The account is only deleted through the positive button; the negative button just
        // cancels the dialog.
        val builder = AlertDialog.Builder(this).setMessage(R.string.logout_tips_message)
        builder.setPositiveButton(R.string.confirm
        ) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            // The loading indicator is dismissed by the logoutAccountLiveData observer whether or
            // not the code is 0.
            showLoading()
            mViewModel.logoutAccount()
        }
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.cancel() }.create().show()
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_safe
    }


}
