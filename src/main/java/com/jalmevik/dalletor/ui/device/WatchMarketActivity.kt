/*
 * Shows watch dials in a two-column grid with three tabs chosen by type. Types 1 and 2 load page
 * by page through getDashboards. Type 3 loads one batch through getDashboardByIds, using ids
 * stored in preferences. Results arrive on two LiveData observers, which append to the shared list
 * behind WatchNewAdapter. page and the refresh layout's no-more-data flag track how far paging has
 * gone. Tapping an item opens DialDetailActivity, except on tab 3.
 */
package com.jalmevik.dalletor.ui.device

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityWatchMarketNewBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.adapter.WatchNewAdapter
import com.jalmevik.dalletor.ui.device.bean.WatchBean
import com.jalmevik.dalletor.ui.viewModel.WearViewModel

class WatchMarketActivity : BaseMvvmActivity<WatchMarketNewViewModel, ActivityWatchMarketNewBinding>() {

    var mWatchViewModel: WatchViewModel? = null
    var mWearViewModel: WearViewModel? = null

    /**
     * Read once in initView from the "DEVICE_PID" preference, with 0 if it is missing, and sent
     * with every getDashboards request.
     */
    var pid = 0

    /**
     * Backs WatchNewAdapter directly. Observers append to it and tab switches clear it; each
     * change is followed by notifyDataSetChanged so the grid matches the list.
     */
    val list: MutableList<WatchBean> = ArrayList()

    var type = 1//1 推荐  2排行  3最新

    /**
     * Starts at 1 for getDashboards. Load-more raises it before the request, tabs 1 and 2 reset it
     * to 1, and a failed response steps it back.
     */
    var page = 1

    companion object {
        /**
         * A page with fewer items than this ends paging. For example, 13 items sets no-more-data,
         * while 20 items leaves load-more open.
         */
        const val pageSize = 20
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_watch_market_new
    }

    override fun getViewBinding(): ActivityWatchMarketNewBinding {
        return ActivityWatchMarketNewBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        pid = SPUtils.getInstance().getInt("DEVICE_PID", 0)
        mWatchViewModel = ViewModelProvider(this)[WatchViewModel::class.java]
        mWearViewModel = ViewModelProvider(this)[WearViewModel::class.java]
        mViewBinding.layoutTopbar.tvTopbarTitle.setText(R.string.watch_market)
        mViewBinding.layoutTopbar.tvTopbarRight.visibility = View.VISIBLE
        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener {
            finish()
        }
        mViewBinding.layoutTopbar.tvTopbarRight.setTextColor(
            ContextCompat.getColor(
                baseContext,
                R.color.main_color
            )
        )
        // Pull-to-refresh is disabled, so only a tab tap reloads the list from page 1.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.recyclerView.adapter = WatchNewAdapter(list,this)
            .also {
                it.setOnClickListener { v, item ->
                    if (type == 3) {
                        return@setOnClickListener
                    }
                    startActivity(
                        Intent(it.context, DialDetailActivity::class.java)
                            .apply {
                                putExtras(Bundle().apply {
                                    putString("name", item.name)
                                    putString("fileUrl", item.fileUrl)
                                    putString("imgUrl", item.imgUrl)
                                    putInt("id", item.id)
                                })
                            }
                    )
                }
            }
        // The page is raised before the call so the request asks for the next page. Failures step
        // it back in the observer.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            page += 1
            mViewModel.getDashboards(type, "1", pid, page.toString())
        }

        showLoading()
        mViewModel.getDashboards(type, "1", pid, page.toString())
        addListener()
    }

    private fun addListener() {
        mViewBinding.tvSuggest.setOnClickListener {
            type = 1
            // Clears any earlier no-more-data flag. The list is emptied before the request so
            // items from the previous tab are not mixed into the new results.
            mViewBinding.refreshLayout.setNoMoreData(false)
            mViewBinding.tvSuggest.setTextColor(resources.getColor(R.color.bg_color_sex_selected))
            mViewBinding.tvRank.setTextColor(resources.getColor(R.color.black))
            mViewBinding.tvNew.setTextColor(resources.getColor(R.color.black))
            list.clear()
            mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            showLoading()
            page = 1
            mViewModel.getDashboards(type, "1", pid,page.toString())
        }
        mViewBinding.tvRank.setOnClickListener {
            type = 2
            mViewBinding.refreshLayout.setNoMoreData(false)
            mViewBinding.tvSuggest.setTextColor(resources.getColor(R.color.black))
            mViewBinding.tvRank.setTextColor(resources.getColor(R.color.bg_color_sex_selected))
            mViewBinding.tvNew.setTextColor(resources.getColor(R.color.black))
            list.clear()
            mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            showLoading()
            page = 1
            mViewModel.getDashboards(type, "1", pid,page.toString())
        }
        mViewBinding.tvNew.setOnClickListener {
            type = 3
            // The id-based list is not paged, so load-more is turned off up front. page keeps its
            // current value.
            mViewBinding.refreshLayout.setNoMoreData(true)
            mViewBinding.tvSuggest.setTextColor(resources.getColor(R.color.black))
            mViewBinding.tvRank.setTextColor(resources.getColor(R.color.black))
            mViewBinding.tvNew.setTextColor(resources.getColor(R.color.bg_color_sex_selected))
            list.clear()
            mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            showLoading()
            // Read from the "ALREADY_INSTALL_WATCH_ID" preference. When the stored string is
            // empty, the same request is sent after a 1000 ms delay instead of at once, on a
            // Handler bound to the calling thread's looper.
            val ids: String = SPUtils.getInstance().getString("ALREADY_INSTALL_WATCH_ID", "")
            if (ids.isEmpty()) {
                Handler().postDelayed({
                    mViewModel.getDashboardByIds(ids)
                },1000)
            } else {
                mViewModel.getDashboardByIds(ids)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.dashboardLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // The first page is requested by initView or a tab tap, not by load-more, so only
                // later pages need finishLoadMore.
                if (page != 1) {
                    mViewBinding.refreshLayout.finishLoadMore()
                }
                // A null data field counts as an empty page, which also ends paging in the check
                // below.
                val data = it.data ?: arrayListOf<WatchBean>()
                list.addAll(data)
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                if (data.isEmpty() || data.size < pageSize) {
                    mViewBinding.refreshLayout.setNoMoreData(true)
                }
            } else {
                // On failure page is stepped back, so the next load-more asks for the page that
                // failed again.
                if (page > 1) {
                    page -= 1
                }
                mViewBinding.refreshLayout.finishLoadMore()
            }
        }
        // Id-based results are appended in one batch without changing page or the load-more state.
        mViewModel.dashboardByIdsLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data ?: arrayListOf<WatchBean>()
                list.addAll(data)
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground. Nothing in this activity observes
        // its result.
        mWearViewModel?.getCurrentWatchId()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
