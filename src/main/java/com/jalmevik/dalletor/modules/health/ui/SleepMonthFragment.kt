/*
 * Drives the month page of the sleep details in two steps. Right after start, initData asks for
 * the sleep calendar. Its reply keeps the recorded dates and loads the month of the last one, or
 * the current month when there are none. The month reply then fills the header with the month's
 * averages and the chart with one bar per night. It also keeps those nights in dataList so that a
 * touched bar can be matched to its night by position. Picking a day in the calendar popup reloads
 * the month that holds it through the same load path.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentSleepMonthDetailBinding
import com.jalmevik.dalletor.modules.health.bean.SleepBean
import com.jalmevik.dalletor.modules.health.bean.SleepDetail
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepBarView
import com.jalmevik.dalletor.util.Constants
import java.util.Date

/**
 * 睡眠详情的月界面: one bar a day of the chosen month (the month of the latest night at start);
 * a touched bar shows that night's total and stages, the header the month's per-night averages.
 */
class SleepMonthFragment : BaseMvvmFragment<SleepViewModel, FragmentSleepMonthDetailBinding>() {
    /**
     * The nights of the loaded month, in the same order as the chart bars. onChanged indexes this
     * list by bar position, so it is replaced in the same reply that replaces the chart values. It
     * is null until the first month reply.
     */
    var dataList: List<SleepDetail>? = null
    /**
     * Dates that have sleep records, from the calendar reply. Each time the popup opens it gets
     * this list, and the last entry decides the month shown at start.
     */
    var calendarDates = ArrayList<String>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSleepMonthDetailBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_sleep_month_detail

    override fun initView() {
        super.initView()
        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)
        // A placeholder only; the calendar reply calls load, which overwrites it.
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewBinding.tvDate.setOnClickListener {
            // A new popup is built on every tap, spanning from Constants.CALENDAR_BEGIN_TIME to
            // today.
            val window = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()))
            window.animationStyle = R.style.popwin_anim_style
            window.setValues(calendarDates)
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    window.dismiss()
                    load(DateUtil.formatYearMonth(DateUtil.parseDate(date)))
                }
            })
        }
        mViewBinding.chartSleep.setOnListener(object : ChartSleepBarView.OnListener {
            override fun onChanged(position: Int) {
                // getOrNull covers a null list and a position past the end. All three stages then
                // count as 0, so showSleep shows "--".
                val data = dataList?.getOrNull(position)
                mViewBinding.tvChooseTime.text =
                    if (data == null) "--" else DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(data.date))
                showSleep(mViewBinding.icTime, mViewBinding.tab, data?.deepMinute ?: 0, data?.shallowMinute ?: 0, data?.reviveMinute ?: 0)
            }
        })
    }

    private fun load(month: String) {
        mViewBinding.tvDate.text = month
        // Clears the chosen night's label until a bar is touched in the new month.
        mViewBinding.tvChooseTime.text = "--"
        mViewModel.getSleepMonth(month)
    }

    override fun initData() {
        super.initData()
        mViewModel.getSleepCalendar()
    }

    override fun initDataObserver() {
        mViewModel.sleepCalendarLiveData.observe(this) {
            // A failed calendar reply loads nothing, so the header keeps the current month with no
            // data.
            if (it.code == 0) {
                calendarDates = ArrayList(it.data ?: emptyList())
                // An empty calendar falls back to today, so the current month is loaded.
                load(DateUtil.formatYearMonth(calendarDates.lastOrNull()?.let { d -> DateUtil.parseDate(d) } ?: Date()))
            }
        }
        mViewModel.sleepMonthLiveData.observe(this) {
            if (it.code == 0) {
                // A reply with no body is replaced by a default SleepBean, so the header and chart
                // are still redrawn.
                val bean = it.data ?: SleepBean()
                dataList = bean.details
                showSleep(mViewBinding.icTime, mViewBinding.tab, bean.deepMinute, bean.shallowMinute, bean.reviveMinute)
                mViewBinding.chartSleep.setValues(bean.details.map { d ->
                    mViewBinding.chartSleep.Item(d.deepMinute, d.shallowMinute, d.reviveMinute, d.date.takeLast(2))
                }.toMutableList())
            }
        }
    }
}
