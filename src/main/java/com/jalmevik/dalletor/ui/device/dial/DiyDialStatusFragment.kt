/*
 * Serves the shared list screen of the three status tabs: each subclass only passes the status
 * sent with every request. page and list are owned by the fragment, and the DiyDialAdapter gets
 * the same list instance, so changes here reach the adapter after a notify. Refresh and returns
 * from the publish-status screen call reload, which starts again at page 1. Load-more asks for the
 * next page, and the observer uses page to replace or append and to roll back a failed page.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.UserDialsBean
import com.jalmevik.dalletor.databinding.FragmentDraftBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.device.adapter.DiyDialAdapter

/**
 * A tab of the user's DIY dials (DialsActivity) in one status, shown as the drafts are; a tap opens
 * the dial's publish status, and when that screen changed the dial the list is read again.
 */
abstract class DiyDialStatusFragment(private val status: Int) : BaseMvvmFragment<DiyDialViewModel, FragmentDraftBinding>() {

    private val pageCount = 20
    private var page = 1
    /**
     * The same instance is given to DiyDialAdapter, so it must be changed in place and never
     * reassigned.
     */
    val list = mutableListOf<UserDialsBean>()
    private lateinit var adapter: DiyDialAdapter

    override fun getLayoutId() = R.layout.fragment_draft

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentDraftBinding.inflate(inflater, container, false)

    override fun initView() {
        mViewBinding.refreshLayout.setOnRefreshListener { reload() }
        // The page is raised before the request, and the observer lowers it again if the answer
        // fails.
        mViewBinding.refreshLayout.setOnLoadMoreListener { mViewModel.getDialDetail(++page, pageCount, status) }
        mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = DiyDialAdapter(list, requireContext())
        adapter.setOnClickListener { _, bean ->
            startActivityForResult(Intent(requireActivity(), DialPublishStatusActivity::class.java).putExtra("id", bean.id), 1)
        }
        mViewBinding.rvList.adapter = adapter
    }

    override fun initDataObserver() {
        mViewModel.userDialsLiveData.observe(this) {
            // page tells which pull started the request, so only that indicator is stopped.
            if (page == 1) mViewBinding.refreshLayout.finishRefresh() else mViewBinding.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                if (page == 1) list.clear()
                // A null data list on success counts as empty.
                list.addAll(it.data ?: emptyList())
                adapter.notifyDataSetChanged()
            } else if (page > 1) {
                page--
            }
            // The refresh layout is hidden when the list is empty, so pulling is not possible from
            // the no-data view.
            mViewBinding.refreshLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            mViewBinding.clNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        super.initData()
        reload()
    }

    private fun reload() {
        page = 1
        mViewModel.getDialDetail(page, pageCount, status)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) reload()
    }
}

/** The DIY dials waiting for review. */
class DiyDialVerifyFragment : DiyDialStatusFragment(DialsStatus.VERIFY)

/** The DIY dials the review rejected. */
class DiyDialRejectedFragment : DiyDialStatusFragment(DialsStatus.REJECTED)

/** The DIY dials the review published. */
class DiyDialPublishedFragment : DiyDialStatusFragment(DialsStatus.PUBLISHED)
