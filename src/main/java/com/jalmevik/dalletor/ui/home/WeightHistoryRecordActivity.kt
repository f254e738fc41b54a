/*
 * Shows weight history as a paged, expandable list of day groups, with multi-select delete and a
 * select-all toggle. initView wires the controls and requests page 1, and each load-more gesture
 * requests the next page through WeightInfoViewModel. The list observer appends each successful
 * page to the shared list, redraws it, and ends paging based on the returned count. A successful
 * delete clears the list and reloads page 1.
 */
package com.jalmevik.dalletor.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.WeightExpandableAdapter
import com.jalmevik.dalletor.databinding.ActivityWeightHistoryRecordBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.modules.health.bean.WeightDayPageBean
import com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel

/**
 *
 * 功能：历史纪录
 *
 */
class WeightHistoryRecordActivity :
    BaseMvvmActivity<WeightInfoViewModel, ActivityWeightHistoryRecordBinding>() {
    /**
     * Created in initView; the click handlers and observers dereference it with !!, so they rely
     * on initView having run first.
     */
    var mExpandableAdapter: WeightExpandableAdapter? = null
    /**
     * Holds the day groups from every page loaded so far; this one instance is passed to the
     * adapter and is only appended to or cleared in place, never reassigned.
     */
    val list: MutableList<WeightDayPageBean> = mutableListOf()
    /**
     * 1-based index of the most recently requested page.
     */
    var page = 1
    override fun getViewBinding(): ActivityWeightHistoryRecordBinding {
        return ActivityWeightHistoryRecordBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weight_history_record
    }

    override fun initView() {
        super.initView()
        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener {
            finish()
        }
        mViewBinding.layoutTopbar.tvTopbarTitle.text = getString(R.string.history_record)
        mViewBinding.refreshLayout.setEnableRefresh(false) // 禁用下拉刷新
        mViewBinding.refreshLayout.setEnableLoadMore(true)  // 启用上拉加载更多
        mExpandableAdapter = WeightExpandableAdapter(list, this)
        mViewBinding.elvListView.setAdapter(mExpandableAdapter)
        // 删除数据
        mViewBinding.llDelete.setOnClickListener {
            // The selected ids are joined into one comma-separated string, so {3, 7, 12} becomes
            // "3,7,12"; with nothing selected no request is made.
            val idSet = mExpandableAdapter!!.getIdSet()
            if (idSet.size > 0) {
                var ids = ""
                for (integer in idSet) {
                    ids = if (ids == "") {
                        integer.toString()
                    } else {
                        "$ids,$integer"
                    }
                }
                mViewModel.deleteWeight(ids)
            }
        }
        // 全选按钮点击
        mViewBinding.llAllSelected.setOnClickListener {
            // After isAll and a redraw, the label and icon follow isAllChecked: the select-all
            // text and icon while not everything is checked, the unselect-all ones otherwise.
            mExpandableAdapter!!.isAll()
            mExpandableAdapter!!.notifyDataSetChanged()
            if (!mExpandableAdapter!!.isAllChecked()) {
                mViewBinding.tvSelected.text = getString(R.string.selected_all)
                mViewBinding.ivSelecctedAll.setImageResource(R.mipmap.ic_selected_all)
            } else {
                mViewBinding.tvSelected.text = getString(R.string.unselected_all)
                mViewBinding.ivSelecctedAll.setImageResource(R.mipmap.ic_unselected_all)
            }
        }
        // 加载更多
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request and is rolled back if the request fails,
            // so the next pull retries that page.
            page++
            showLoading()
            mViewModel.getWeightList(page)
        }
        // 请求数据
        showLoading()
        mViewModel.getWeightList(page)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        mViewModel.getWeightDayPageBeanLiveData().observe(this, Observer { result ->
            dismissLoading()
            mViewBinding.refreshLayout.finishRefresh()
            if (result.code == 0) {
                if (result.data!!.isEmpty()) {
                    mViewBinding.llNoRecord.visibility = View.VISIBLE
                    mViewBinding.llDelete.visibility = View.GONE
                }
                // The first page is not started by a load-more gesture, so only later pages close
                // the load-more indicator.
                if (page != 1) {
                    mViewBinding.refreshLayout.finishLoadMore()
                }
                val list: MutableList<WeightDayPageBean> = result.data?: mutableListOf()
                this@WeightHistoryRecordActivity.list.addAll(list)
                mExpandableAdapter!!.notifyDataSetChanged()
                for (i in this@WeightHistoryRecordActivity.list.indices) {
                    mViewBinding.elvListView.expandGroup(i)
                }
                // Paging ends when this page is empty or count <= page * pageSize: with count 45,
                // page 2 gives 45 <= 40, which is false, so loading continues; page 3 gives 45 <=
                // 60 and no more data is set.
                if (list.isEmpty() || result.count <= page * pageSize) {
                    mViewBinding.refreshLayout.setNoMoreData(true)
                }
            } else if (page != 1) {
                mViewBinding.refreshLayout.finishLoadMore(false)
                page--
            }

        })
        mViewModel.getDeleteWeightLiveData().observe(this, Observer { result ->
            dismissLoading()
            if (result.code == 0) {
                mExpandableAdapter!!.clearIdSet()
                ToastUtils.showLong(R.string.delete_weight_finish)
                // After a delete, the list is cleared, page is reset and page 1 is reloaded, so a
                // later load-more continues from page 2.
                list.clear()
                page = 1
                mViewModel.getWeightList(1)
            }
        })
    }

    companion object {
        /**
         * Number of records per page assumed by the end-of-data check; getWeightList is given only
         * the page number.
         */
        const val pageSize = 20
    }
}
