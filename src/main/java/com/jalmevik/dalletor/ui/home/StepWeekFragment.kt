/*
 * Shows one week of step data. On start it loads the calendar dates, picks the week of the last
 * date (or of today if there are none), and asks the view model for that week's totals and daily
 * details. formatDate both builds the "begin ~ end" label and stores weekBegin and weekEnd, which
 * getWeek then sends, so formatDate must run before getWeek. The week result fills the summary
 * fields and the bar chart, and the chart's selection callback reads the same detail list to show
 * one day.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentStepWeekBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.StepWeekBean
import com.jalmevik.dalletor.ui.home.entity.StepWeekDetailBean
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.ui.widget.ChartStepBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

class StepWeekFragment : BaseMvvmFragment<StepViewModel, FragmentStepWeekBinding>() {
    /**
     * Set only by formatDate, so both stay null until the first label is built.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Replaced by each successful calendar response and handed to the popup through setValues.
     */
    var calendarDates: ArrayList<String> = ArrayList()

    var adapter: TableColumn3Adapter? = null
    var referenceValues: List<TableColumn3Bean> = arrayListOf()
    /**
     * Kept so a chart bar position can be mapped back to its detail bean.
     */
    var chartDateList: List<StepWeekDetailBean>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStepWeekBinding {
        return FragmentStepWeekBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_week
    }

    override fun initView() {
        super.initView()
        // The distance label follows the app-wide measure unit.
        val distanceUnit = KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        mViewBinding.icSameView.tvDistanceUnit.text = distanceUnit
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartStepBarView.OnListener {
            override fun onChanged(position: Int) {
                // Guards against a missing list or an out-of-range index: with 7 details, position
                // 7 falls to the dash branch.
                if (chartDateList != null && chartDateList!!.size > position) {
                    val bean = chartDateList!![position]
                    // Zero or negative steps are shown as "--" rather than 0.
                    mViewBinding.tvChooseSteps.text =
                        if (bean.steps > 0) bean.steps.toString() else "--"
                    mViewBinding.tvChooseTime.text =
                        DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(bean.time))
                } else {
                    mViewBinding.tvChooseSteps.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                }
            }

        })

        mViewBinding.tvDate.setOnClickListener {
            CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
                .apply {
                    this.animationStyle = R.style.popwin_anim_style
                    showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
                    setValues(calendarDates)
                    setListener(object : OnCalendarListener {
                        override fun onClick(date: String) {
                            // The label is rebuilt first because formatDate updates weekBegin and
                            // weekEnd, which the getWeek call below sends.
                            mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                            dismiss()
                            getWeek()
                        }

                    })
                }

        }
    }

    override fun initData() {
        super.initData()
        // This shows only today's date, not a week range, and sets no week bounds; the calendar
        // observer replaces it.
        mViewBinding.tvDate.text = DateUtil.formatDate(Date())
        // Both observers dismiss this loading state, whatever code their response carries.
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            // On any non-zero code, nothing is updated and the placeholder date stays.
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                var date = formatDate(Date())
                // The last calendar entry picks the week. For example, a list ending in a
                // Wednesday gives that Wednesday's week; an empty list keeps the current week.
                if (calendarDates.size > 0) {
                    date = formatDate(
                        DateUtil.parseDate(
                            calendarDates.get(calendarDates.size - 1)
                        )
                    )
                }
                mViewBinding.tvDate.text = date
                getWeek()
            }
        }

        mViewModel.weekLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val bean = it.data as StepWeekBean
                // The chosen time is cleared because a new week invalidates any earlier bar
                // selection.
                mViewBinding.tvChooseTime.text = "--"
                mViewBinding.icSameView.tvTotalSteps.text =
                    if (bean.totalSteps > 0) bean.totalSteps.toString() else "--"
                mViewBinding.icSameView.tvAvgSteps.text =
                    if (bean.avgSteps > 0) bean.avgSteps.toString() else "--"
                mViewBinding.icSameView.tvConsume.text =
                    if (bean.totalCalorie > 0) bean.totalCalorie.toString() else "--"
                mViewBinding.icSameView.tvDistance.text =
                    if (bean.totalDistance > 0) bean.totalDistance.toString() else "--"
                loadChartView(bean.details)
            }
        }
    }

    /**
     * Apart from returning the label, this overwrites weekBegin and weekEnd, so it drives which
     * week getWeek requests.
     */
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        val begin = DateUtil.getShowMonthAndDay(requireContext(), weekBegin)
        val end = DateUtil.getShowMonthAndDay(requireContext(), weekEnd)
        return "$begin ~ $end"
    }

    /**
     * The same list backs both the bars and the selection callback, so bar positions and list
     * indexes match.
     */
    private fun loadChartView(list: List<StepWeekDetailBean>) {
        chartDateList = list
        val chartDataList = arrayListOf<ChartStepBarView.Item>()
        list.forEach {
            // Each bar is labelled with the weekday name of its date.
            chartDataList.add(mViewBinding.chart.Item(it.steps, formatChartDate(it.time), true))
        }
        mViewBinding.chart.values = chartDataList
    }

    private fun formatChartDate(date: String): String {
        return DateUtil.getWeekName(DateUtil.parseDate(date), requireContext())
    }

    /**
     * Requests the week stored by the most recent formatDate call.
     */
    fun getWeek() {
        val begin = DateUtil.formatDate(weekBegin)
        val end = DateUtil.formatDate(weekEnd)
        mViewModel.getWeek(begin, end)
    }

}
