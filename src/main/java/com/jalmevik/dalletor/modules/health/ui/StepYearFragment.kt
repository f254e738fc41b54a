/*
 * Shows one year of step data for the current device: a summary of total, average, calorie and
 * distance values, and a bar chart of per-period details. Loading runs in a fixed order. initData
 * shows a spinner and asks for the calendar dates, that observer picks a year and requests its
 * data, and the year observer fills the summary and chart. chartDateList ties chart bar positions
 * back to their beans for the selection labels. calendarDates is shared with the date popup, where
 * picking a date reloads the year it falls in.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentStepYearBinding
import com.jalmevik.dalletor.modules.health.bean.StepWeekBean
import com.jalmevik.dalletor.modules.health.bean.StepWeekDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.ui.widget.ChartStepBarView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class StepYearFragment : BaseMvvmFragment<StepViewModel, FragmentStepYearBinding>() {
    var adapter: TableColumn3Adapter?=null
    /**
     * Set only by loadChartView and indexed in step with the chart items, so a selected bar
     * position maps to its bean; null until the first year response arrives.
     */
    var chartDateList:List<StepWeekDetailBean>?=null
    /**
     * Filled from the calendar response. Its last entry decides the first year shown, and the
     * popup receives it through setValues; it stays empty if that response fails.
     */
    var calendarDates = ArrayList<String>()
    var referenceValues: List<TableColumn3Bean> = ArrayList()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStepYearBinding {
        return FragmentStepYearBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Placeholder year until the calendar response picks one.
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartStepBarView.OnListener {
            override fun onChanged(position: Int) {
                // A position the list cannot back, for example before any year data arrives or
                // past its last entry, resets both labels to "--" instead of indexing.
                if(chartDateList!=null && chartDateList!!.size > position){
                    val bean = chartDateList!![position]
                    // Zero or negative counts show "--" rather than a number.
                    mViewBinding.tvChooseSteps.text = if(bean.steps>0) bean.steps.toString() else "--"
                    mViewBinding.tvChooseTime.text = DateUtil.getShowMonth(requireContext(),bean.time.toInt())
                }else{
                    mViewBinding.tvChooseSteps.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                }
            }

        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup is bounded by the begin constant and today's date.
            val calendarPopupWindow =
                CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME,Date(),DateUtil.formatDate(Date()))
            calendarPopupWindow.animationStyle = R.style.popwin_anim_style
            calendarPopupWindow.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            calendarPopupWindow.setValues(calendarDates)
            calendarPopupWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The chosen date is reduced to its year text, which is parsed back to Int
                    // just below, so tvDate must hold only digits here.
                    mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))
                    calendarPopupWindow.dismiss()
                    // The previous selection label is cleared because the chart is about to be
                    // reloaded with another year.
                    mViewBinding.tvChooseTime.text = "--"
                    mViewModel.getYear(
                        HealthApplication.deviceId,
                        mViewBinding.tvDate.text.toString().toInt()
                    )
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
        // Only the calendar is requested here; the year request is issued from its observer, so
        // year data never loads before this response.
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            // Both observers dismiss the spinner, so any response ends it, even one with a nonzero
            // code.
            dismissLoading()
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                // With dates the last list entry wins, e.g. a list ending in a date from 2023
                // shows and requests 2023; an empty list keeps the current year.
                var day =DateUtil.formatYear(Date())
                if (calendarDates.size > 0) {
                    val date = calendarDates[calendarDates.size - 1]
                    day = DateUtil.formatYear(DateUtil.parseDate(date))
                }
                mViewBinding.tvDate.text = day
                mViewModel.getYear(HealthApplication.deviceId,day.toInt())
            }
        }

        mViewModel.yearLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val bean = it.data as StepWeekBean
                // Each summary value falls back to "--" when it is not positive.
                mViewBinding.icSameView.tvTotalSteps.text = if(bean.totalSteps>0) bean.totalSteps.toString() else "--"
                mViewBinding.icSameView.tvAvgSteps.text = if(bean.avgSteps>0) bean.avgSteps.toString() else "--"
                mViewBinding.icSameView.tvCalorie.text = if(bean.totalCalorie>0) bean.totalCalorie.toString() else "--"
                mViewBinding.icSameView.tvDistance.text = if(bean.totalDistance>0) bean.totalDistance.toString() else "--"
                loadChartView(bean.details)
            }

        }
    }

    /**
     * The list is stored before the items are built so the chart listener reads the same data.
     * Each detail becomes one item in list order, so item i always matches list[i].
     */
    private fun loadChartView(list:List<StepWeekDetailBean>) {
        chartDateList = list
        val values: MutableList<ChartStepBarView.Item> =
            ArrayList<ChartStepBarView.Item>()
        for (i in list.indices) {
            val bean = list[i]
            values.add(mViewBinding.chart.Item(bean.steps, bean.time))
        }
        mViewBinding.chart.setValues(values)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_week
    }
}
