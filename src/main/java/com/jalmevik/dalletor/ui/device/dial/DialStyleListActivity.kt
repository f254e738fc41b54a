/*
 * Shows the dials of one style, taken from the intent's styleId, in a three-column grid that loads
 * more pages as the user scrolls, with pull-to-refresh turned off. The first page is requested in
 * onResume only while the list is empty. Each later page comes from the load-more listener after
 * page is incremented, and the observer appends every page to the list the adapter shares. A short
 * page ends loading, and a failed page is undone by stepping the counter back. Tapping an item
 * opens DialDetailActivity for its record id as a non-local dial.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityDialMarketListBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.WatchViewModel
import com.jalmevik.dalletor.ui.device.adapter.DialStyleListAdapter
import com.jalmevik.dalletor.ui.device.bean.DialBean
import com.jalmevik.dalletor.ui.viewModel.WearViewModel

//表盘商店
class DialStyleListActivity : BaseMvvmActivity<DialViewModel, ActivityDialMarketListBinding>() {

    var mWatchViewModel: WatchViewModel? = null
    var mWearViewModel: WearViewModel? = null

    /**
     * Twenty-one is a multiple of the three grid columns, so a full page fills whole rows.
     */
    val pageSize = 21
    var styleId = 0
    var pid = 0

    val list: MutableList<DialBean> = ArrayList()

    var type = 1
    var page = 1


    var localIds = ""

    override fun getViewBinding(): ActivityDialMarketListBinding {
        return ActivityDialMarketListBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dial_market_list
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        styleId = intent.getIntExtra("styleId", 0)
        val name = intent.getStringExtra("name")

        localIds = SPWatch.getDialIds()
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        mViewBinding.layoutTopbar.tvTitle.text = name
        // The stored pid is sent with every style request.
        pid = SPWatch.getPid()


        mWatchViewModel = ViewModelProvider(this).get(WatchViewModel::class.java)
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The adapter holds this same list, so appending to it and calling notifyDataSetChanged is
        // enough to refresh the grid.
        mViewBinding.recyclerView.adapter = DialStyleListAdapter(list, this, false).apply {
            onClickListener = { _, item ->
                val intent = Intent(context, DialDetailActivity::class.java)
                intent.putExtra("id", item.recordId)
                intent.putExtra("isLocal", false)
                startActivity(intent)
            }
        }

        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page number rises before the request, and the observer lowers it again if the
            // request fails.
            page++
            mViewModel.getStyleList(styleId, pid, page, pageSize)
        }
    }

    override fun initDataObserver() {
        mViewModel.styleListLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // Page 1 is requested from onResume, not from load-more, so only later pages need
                // the load-more indicator finished.
                if (page != 1) {
                    mViewBinding.refreshLayout.finishLoadMore()
                }
                val dataList = it.data ?: arrayListOf()
                list.addAll(dataList)
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                // With pageSize 21, a page of 21 items allows another load, while a page of 15
                // items turns on no-more-data.
                if (dataList.isEmpty() || dataList.size < pageSize) {
                    mViewBinding.refreshLayout.setNoMoreData(true)
                }
            } else {
                // On failure the page counter steps back, so the next load-more asks for the
                // failed page again.
                if (page > 1) {
                    page--
                }
                mViewBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // A return to the screen after a successful load does not fetch again. If the first load
        // failed, the list is still empty and page is still 1, so the next onResume asks for page
        // 1 again.
        if (list.size <= 0) {
            mViewModel.getStyleList(styleId, pid, page, pageSize)
        }
    }
}
