/*
 * Loads everything in initData by reading EcgDBService directly, so nothing is observed. It picks
 * the greatest date in the stored calendar, reads that day's measurements for the current device
 * and sorts them newest first. The sorted list drives both the heart rate on top and the record
 * list. If there is no date or there are no records, the empty state is shown and the date falls
 * back to today.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.EcgDBService
import com.jalmevik.dalletor.databinding.ActivityEcgBinding
import com.jalmevik.dalletor.databinding.ItemEcgRecordBinding
import com.jalmevik.dalletor.modules.health.bean.EcgBean
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import java.util.Date

/**
 * The ECG screen, opened from the health tab's ECG card: the measurements the watch stored on the
 * latest day with any (EcgDBService), newest first, the latest one's heart rate on top; without
 * any, the empty state that asks for a measurement on the watch.
 */
class ECGActivity : BaseMvvmActivity<SimpleViewModel, ActivityEcgBinding>() {

    override fun getViewBinding(): ActivityEcgBinding = ActivityEcgBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId(): Int = R.layout.activity_ecg

    override fun initDataObserver() {}

    override fun initView() {
        super.initView()
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.ecg)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        mViewBinding.tvUseWatchTest.setText(R.string.ecg_use_watch_test)
        mViewBinding.tvNoData.setText(R.string.no_data)
        mViewBinding.rvEcgRecord.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        super.initData()
        // Null entries are skipped, and the greatest date string is taken as the latest day. A
        // null or empty calendar leaves the date null.
        val date = EcgDBService.getCalendar()?.filterNotNull()?.maxOrNull()
        val records = date?.let { EcgDBService.getDayDetail(HealthApplication.deviceId, it)?.details }
            ?.sortedByDescending { it.time } ?: emptyList()
        val empty = records.isEmpty()
        // The empty state and the list are switched together: exactly one of them is visible.
        mViewBinding.clNoDataView.visibility = if (empty) View.VISIBLE else View.GONE
        mViewBinding.tvNoData.visibility = if (empty) View.VISIBLE else View.GONE
        mViewBinding.rvEcgRecord.visibility = if (empty) View.GONE else View.VISIBLE
        mViewBinding.tvChooseDate.text = date ?: DateUtil.formatDate(Date())
        // The top value is the newest record's heart rate, or "--" when there are no records.
        mViewBinding.tvValue.text = records.firstOrNull()?.let { "${it.value} ${getString(R.string.times_per_minute)}" } ?: "--"
        mViewBinding.rvEcgRecord.adapter = RecordAdapter(records)
    }

    /**
     * Holds a fixed list built once in initData. It is never refreshed while the screen is open.
     */
    private class RecordAdapter(val list: List<EcgBean>) : RecyclerView.Adapter<RecordAdapter.Holder>() {
        class Holder(val binding: ItemEcgRecordBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEcgRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = list[position]
            // The stored time is in milliseconds and is shown as date and time.
            holder.binding.tvDate.text = DateUtil.formatDateTime(Date(bean.time))
            holder.binding.tvValue.text = "${bean.value} ${holder.itemView.context.getString(R.string.times_per_minute)}"
        }
    }
}
