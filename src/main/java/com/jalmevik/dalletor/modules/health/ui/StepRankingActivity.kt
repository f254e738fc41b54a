/*
 * Shows the step ranking screen. initView sets up the close action and a vertical list, and
 * initData chooses the step count to send with the ranking request. The observer on
 * rankingLiveData then fills the user's own row and the ranking list from the returned
 * StepRankingBean. The loading indicator shown before the request is dismissed when any ranking
 * result arrives, whether it succeeded or not.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.data.Entry
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.StepRankingAdapter
import com.jalmevik.dalletor.databinding.ActivityStepRankingBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity2
import com.jalmevik.dalletor.modules.health.bean.StepRankingBean
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

class StepRankingActivity : BaseMvvmActivity2<StepViewModel, ActivityStepRankingBinding>() {

    val entries: MutableList<Entry> = mutableListOf()

    override fun getViewBinding(): ActivityStepRankingBinding {
        return ActivityStepRankingBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_step_ranking
    }

    override fun initView() {
        super.initView()
        setStatusBar(true, true, android.R.color.transparent)
        mViewBinding.tvTitle.setOnClickListener {
            finish()
        }
        val llm = LinearLayoutManager(this)

        llm.orientation = LinearLayoutManager.VERTICAL

        mViewBinding.rvRank.setHasFixedSize(true)
        mViewBinding.rvRank.layoutManager = llm
    }

    override fun initData() {
        super.initData()
        showLoading()
        // If step uploading is turned off in preferences, the ranking is requested with 0 steps
        // and the stored device count is ignored.
        val isUpload = SPUtils.getInstance().getBoolean("IS_ALLOW_UPLOAD_STEPS", Constants.defaultUploadSteps)
        if (!isUpload) {
            mViewModel.getRanking(0)
            return
        }

        // A stored update time from a day other than today sends 0, so an old count is not
        // reported. With no stored time (0) or a time from today, the stored device count is sent.
        val time1 = SPUtils.getInstance().getLong("device_steps_update_time1", 0)
        val sameDay = DateUtil.sameDay(time1, Date().time)
        val deviceStep = SPUtils.getInstance().getInt("device_steps1", 0)
        if (time1 != 0L && !sameDay) {
            if (sameDay) {
                mViewModel.getRanking(deviceStep)
            } else {
                mViewModel.getRanking(0)
            }
        } else {
            mViewModel.getRanking(deviceStep)
        }
    }

    override fun initDataObserver() {
        mViewModel.rankingLiveData.observe(this) {
            dismissLoading()
            // Only code 0 updates the view. Any other code just hides the loading indicator.
            if (it.code == 0) {
                loadView(it.data as StepRankingBean)
            }
        }
    }

    private fun loadView(data: StepRankingBean?) {
        data?.also {
            mViewBinding.viewMy.tvNickname.text = it.nickname
            mViewBinding.viewMy.tvRanking.text = "--"
            // Ranks 1 to 3 show a medal icon instead of text. Other ranks show the number, but 0
            // or anything above 100 shows blank: rank 57 shows "57", rank 150 shows nothing.
            if (it.ranking in 1..3) {
                mViewBinding.viewMy.ivRankingIcon.visibility = View.VISIBLE
                mViewBinding.viewMy.tvRanking.visibility = View.GONE
                mViewBinding.viewMy.ivRankingIcon.setImageResource(getRankingIcon(it.ranking))
                mViewBinding.viewMy.tvRanking.text = it.ranking.toString()
            } else {
                mViewBinding.viewMy.ivRankingIcon.visibility = View.GONE
                mViewBinding.viewMy.tvRanking.visibility = View.VISIBLE
                mViewBinding.viewMy.tvRanking.text = if (it.ranking == 0 || it.ranking > 100) "" else it.ranking.toString()
            }
            // A step count of 0 or less shows "--".
            mViewBinding.viewMy.tvSteps.text = if (it.steps > 0) it.steps.toString() else "--"

            // The avatar is cropped to a circle, and the default image is shown while loading and
            // on failure.
            Glide.with(this).load(it.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.mipmap.img_avatar)
                .placeholder(R.mipmap.img_avatar).into(mViewBinding.viewMy.ivAvatar)

            // A new adapter is built for each successful result.
            mViewBinding.rvRank.adapter =
                StepRankingAdapter(it.details, this)
        }
    }

    /**
     * This is only called with ranks 1 to 3, so any value other than 1 or 2 gives the third-place
     * icon.
     */
    private fun getRankingIcon(position: Int): Int {
        return when (position) {
            1 -> R.mipmap.ic_step_ranking_top1
            2 -> R.mipmap.ic_step_ranking_top2
            else -> R.mipmap.ic_step_ranking_top3
        }
    }

}
