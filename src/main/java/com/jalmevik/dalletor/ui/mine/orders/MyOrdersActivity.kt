/*
 * Shows the user's dial orders as a paged list with pull-to-refresh and load-more. initView hands
 * the shared orders list to the adapter, initData asks for page 1, and each answer on
 * ordersLiveData either replaces the list (page 1) or extends it. page is moved before each
 * request and stepped back when the answer has a nonzero code, so a failed load-more asks for the
 * same page next time.
 */
package com.jalmevik.dalletor.ui.mine.orders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.DialOrdersBean
import com.jalmevik.dalletor.databinding.ActivityMyOrdersBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.adapter.DialOrderAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** The dials the user bought (newest first), a page at a time; an empty list shows the no-data picture. */
class MyOrdersActivity : BaseMvvmActivity<MyOrdersViewModel, ActivityMyOrdersBinding>() {

    /**
     * Handed to the adapter by reference. The observer changes it in place and then notifies the
     * adapter, so it must not be replaced by a new list.
     */
    private val orders = ArrayList<DialOrdersBean>()
    private var page = 1

    override fun getViewBinding() = ActivityMyOrdersBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_my_orders

    override fun initView() {
        mViewBinding.layoutTopbar.tvTitle.setText(R.string.orders_title)
        mViewBinding.rvOrders.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvOrders.adapter = DialOrderAdapter(orders, this)
        // The activity itself is the listener, so onRefresh and onLoadMore below get the gestures.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDataObserver() {
        mViewModel.ordersLiveData.observe(this) {
            // Both spinners are stopped on every answer, failures included, since the observer
            // cannot tell which gesture started the request.
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
            if (it.code != 0) {
                // A failed load-more had already raised page, so it is lowered again. A failed
                // refresh leaves page at 1.
                if (page > 1) page--
                return@observe
            }
            if (page == 1) orders.clear()
            val got = it.data.orEmpty()
            orders.addAll(got)
            // A page shorter than LIMIT is taken as the last one. For example, 13 rows with LIMIT
            // 20 turn load-more off, and a later refresh that returns 20 rows turns it back on.
            mViewBinding.refreshLayout.setEnableLoadMore(got.size >= LIMIT)
            mViewBinding.rvOrders.adapter?.notifyDataSetChanged()
            mViewBinding.ivNoData.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initData() = mViewModel.getOrders(page, LIMIT)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getOrders(page, LIMIT)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment, so the request asks for the next page; the observer undoes it on failure.
        mViewModel.getOrders(++page, LIMIT)
    }

    companion object {
        private const val LIMIT = 20
    }
}
