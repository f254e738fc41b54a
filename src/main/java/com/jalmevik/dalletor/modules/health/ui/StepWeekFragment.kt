/*
 * Shows one week of step data. On start it asks the view model for the calendar, picks the week
 * holding the last returned date (or today when the list is empty), and requests that week's
 * totals and daily details. formatDate both builds the header label and stores weekBegin/weekEnd,
 * and getWeek reads those fields, so formatDate must run before getWeek. The week observer fills
 * the summary fields and the bar chart. chartDateList keeps the chart's source items so a tapped
 * bar can show its steps and date.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentStepWeekBinding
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

class StepWeekFragment : BaseMvvmFragment<StepViewModel, FragmentStepWeekBinding>() {

    var adapter: TableColumn3Adapter? = null
    /**
     * Set only by formatDate; getWeek dereferences both bounds with !!, so it throws if called
     * before any formatDate.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Dates from the calendar request; handed to the popup, and the last entry chooses the week
     * shown first.
     */
    var calendarDates = ArrayList<String>()
    var referenceValues: List<TableColumn3Bean> = ArrayList()
    /**
     * Holds the same items in the same order as the chart bars, so a bar position indexes it
     * directly.
     */
    var chartDateList: List<StepWeekDetailBean>? = null


    override fun getLayoutId(): Int = R.layout.fragment_step_week

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStepWeekBinding {
        return FragmentStepWeekBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart
            .setOnListener(object : ChartStepBarView.OnListener {
                override fun onChanged(position: Int) {
                    // Covers taps before any week has loaded and positions past the list end; both
                    // labels fall back to "--".
                    if (chartDateList == null || chartDateList!!.size <= position) {
                        mViewBinding.tvChooseSteps.text = "--"
                        mViewBinding.tvChooseTime.text = "--"
                        return
                    }
                    val stepItem = chartDateList!![position]
                    mViewBinding.tvChooseSteps.text =
                        if (stepItem.steps > 0) stepItem.steps.toString() else "--"
                    mViewBinding.tvChooseTime.text = DateUtil.getShowMonthAndDay(
                        requireContext(), DateUtil.parseDate(stepItem.time)
                    )
                }
            })

        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(
                requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(),
                DateUtil.formatDate(Date()), false
            )
            window.setAnimationStyle(R.style.popwin_anim_style)
            window.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // formatDate must come first: it moves weekBegin/weekEnd to the picked date's
                    // week, which getWeek then sends.
                    mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                    window.dismiss()
                    // Clears the selected-bar date, since a bar from the previous week no longer
                    // applies.
                    mViewBinding.tvChooseTime.text = "--"
                    getWeek()
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // Shows a single date while the calendar loads; the observer replaces it with a week
        // range.
        mViewBinding.tvDate.text = DateUtil.formatDate(Date())
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()

            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>

                // Defaults to today's week; if the list has dates, the last one wins instead.
                var date = formatDate(Date())
                if (calendarDates.size > 0)
                    date = formatDate(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                mViewBinding.tvDate.text = date
                getWeek()
            }
        }
        mViewModel.weekLiveData.observe(this) {
            dismissLoading()

            // Each metric shows "--" unless it is positive; the selected-bar date is reset because
            // the bars are replaced.
            if (it.code == 0) {
                val bean = it.data as StepWeekBean
                mViewBinding.tvChooseTime.text = "--"
                mViewBinding.icSameView.tvTotalSteps.text =
                    if (bean.totalSteps > 0) bean.totalSteps.toString() else "--"
                mViewBinding.icSameView.tvAvgSteps.text =
                    if (bean.avgSteps > 0) bean.avgSteps.toString() else "--"
                mViewBinding.icSameView.tvCalorie.text =
                    if (bean.totalCalorie > 0) bean.totalCalorie.toString() else "--"
                mViewBinding.icSameView.tvDistance.text =
                    if (bean.totalDistance > 0) bean.totalDistance.toString() else "--"

                loadChartView(bean.details)
            }
        }
    }

    /**
     * Returns "begin ~ end" for the week containing date, and as a side effect stores both bounds
     * for getWeek.
     */
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        return (DateUtil.getShowMonthAndDay(requireContext(), weekBegin!!) + " ~ "
                + DateUtil.getShowMonthAndDay(requireContext(), weekEnd!!))

    }

    private fun loadChartView(dates: List<StepWeekDetailBean>) {
        // Replaced before the chart is drawn so tap positions match the new bars.
        chartDateList = dates
        val values = ArrayList<ChartStepBarView.Item>()
        dates.forEach {
            values.add(
                mViewBinding.chart.Item(
                    it.steps, formatChartDate(it.time), true
                )
            )
        }
        mViewBinding.chart.setValues(values)
    }

    private fun formatChartDate(date: String): String {
        return DateUtil.getShowWeek(requireContext(), DateUtil.parseDate(date))
    }

    /**
     * Sends the stored week bounds as formatted date strings; the result arrives through
     * weekLiveData.
     */
    fun getWeek() {
        val b = DateUtil.formatDate(weekBegin!!)
        val e = DateUtil.formatDate(weekEnd!!)

        mViewModel.getWeek(b, e)
    }

}
