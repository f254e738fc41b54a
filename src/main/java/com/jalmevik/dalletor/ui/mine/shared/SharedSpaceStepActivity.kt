/*
 * Shows a shared space's step ranking in a vertical list. initView reads the space id and attaches
 * SharedSpaceStepRankingAdapter to the ranking list, initData requests the ranking, and each
 * successful answer replaces the list contents in place.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.SharedSpaceStepRankingAdapter
import com.jalmevik.dalletor.bean.SpaceRankingBean
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceStepBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel

/** The step ranking of the space given as the "id" extra. */
class SharedSpaceStepActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceStepBinding>() {
    private var spaceId = 0
    /**
     * The adapter keeps a reference to this list, so the observer refills it instead of assigning
     * a new one.
     */
    private val ranking = ArrayList<SpaceRankingBean>()

    override fun getViewBinding() = ActivitySharedSpaceStepBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_step

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.step_ranking)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        spaceId = intent.getIntExtra("id", 0)
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvList.adapter = SharedSpaceStepRankingAdapter(ranking, this)
    }

    override fun initData() {
        mViewModel.getSharedSpaceStepRanking(spaceId)
    }

    override fun initDataObserver() {
        mViewModel.stepRankinLiveData.observe(this) {
            // A failed answer leaves the previous ranking on screen, while a null data list
            // empties it.
            if (it.code != 0) return@observe
            ranking.clear()
            ranking.addAll(it.data ?: emptyList())
            mViewBinding.rvList.adapter!!.notifyDataSetChanged()
        }
    }
}
