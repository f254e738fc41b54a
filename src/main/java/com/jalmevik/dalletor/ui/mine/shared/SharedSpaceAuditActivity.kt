/*
 * Loads one join application by its three ids and lets the space admin agree to it or refuse it.
 * initView reads the ids and wires the buttons, then show(null) hides all three buttons until
 * getApplyDetail answers. Agree and refuse both feed one observer that reloads the detail whatever
 * the outcome, so the buttons switch to the result once the server records it. The companion
 * builds the intent with the extras this screen reads.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.ApplyDetailBean
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceAuditBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils

/**
 * The admin's view of one application to join a space (extras "sharedSpaceId", "userId",
 * "recordId", as a join message carries them in contentId1..3): who applies, to which space, the
 * remark; a waiting application (status 0) can be agreed or refused, a handled one shows how it
 * ended (1 agreed, 2 refused).
 */
class SharedSpaceAuditActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceAuditBinding>() {
    private var spaceId = 0
    private var userId = 0
    private var recordId = 0

    override fun getViewBinding() = ActivitySharedSpaceAuditBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_audit

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.join_application)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        spaceId = intent.getIntExtra("sharedSpaceId", 0)
        userId = intent.getIntExtra("userId", 0)
        recordId = intent.getIntExtra("recordId", 0)
        mViewBinding.btnAgree.setOnClickListener { mViewModel.agreeApplyJoin(spaceId, userId, recordId) }
        mViewBinding.btnRefuse.setOnClickListener { mViewModel.rejectApplyJoin(spaceId, userId, recordId) }
        // The screen starts with no button visible, so neither action can be tapped before the
        // status is known.
        show(null)
    }

    override fun initData() {
        mViewModel.getApplyDetail(spaceId, userId, recordId)
    }

    private fun show(detail: ApplyDetailBean?) {
        // waiting is true only for status 0. For status 2, both action buttons hide and btnResult
        // shows the refused text. For a null detail, all three buttons stay hidden.
        val waiting = detail?.status == 0
        mViewBinding.btnAgree.visibility = if (waiting) View.VISIBLE else View.GONE
        mViewBinding.btnRefuse.visibility = if (waiting) View.VISIBLE else View.GONE
        mViewBinding.btnResult.visibility = if (detail != null && !waiting) View.VISIBLE else View.GONE
        // btnResult only reports the outcome and never takes taps.
        mViewBinding.btnResult.isEnabled = false
        if (detail == null) return
        // Any status other than 0 and 1 is shown as refused.
        if (!waiting) mViewBinding.btnResult.setText(if (detail.status == 1) R.string.application_agreed else R.string.application_refused)
        mViewBinding.tvName.text = detail.name
        mViewBinding.tvSpaceName.text = detail.sharedSpaceName
        mViewBinding.tvRemarksContent.text = detail.remark
        Glide.with(this).load(detail.avatarUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(mViewBinding.ivAvatar)
    }

    override fun initDataObserver() {
        mViewModel.applyDetailLiveData.observe(this) {
            if (it.code == 0) show(it.data) else ToastUtils.show(it.msg)
        }
        // One observer serves both actions. A failure toasts the message, and in either case the
        // detail is fetched again, so the screen shows the server's current status.
        val handled = Observer<BaseResponseZ<String>> {
            if (it.code != 0) ToastUtils.show(it.msg)
            mViewModel.getApplyDetail(spaceId, userId, recordId)
        }
        mViewModel.agreeApplyJoinLiveData.observe(this, handled)
        mViewModel.rejectApplyJoinLiveData.observe(this, handled)
    }

    companion object {
        /** The type of the message that tells an admin of an application. */
        const val MESSAGE_TYPE = 2

        /**
         * Builds the intent with the three extras that initView reads, under the same keys.
         */
        fun intent(context: Context, sharedSpaceId: Int, userId: Int, recordId: Int): Intent =
            Intent(context, SharedSpaceAuditActivity::class.java)
                .putExtra("sharedSpaceId", sharedSpaceId).putExtra("userId", userId).putExtra("recordId", recordId)
    }
}
