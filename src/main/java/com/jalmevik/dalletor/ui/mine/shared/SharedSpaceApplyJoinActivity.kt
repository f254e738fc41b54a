/*
 * Reads the space id from the intent in initView, then initData asks SharedSpacesViewModel for the
 * space's public info, which fills the names, member count, introduction and two round images. The
 * submit button sends the id as text, the trimmed remark and the seven switch states, in a fixed
 * order, to sharedSpaceApplyJoin. A code 0 answer shows a toast and closes the screen; any other
 * answer shows the server's message and keeps the form for another try.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceApplyJoinBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils

/**
 * Applies to join the space given as the "id" extra (from a search or a scanned code): shows what
 * the space tells outsiders, takes a remark and the data kinds the user will share, and sends the
 * application.
 */
class SharedSpaceApplyJoinActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceApplyJoinBinding>() {
    /**
     * This is set from the "id" extra in initView and is 0 when the extra is absent;
     * getSharedSpaceInfo uses it, so it must be read before initData runs.
     */
    private var spaceId = 0

    override fun getViewBinding() = ActivitySharedSpaceApplyJoinBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_apply_join

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.apply_join_space)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        spaceId = intent.getIntExtra("id", 0)
        mViewBinding.tvSpaceId.text = spaceId.toString()
        mViewBinding.btnSubmit.setOnClickListener {
            with(mViewBinding) {
                // The booleans are positional: location, step, heart rate, blood pressure, blood
                // oxygen, sleep, weight. Reordering them here changes which data the user shares.
                mViewModel.sharedSpaceApplyJoin(spaceId.toString(), etRemarks.text.toString().trim(), scLocation.isChecked,
                    scStep.isChecked, scHeartRate.isChecked, scBloodPressure.isChecked, scBloodOxygen.isChecked,
                    scSleep.isChecked, scWeight.isChecked)
            }
        }
    }

    override fun initData() {
        mViewModel.getSharedSpaceInfo(spaceId)
    }

    override fun initDataObserver() {
        mViewModel.sharedSpaceInfoLiveData.observe(this) {
            // Nothing is shown when data is null or the code is not 0, which leaves the layout's
            // defaults in place.
            val data = it.data ?: return@observe
            if (it.code != 0) return@observe
            mViewBinding.tvName.text = data.name
            mViewBinding.tvAdminName.text = data.adminName
            mViewBinding.tvMemberNumber.text = data.memberNumber.toString()
            mViewBinding.tvIntroduce.text = data.introduce
            // Both images are cropped to circles, and the placeholder image also stands in when
            // loading fails.
            Glide.with(this).load(data.adminAvatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(mViewBinding.ivAdminAvatar)
            Glide.with(this).load(data.imgUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_shared_space_circular).placeholder(R.mipmap.ic_shared_space_circular).into(mViewBinding.ivAvatar)
        }
        mViewModel.applyJoinLiveData.observe(this) {
            if (it.code == 0) {
                ToastUtils.show(R.string.application_sent)
                finish()
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}
