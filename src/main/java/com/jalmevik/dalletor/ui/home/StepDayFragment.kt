/*
 * Shows one day of steps: a summary, progress toward the step target and a per-entry chart.
 * initData asks the view model for the dates that have data. The calendar observer selects the
 * last of those dates and calls loadDetail, and the day observer fills the views and calls
 * loadChartView. selectedDate is shared by that path and by the calendar popup, and each new pick
 * reloads the detail. chartDateList keeps the last day's entries so chart taps can look up the
 * entry at the tapped position.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentStepDayBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.StepDayBean
import com.jalmevik.dalletor.ui.home.entity.StepDayDetail
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.ui.widget.ChartStepView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.FormatUtil

import java.util.ArrayList
import java.util.Date

class StepDayFragment : BaseMvvmFragment<StepViewModel, FragmentStepDayBinding>() {

    /**
     * Date strings from the calendar response; they are passed to the popup, and their last entry
     * becomes the selected date.
     */
    var calendarDates = arrayListOf<String>()
    var adapter: TableColumn3Adapter? = null
    var referenceValues: List<TableColumn3Bean> = ArrayList()
    var selectedDate: Date = Date()
    /**
     * Stays null until the first day response arrives, so the tap listener must check it.
     */
    var chartDateList: List<StepDayDetail>? = null
    val chartText = arrayOf("00:00", "06:00", "12:00", "18:00", "23:00")

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStepDayBinding {
        return FragmentStepDayBinding.inflate(inflater, container, false)
    }

    public override fun getLayoutId(): Int {
        return R.layout.fragment_step_day
    }

    override fun initDataObserver() {
        // Only code 0 is handled; for any other code the loading indicator is hidden and the views
        // are left as they were.
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // If the data is null, `!!` throws here rather than treating it as an empty list.
                calendarDates = (it.getData() as MutableList<String>?)!! as ArrayList<String>
                if (calendarDates.isNotEmpty()) {
                    // With an empty list, selectedDate keeps its earlier value (today at start),
                    // and loadDetail still runs for it.
                    selectedDate = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                loadDetail()
            }
        }

        mViewModel.dayLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data: StepDayBean = it.data
                mViewBinding.tvSteps.text = if (data.steps > 0) data.steps.toString() else "--"
                mViewBinding.tvChooseTime.text = "--"
                // The remaining steps cannot go below zero: a target of 8000 with 9500 steps gives
                // 0, which is shown as "--".
                var diff = data.stepsTarget - data.steps
                if (diff < 0) {
                    diff = 0
                }
                mViewBinding.tvStepsDiff.text = if (diff > 0) diff.toString() else "--"
                mViewBinding.tvDistance.text = if (data.distance > 0) data.distance.toString() else "--"
                mViewBinding.tvConsume.text = if (data.calorie > 0) data.calorie.toString() else "--"
                mViewBinding.pbTargetStepsProgress.max = data.stepsTarget
                // Progress is capped at the target so the bar never goes past its max.
                mViewBinding.pbTargetStepsProgress.progress = if (data.steps >= data.stepsTarget) data.stepsTarget else data.steps
                // For example, 3000 steps against 8000 gives 3000/8000*100 = 37.5 before
                // formatting. When stepsTarget is 0 and steps is not negative, the first branch
                // gives 100, so no division takes place.
                mViewBinding.tvTargetStepsProgress.text = ((if (data.steps >= data.stepsTarget) 100f else FormatUtil.floatKeepTwoDecimal(data.steps.toFloat() / data.stepsTarget * 100f)).toString() + "%")
                mViewBinding.tvTargetSteps.text = data.stepsTarget.toString()
                loadChartView(data.details)
            }
        }
    }

    override fun initView() {
        super.initView()
        // The distance unit label comes from the app-wide measure unit.
        mViewBinding.tvDistanceUnit.text = KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        // The tapped position indexes chartDateList; with no data, or a position past its end (for
        // example, 24 for a 24-entry list), both labels show "--".
        mViewBinding.chart.setOnListener { position ->
            if (null == chartDateList || chartDateList!!.size <= position) {
                mViewBinding.tvChooseSteps.text = "--"
                mViewBinding.tvChooseTime.text = "--"
            } else {
                val item = chartDateList!![position]
                mViewBinding.tvChooseSteps.text = if (item.steps > 0) item.steps.toString() else "--"
                mViewBinding.tvChooseTime.text = item.time
            }
        }
        mViewBinding.tvDate.setOnClickListener {
            // The popup covers CALENDAR_BEGIN_TIME up to now, with the current selection passed in
            // as a formatted date.
            val calendarPopupWindow = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(selectedDate))
            calendarPopupWindow.animationStyle = R.style.popwin_anim_style
            calendarPopupWindow.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            calendarPopupWindow.setValues(calendarDates)
            calendarPopupWindow.setListener(object : OnCalendarListener {
                // A picked date replaces selectedDate, updates the label and requests that day's
                // data.
                override fun onClick(dateStr: String) {
                    calendarPopupWindow.dismiss()
                    selectedDate = DateUtil.parseDate(dateStr)
                    showSelectDate()
                    loadDetail()
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // The label shows the default date (now) until the calendar response replaces it.
        showSelectDate()
        showLoading()
        mViewModel.getCalendar()
    }


    private fun showSelectDate() {
        mViewBinding.tvDate.text = DateUtil.format(selectedDate, getString(R.string.date_format)).toString()
    }

    /**
     * Clears the tapped-step label because any old tap belongs to the previous day; the time label
     * is reset when the day response arrives.
     */
    private fun loadDetail() {
        val dateFormatStr = DateUtil.formatDate(selectedDate)
        mViewBinding.tvChooseSteps.setText("--")
        mViewModel.getDay(dateFormatStr);
    }

    private fun loadChartView(list: MutableList<StepDayDetail>) {
        // The chart items are built in the same order as the list, so a tap position matches an
        // index in chartDateList.
        chartDateList = list
        val dataList = ArrayList<ChartStepView.Item>()
        for (item in list) {
            dataList.add(mViewBinding.chart.Item(item.steps, item.time, false))
        }
        mViewBinding.chart.setValues(dataList)
    }

}
