/*
 * Shows dials in a two-column grid, either one style paged from the server or the dials whose ids
 * are stored as installed. The mode comes from the "isLocal" extra, and the style from "styleId".
 * onResume drives loading: local mode clears the list and refetches by ids on every resume, while
 * style mode fetches only when the list is empty. Load-more bumps page before requesting. The
 * style observer then ends the load-more, appends rows, flags the last page when fewer than
 * pageSize arrive, and rolls page back on failure.
 */
package com.jalmevik.dalletor.ui.device

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityDialMarketListBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.adapter.DialStyleListAdapter
import com.jalmevik.dalletor.ui.device.bean.DialBean
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.LogUtil

class DialStyleListActivity : BaseMvvmActivity<DialMarketViewModel, ActivityDialMarketListBinding>() {

    val list = mutableListOf<DialBean>()
    /**
     * Sent as the page size and compared with each response to detect the last page.
     */
    val pageSize = 20

    var mWatchViewModel:WatchViewModel? = null
    var mWearViewModel:WearViewModel? = null
    var type = 1
    var page = 1
    var styleId = 0
    var pid = 0
    var isLocal = false
    /**
     * Comma-free handling here: the stored string is passed unchanged to getDashboardByIds.
     */
    var localIds = ""
    override fun getViewBinding(): ActivityDialMarketListBinding {
        return ActivityDialMarketListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false,true,getColor(R.color.bg_page))
        styleId = intent.getIntExtra("styleId",0)
        val title = intent.getStringExtra("name")
        isLocal = intent.getBooleanExtra("isLocal",false)
        localIds = SPUtils.getInstance().getString("ALREADY_INSTALL_WATCH_ID", "")

        // Pull-to-refresh is always off, and load-more is enabled only in style mode, since local
        // mode loads everything in one call.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        if(isLocal){
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        }else{
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }
        mViewBinding.layoutTopbar.tvTitle.text = title
        pid = SPUtils.getInstance().getInt("DEVICE_PID", 0)
        mWatchViewModel = ViewModelProvider(this).get<WatchViewModel>(WatchViewModel::class.java)

        mWearViewModel = ViewModelProvider(this).get<WearViewModel>(WearViewModel::class.java)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener{
            finish()
        }
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
        mViewBinding.recyclerView.adapter = DialStyleListAdapter(list,this,isLocal).also {
            // The adapter's own isLocalWatch flag is forwarded so the detail screen knows the
            // dial's origin.
            it.setOnClickListener { v,bean->
                val intent = Intent(it.context, DialDetailActivity::class.java)
                intent.putExtra("id",bean.id)
                intent.putExtra("imgUrl",bean.imgUrl)
                intent.putExtra("isLocal",it.isLocalWatch)
                startActivity(intent)
            }
        }

        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; the failure branch of the observer undoes it.
            page++
            if(isLocal){
                if(localIds.isNotEmpty()){
                    mViewModel.getDashboardByIds(localIds,pid)
                }
            }else{
                mViewModel.getStyleList(styleId, pid, page, pageSize)
            }
        }
    }

    override fun initDataObserver() {
        //风格详情
        mViewModel.styleListLiveData.observe(this){
            dismissLoading()
            if(it.code == 0){
                // Page 1 comes from onResume with no load-more pending, so only later pages need
                // finishing.
                if(page != 1){
                    mViewBinding.refreshLayout.finishLoadMore()
                }

                val dataList = (it.data as MutableList<DialBean>?) ?: mutableListOf()
                list.addAll(dataList)

                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()

                // With pageSize 20, a response of 20 rows leaves load-more active, while 13 or 0
                // rows mark no more data.
                if(dataList.isEmpty() || dataList.size < pageSize){
                    mViewBinding.refreshLayout.setNoMoreData(true)
                }
            }else{
                // If page 3 fails, page returns to 2, so the next load-more asks for page 3 again;
                // page 1 is never decremented.
                if(page > 1){
                    page--
                }
                mViewBinding.refreshLayout.finishLoadMore()
            }
        }

        //我的本地表盘
        mViewModel.dashboardByIdsLiveData.observe(this){
            dismissLoading()
            if(it.code == 0){
                val  dataList = (it.data as MutableList<DialBean>?) ?: mutableListOf()
                list.addAll(dataList)
                // Moves the sixth item to the front, so A B C D E F G becomes F A B C D E G; lists
                // under six are unchanged.
                if(list.size >= 6){
                    val bean = list[5]
                    list.removeAt(5)
                    list.add(0,bean)
                }
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()

        LogUtil.d("onResume isLocal："+isLocal)
        if(isLocal){
            // Cleared first because the observer appends, so a refetch would otherwise duplicate
            // rows.
            list.clear()
            showLoading()
            // Re-read on every resume so the request uses the latest stored value.
            localIds = SPUtils.getInstance().getString("ALREADY_INSTALL_WATCH_ID", "")
            LogUtil.d("localIds:"+localIds)
            mViewModel.getDashboardByIds(localIds,pid)
        }else{
            // Skipped when rows exist, so returning from a detail screen keeps the loaded pages
            // and current page.
            if(list.size  <= 0) mViewModel.getStyleList(styleId, pid, page, pageSize)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_dial_market_list
    }
}
