/*
 * Shows one month of step counts. First it fetches the dates that have records, picks the month of
 * the last one, and requests that month's summary and daily details. The month result fills four
 * summary fields and gives the chart one bar per day. The chart's selection callback finds the
 * same day in the stored detail list to show its steps and date. Picking a date in the calendar
 * popup sends a new month request down the same path.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentStepMonthBinding
import com.jalmevik.dalletor.modules.health.bean.StepWeekBean
import com.jalmevik.dalletor.modules.health.bean.StepWeekDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.ui.widget.ChartStepBarView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.ArrayList
import java.util.Date

class StepMonthFragment : BaseMvvmFragment<StepViewModel, FragmentStepMonthBinding>() {

    var adapter: TableColumn3Adapter? = null
    /**
     * Holds the details from the latest month response. The chart callback indexes this list by
     * bar position, so it must stay in the same order as the items given to the chart.
     */
    var chartDateList: List<StepWeekDetailBean>? = null
    /**
     * Holds the dates that have records, as returned by the last successful calendar response. The
     * popup receives this list, and it stays empty until that response arrives.
     */
    var calendarDates: ArrayList<String> = arrayListOf()
    var referenceValues: List<TableColumn3Bean> = ArrayList()

    // Days of the month whose labels are shown on the chart axis
    val chartText = arrayOf("1", "5", "10", "15", "20", "25", "30")

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStepMonthBinding {
        return FragmentStepMonthBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_week
    }

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartStepBarView.OnListener {
            override fun onChanged(position: Int) {
                // The check covers both a null list before any month has loaded and a position
                // past the end of the list; both cases show "--".
                if (chartDateList != null && chartDateList!!.size > position) {
                    val info = chartDateList!![position]
                    // Zero or negative step counts show as "--" instead of a number.
                    mViewBinding.tvChooseSteps.text = if (info.steps > 0) info.steps.toString() else "--"
                    mViewBinding.tvChooseTime.text =
                        DateUtil.getShowDay(requireContext(), DateUtil.parseDate(info.time))
                } else {
                    mViewBinding.tvChooseSteps.text = "--"
                    mViewBinding.tvChooseTime.text ="--"
                }
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            window.setAnimationStyle(R.style.popwin_anim_style)
            window.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    mViewBinding.tvDate.text = DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    window.dismiss()
                    // Clears the selected-day date because the chart is about to show another
                    // month.
                    mViewBinding.tvChooseTime.text = "--"
                    // Sends the picked date string itself, while the calendar observer sends the
                    // formatted year-month.
                    mViewModel.getMonth(date)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        showLoading()
        // The loading indicator shown above is dismissed by the calendar observer once the
        // calendar result arrives.
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // The last entry decides the month shown. For example, a list ending in a March
                // date shows and requests that March, while an empty list falls back to the
                // current month.
                calendarDates = it.data as ArrayList<String>
                var yearMonth = DateUtil.formatYearMonth(Date())
                if (calendarDates.size > 0) {
                    yearMonth = DateUtil.formatYearMonth(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = yearMonth
                mViewModel.getMonth(yearMonth)
            }
        }
        mViewModel.monthLiveData.observe(this) {
            dismissLoading()
            // A non-zero code leaves the previous figures and chart on screen unchanged.
            if (it.code == 0) {
                val data = it.data as StepWeekBean
                mViewBinding.icSameView.tvTotalSteps.text =
                    if (data.totalSteps > 0) data.totalSteps.toString() else "--"
                mViewBinding.icSameView.tvAvgSteps.text =
                    if (data.avgSteps > 0) data.avgSteps.toString() else "--"
                mViewBinding.icSameView.tvCalorie.text =
                    if (data.totalCalorie > 0) data.totalCalorie.toString() else "--"
                mViewBinding.icSameView.tvDistance.text =
                    if (data.totalDistance > 0) data.totalDistance.toString() else "--"
                loadChartView(data.details)
            }
        }
    }

    private fun loadChartView(list: List<StepWeekDetailBean>) {
        chartDateList = list
        val items = arrayListOf<ChartStepBarView.Item>()
        list.forEach {
            // Formats the day of the month with no leading zero. For example, the 5th gives "5",
            // which is in chartText, so its bar is labelled; the 6th gives "6" and gets no label.
            val date = DateUtil.format(DateUtil.parseDate(it.time), "d")
            val isContains = chartText.contains(date)
            // Items are added in list order, which the position lookup in onChanged depends on.
            items.add(mViewBinding.chart.Item(it.steps, date, isContains))
        }
        mViewBinding.chart.setValues(items)
    }
}
