/*
 * Shows the dial styles for the device whose pid is stored under "DEVICE_PID" as a vertical list,
 * and routes taps to a dial detail screen or a per-style list screen. initView reads the pid and
 * binds the adapter to the shared list. initData then requests page 1 when the pid is positive.
 * The dashboard observer appends the response to that list and tells the adapter to redraw. Each
 * resume also asks the wear view model for the current watch id.
 */
package com.jalmevik.dalletor.ui.device

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityDialMarketBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.adapter.DialStyleAdapter
import com.jalmevik.dalletor.ui.device.bean.DailStyleBean
import com.jalmevik.dalletor.ui.device.bean.DailStyleDetailBean
import com.jalmevik.dalletor.ui.viewModel.WearViewModel

class DialStyleActivity : BaseMvvmActivity<DialMarketViewModel, ActivityDialMarketBinding>() {

    /**
     * Backing list owned by this activity and shared with the adapter, so rows the observer
     * appends appear only after notifyDataSetChanged.
     */
    val list = mutableListOf<DailStyleBean>()
    /**
     * Stays 0 when no pid was stored, and initData then makes no request.
     */
    var pid = 0

    var mWatchViewModel:WatchViewModel? = null
    var mWearViewModel:WearViewModel? = null
    /**
     * Never changed here, so every request asks for page 1.
     */
    var page = 1

    companion object{
        const val pageSize = 20;
    }
    override fun getViewBinding(): ActivityDialMarketBinding {
        return ActivityDialMarketBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        pid = SPUtils.getInstance().getInt("DEVICE_PID", 0)
        mWatchViewModel = ViewModelProvider(this).get<WatchViewModel>(WatchViewModel::class.java)

        mWearViewModel = ViewModelProvider(this).get<WearViewModel>(WearViewModel::class.java)
        mViewBinding.tvTitle.setOnClickListener{
            finish()
        }
        mViewBinding.recyclerView.layoutManager =LinearLayoutManager(this).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        mViewBinding.recyclerView.adapter = DialStyleAdapter(list,this).also {
            // When isAll is true, position indexes into the style's own list and that item is cast
            // to DailStyleDetailBean for the detail screen. Otherwise the whole style opens in the
            // list screen by its id and name.
            it.setOnClickListener{view, watchBean, position, isAll->
                if(isAll){
                    val detailBean = watchBean.list[position] as DailStyleDetailBean
                    val intent = Intent(it.context,DialDetailActivity::class.java)
                    intent.putExtra("id",detailBean.id)
                    intent.putExtra("imgUrl",detailBean.imgUrl)
                    startActivity(intent)
                }else{
                    val intent = Intent(it.context, DialStyleListActivity::class.java)
                    intent.putExtra("styleId",watchBean.id)
                    intent.putExtra("name",watchBean.name)
                    startActivity(intent)
                }
            }

        }
        addListener()

    }

    private fun addListener(){
        // Opens the list screen in local mode under the "mine" title, so it shows installed dials
        // rather than one style.
        mViewBinding.ibLocal.setOnClickListener{
            val intent = Intent(this,DialStyleListActivity::class.java)
            intent.putExtra("name",getString(R.string.tab_mine))
            intent.putExtra("isLocal",true)
            startActivity(intent)
        }
    }

    override fun initDataObserver() {
        mViewModel.dashboardLiveData.observe(this){
            dismissLoading()
            if(it.code == 0){
                // Null data becomes an empty list, so nothing is added. Results are appended, not
                // substituted.
                val  dataList = (it.data as MutableList<DailStyleBean>?) ?: mutableListOf()
                list.addAll(dataList)

                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, not only on creation.
        mWearViewModel?.getCurrentWatchId()
    }
    override fun initData() {
        super.initData()

        // With pid 0 no loading indicator is shown and the list stays empty.
        if(pid > 0){
            showLoading()
            mViewModel.getDialStyles(pid, page)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dial_market
    }
}
