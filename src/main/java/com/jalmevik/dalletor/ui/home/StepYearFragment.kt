/*
 * Shows a yearly step summary and a per-month bar chart for the current device. initData requests
 * the calendar of recorded dates, and the calendar observer then picks a year, shows it and
 * requests that year's data. The year observer fills in the summary fields and passes the details
 * to loadChartView. loadChartView stores them in chartDateList, so the chart's onChanged callback
 * can look up a tapped bar by its index. Tapping the date label opens a calendar popup that marks
 * calendarDates, and choosing a date requests that date's year again.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentStepYearBinding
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

class StepYearFragment : BaseMvvmFragment<StepViewModel, FragmentStepYearBinding>() {
    var adapter: TableColumn3Adapter? = null
    /**
     * Details of the last loaded year, indexed the same way as the chart bars; null until the
     * first successful year response.
     */
    var chartDateList: List<StepWeekDetailBean>? = null
    /**
     * Dates from the last successful calendar response, handed to the popup each time it opens.
     */
    var calendarDates = arrayListOf<String>()
    var referenceValues: List<TableColumn3Bean> = mutableListOf<TableColumn3Bean>()

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentStepYearBinding = FragmentStepYearBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_week
    }

    override fun initView() {
        super.initView()

        // The unit is read once, when the view is built, so a later change to
        // HealthApplication.measureUnit only shows after the view is rebuilt.
        mViewBinding.icSameView.tvDistanceUnit.text =
            KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        // Date
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        // chart listener
        mViewBinding.chart.setOnListener(object : ChartStepBarView.OnListener {
            override fun onChanged(position: Int) {
                // Covers both "no data yet" and an index past the end: with 8 months loaded,
                // position 11 shows "--" in both fields.
                if (chartDateList != null && chartDateList!!.size > position) {

                    chartDateList!![position].also {
                        // Zero or negative step counts show as "--", in the same way as the
                        // summary fields.
                        mViewBinding.tvChooseSteps.text = if (it.steps > 0) "${it.steps}" else "--"
                        mViewBinding.tvChooseTime.text = DateUtil.getShowMonth(requireContext(),it.time.toInt())
                    }
                } else {
                    mViewBinding.tvChooseSteps.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                }
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup always spans from CALENDAR_BEGIN_TIME to today with today preselected,
            // whatever year is currently shown.
            val myPopupWindow =
                CalendarPopupWindow(
                    requireContext(),
                    beginTime = Constants.CALENDAR_BEGIN_TIME,
                    endTime = Date(),
                    defaultChoiceDate = DateUtil.formatDate(Date())
                )


            myPopupWindow.animationStyle = R.style.popwin_anim_style
            myPopupWindow.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            myPopupWindow.setValues(dateList = calendarDates)
            myPopupWindow.setListener(object : OnCalendarListener {
                override fun onClick(value: String) {
                    // Only the year of the picked date is kept, and the label text is parsed back
                    // to Int for the request, so formatYear must produce a plain number.
                    mViewBinding.tvDate.text =
                        DateUtil.formatYear(
                            DateUtil.parseDate(value)
                        )
                    myPopupWindow.dismiss()

                    // Unlike initData, no loading indicator is shown for this request.
                    mViewModel.getYear(
                        deviceId = HealthApplication.deviceId,
                        year = mViewBinding.tvDate.text.toString().toInt()
                    )
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // The indicator is hidden by whichever observer fires next, before it checks the response
        // code.
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        // On a nonzero code nothing else changes and no year request is made, so the screen keeps
        // its placeholder year and empty fields.
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // Unchecked cast; a non-ArrayList payload throws ClassCastException here.
                calendarDates = it.data as ArrayList<String>
                // The year of the list's last entry wins: if that entry falls in year Y, Y is
                // shown and requested. An empty list falls back to the current year.
                var date = DateUtil.formatYear(Date())
                if (calendarDates!!.size > 0) {
                    val parseDate = DateUtil.parseDate(calendarDates!![calendarDates!!.size - 1])
                    date = DateUtil.formatYear(parseDate)
                }
                mViewBinding.tvDate.text = date
                mViewModel.getYear(
                    deviceId = HealthApplication.deviceId,
                    year = date.toInt()
                )
            }
        }

        mViewModel.yearLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // The cast smart-casts it.data for the block below; a payload of any other type
                // throws.
                it.data as StepWeekBean
                it.data.also {
                    // Each of the four totals shows "--" when it is not positive.
                    mViewBinding.icSameView.tvTotalSteps.text =
                        if (it.totalSteps > 0) "${it.totalSteps}" else "--"
                    mViewBinding.icSameView.tvAvgSteps.text =
                        if (it.avgSteps > 0) "${it.avgSteps}" else "--"
                    // consume
                    mViewBinding.icSameView.tvConsume.text =
                        if (it.totalCalorie > 0) "${it.totalCalorie}" else "--"
                    // distance
                    mViewBinding.icSameView.tvDistance.text =
                        if (it.totalDistance > 0) "${it.totalDistance}" else "--"

                    // chart
                    loadChartView(it.details)
                }
            }
        }
    }


    /**
     * Builds one chart Item per detail in list order, so bar n matches chartDateList[n]. The list
     * reference is stored as given, and Item is an inner class created through the chart instance.
     */
    private fun loadChartView(list: MutableList<StepWeekDetailBean>) {
        chartDateList = list
        val dataList = mutableListOf<ChartStepBarView.Item>()
        list.forEach {
            dataList.add(
                mViewBinding.chart.Item(
                    it.steps,
                    it.time
                )
            )
        }
        mViewBinding.chart.setValues(dataList)
    }
}
