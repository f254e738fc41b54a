/*
 * Shows a paged list of draft dials fetched through the view model and rebuilds it from page 1 on
 * pull-to-refresh, on a refresh broadcast or on an OK result from the publish screen. Load-more
 * asks for the next page. The observer on userDialsLiveData reads the current page to pick which
 * indicator to finish, whether to clear the list and whether to roll back a failed page. A
 * receiver is registered in initView and unregistered in onDestroy.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.UserDialsBean
import com.jalmevik.dalletor.databinding.FragmentDraftBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.device.adapter.DiyDialAdapter

class DraftFragment : BaseMvvmFragment<DiyDialViewModel, FragmentDraftBinding>() {
    override fun getLayoutId() = R.layout.fragment_draft

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDraftBinding {
        return FragmentDraftBinding.inflate(inflater, container, false)
    }

    var adapter: DiyDialAdapter? = null
    /**
     * Matched in onActivityResult, so only results from the publish screen opened by a row click
     * trigger a reload.
     */
    val PUBLISH_REQUEST_CODE = 1
    override fun initView() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            reloadDrafts()
        }
        // page is raised before the request; if that reply fails, the observer lowers it again, so
        // the next load-more asks for the same page.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            page++
            mViewModel.getDialDetail(page, pageCount, DialsStatus.DRAFT)
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mViewBinding.rvList.layoutManager = linearLayoutManager
        // list starts as an empty mutable list and is never set to null here, so the assertion
        // holds.
        adapter = DiyDialAdapter(list!!, requireContext())
        // Sends the draft's id, image url, time and name to the publish screen and waits for its
        // result.
        adapter?.setOnClickListener { view, userDialsBean ->
            val intent = Intent(requireActivity(), WaitPublishActivity::class.java)
            intent.putExtra("id", userDialsBean.id)
            intent.putExtra("dialDiyUrl", userDialsBean.imgUrl)
            intent.putExtra("time", userDialsBean.time)
            intent.putExtra("name", userDialsBean.name)
            startActivityForResult(intent, PUBLISH_REQUEST_CODE)
        }
        mViewBinding.rvList.adapter = adapter
        val myBroadcastFilter = IntentFilter()
        // Must equal the action matched in myBroadcastReceiver, or the broadcast never reaches
        // reloadDrafts.
        myBroadcastFilter.addAction("com.jalmevik.jalmevik.refresh.dial.diy.list")
        requireContext().registerReceiver(myBroadcastReceiver, myBroadcastFilter)
    }

    /**
     * Page numbers start at 1, and the observer takes page 1 as a refresh.
     */
    var page = 1
    val pageCount = 20
    var list: MutableList<UserDialsBean>? = mutableListOf()
    override fun initDataObserver() {
        mViewModel.userDialsLiveData.observe(this) {
            dismissLoading()
            // For example, after load-more moves page to 3, a reply finishes load-more; a failed
            // reply puts page back to 2.
            if (page == 1) {
                mViewBinding.refreshLayout.finishRefresh()
            } else {
                mViewBinding.refreshLayout.finishLoadMore()
            }

            // On page 1 the old rows are cleared first, so a refresh replaces the list instead of
            // adding to it.
            if (it.code == 0 && it.data != null) {
                if (page == 1) {
                    list?.clear()
                }
                list!!.addAll(it.data!!)
                adapter?.notifyDataSetChanged()
            } else if (page > 1) {
                page--
            }
            // The no-data view also shows after a failed first load, since the list stays empty.
            if (list!!.isEmpty() || list!!.size <= 0) {
                mViewBinding.refreshLayout.visibility = View.GONE
                mViewBinding.clNoData.visibility = View.VISIBLE
            } else {
                mViewBinding.refreshLayout.visibility = View.VISIBLE
                mViewBinding.clNoData.visibility = View.GONE
            }
        }
    }


    private val myBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.jalmevik.jalmevik.refresh.dial.diy.list" -> {
                    reloadDrafts()
                }
            }
        }
    }


    private fun reloadDrafts() {
        // The list is kept until the reply arrives; the observer clears it when the page is 1.
        page = 1
        mViewModel.getDialDetail(page, pageCount, DialsStatus.DRAFT)
    }

    override fun initData() {
        super.initData()
        // The observer dismisses this loading indicator on the first reply.
        showLoading()
        mViewModel.getDialDetail(page, pageCount, DialsStatus.DRAFT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or other results leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PUBLISH_REQUEST_CODE -> {
                    reloadDrafts()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }
}
