/*
 * Loads the points record a page at a time through the view model, then shows its totals and fills
 * the entry list. page always holds the page last asked for: refresh resets it to 1, load-more
 * raises it, and a failed answer lowers it again. The observer handles every answer the same way
 * and uses page to decide whether to replace the list or append to it. The inner Adapter reads
 * entries directly, so the observer must notify it after each change.
 */
package com.jalmevik.dalletor.modules.integral.ui

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityIntegralRecordBinding
import com.jalmevik.dalletor.databinding.ItemIntegralRecordBinding
import com.jalmevik.dalletor.modules.integral.IntegralViewModel
import com.jalmevik.dalletor.modules.integral.bean.IntegralItemBean
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The user's points: the balance, the points earned and spent in all, and each entry (newest
 * first, a page at a time); earned entries show with "+", spent ones with "-". "About" tells how
 * points are earned and spent.
 */
class IntegralRecordActivity : BaseMvvmActivity<IntegralViewModel, ActivityIntegralRecordBinding>() {

    /**
     * Shared between the observer, which fills it, and the adapter, which reads it.
     */
    private val entries = ArrayList<IntegralItemBean>()
    private var page = 1

    override fun getViewBinding(): ActivityIntegralRecordBinding = ActivityIntegralRecordBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_integral_record

    override fun initView() {
        mViewBinding.tvTitle.setText(R.string.integral_title)
        mViewBinding.tvDetailTitle.setText(R.string.integral_detail)
        mViewBinding.tvTotalIncomeTitle.setText(R.string.integral_total_income)
        mViewBinding.tvTotalConsumeTitle.setText(R.string.integral_total_consume)
        mViewBinding.ibAbout.setOnClickListener {
            AlertDialog.Builder(this).setTitle(R.string.integral_title).setMessage(R.string.integral_about)
                .setPositiveButton(R.string.util_confirm, null).show()
        }
        mViewBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvContent.adapter = Adapter()
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDataObserver() {
        mViewModel.recordLiveData.observe(this) {
            // The same observer serves both pull directions, so both indicators are stopped.
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
            val record = it.data
            if (it.code != 0 || record == null) {
                // Undoes the increment of a failed load-more, so the next pull asks for the same
                // page again.
                if (page > 1) page--
                return@observe
            }
            mViewBinding.tvBalance.text = record.balance.toString()
            mViewBinding.tvTotalIncome.text = record.totalIncome.toString()
            mViewBinding.tvTotalConsume.text = record.totalConsume.toString()
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) entries.clear()
            entries.addAll(record.list)
            // A full page means more may follow: 20 entries keep load-more on, and 13 turn it off.
            mViewBinding.refreshLayout.setEnableLoadMore(record.list.size >= LIMIT)
            mViewBinding.rvContent.adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() = mViewModel.getRecord(page, LIMIT)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getRecord(page, LIMIT)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getRecord(++page, LIMIT)
    }

    private class Holder(val binding: ItemIntegralRecordBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemIntegralRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = entries.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val entry = entries[position]
            holder.binding.tvTitle.text = entry.title
            holder.binding.tvTime.text = entry.time
            // Only positive values get a "+"; negative ones already print their "-", and 0 shows
            // as "0" in the consume colour.
            holder.binding.tvValue.text = if (entry.value > 0) "+${entry.value}" else entry.value.toString()
            holder.binding.tvValue.setTextColor(
                ContextCompat.getColor(this@IntegralRecordActivity, if (entry.value > 0) R.color.integral_income else R.color.integral_consume)
            )
        }
    }

    companion object {
        /**
         * The page size sent with each request, also used to decide whether load-more stays on.
         */
        private const val LIMIT = 20
    }
}
