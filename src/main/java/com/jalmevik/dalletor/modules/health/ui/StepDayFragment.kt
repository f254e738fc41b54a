/*
 * Shows one day of step data: a date label that opens a calendar picker, totals for steps,
 * distance and calories with progress toward a target, and an hourly bar chart. During data setup
 * it asks the view model for the calendar of dates. When that list arrives, its last entry becomes
 * the selected date and that day's detail is requested. The detail then fills the totals and the
 * chart. Picking a date in the popup triggers the same detail request. When the selected date is
 * today, totals and target come from stored watch values and preferences instead of the fetched
 * day. Touching the chart reads the hour from chartDateList, which is rebuilt with one slot per
 * hour on each load.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.FragmentStepDayBinding
import com.jalmevik.dalletor.modules.health.bean.StepDayDetail
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.ui.widget.ChartStepView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.SPUtils
import com.dalletor.lib.core.util.DateUtil
import java.util.ArrayList
import java.util.Date

class StepDayFragment : BaseMvvmFragment<StepViewModel, FragmentStepDayBinding>() {
    var adapter: TableColumn3Adapter? = null
    /**
     * Stays null until the first day detail loads, so a chart touch before then shows "--"; after
     * that it holds 24 entries indexed by hour.
     */
    var chartDateList: MutableList<StepDayDetail>? = null
    /**
     * Replaced by each successful calendar response and handed to the popup so it can mark those
     * dates.
     */
    var calendarDates = ArrayList<String>()
    var referenceValues: MutableList<TableColumn3Bean> = ArrayList()
    var selectedDate = Date()
    val chartText: Array<String> = arrayOf("00:00", "06:00", "12:00", "18:00", "23:00")
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStepDayBinding {
        return FragmentStepDayBinding.inflate(inflater, container, false)
    }

    /**
     * Computed once when the fragment is created; refreshStepInfo compares the selected date
     * against it to decide whether to use live stored values.
     */
    val todayDate = DateUtil.formatDate(Date())
    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartStepView.OnListener {
            override fun onChanged(position: Int) {
                // A position beyond the hourly list, or no list yet, clears both labels instead of
                // indexing out of range.
                if (chartDateList == null || chartDateList!!.size <= position) {
                    mViewBinding.tvSteps.text = "--"
                    mViewBinding.tvTime.text = "--"
                    return
                }
                val data = chartDateList!![position]
                mViewBinding.tvSteps.text = if (data.steps > 0) data.steps.toString() else "--"
                showTimePeriod(data.time)
            }
        })
        mViewBinding.tvDate.setOnClickListener(View.OnClickListener {
            val popWindow = CalendarPopupWindow(
                requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(),
                DateUtil.formatDate(selectedDate)
            )
            popWindow.setAnimationStyle(R.style.popwin_anim_style)
            popWindow.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            popWindow.setValues(calendarDates)
            popWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    popWindow.dismiss()
                    // Changing the selection reloads the day, and dayLiveData then refreshes the
                    // totals and the chart.
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                    loadDetail()
                }
            })
        })
    }

    /**
     * Shows the hour ending at the given "HH:00" time: "09:00" becomes "08:00~09:00", and "00:00"
     * wraps to "23:00~00:00".
     */
    private fun showTimePeriod(time: String) {
        if (TextUtils.isEmpty(time)) return
        val segments = time.split(":")
        if (segments.isEmpty()) return
        val to = segments[0].toInt()
        val from = if (to == 0) {
            23
        } else {
            to - 1
        }
        val timeStr: String = String.format("%02d:00~%02d:00", from, to)
        mViewBinding.tvTime.text = timeStr
    }

    override fun initData() {
        super.initData()
        showSelectDate()
        // The loading indicator stays up until calendarLiveData or dayLiveData delivers and calls
        // dismissLoading.
        showLoading()
        mViewModel.getCalendar()
    }

    internal fun showSelectDate() {
        mViewBinding.tvDate.text = DateUtil.format(selectedDate, getString(R.string.date_format)).toString()
    }

    internal fun loadDetail() {
        val date = DateUtil.formatDate(selectedDate)
        mViewModel.getDay(date)
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) { it ->
            dismissLoading()
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                if (calendarDates.size > 0) {
                    // The last calendar entry becomes the selected date; with an empty list,
                    // selectedDate keeps its initial value of now.
                    selectedDate = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                // Runs even when the calendar is empty, so a day is always requested after a
                // successful calendar response.
                loadDetail()
            }
        }
        mViewModel.dayLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // A successful response with null data leaves the previous totals and chart
                // unchanged.
                val details = it.data ?: return@observe
                refreshStepInfo(details.steps, details.calorie.toFloat(), details.distance.toFloat(), details.stepsTarget)
                loadChartView(details.details)
            }
        }
    }

    private fun loadChartView(list: List<StepDayDetail>) {
        // Builds a dense list for "00:00" to "23:00" by exact string match on time; hours without
        // a record get zero steps, and if several records share an hour, only the first is used.
        chartDateList = ArrayList<StepDayDetail>()
        for (i in 0..23) {
            val time = String.format("%02d:00", i)
            val detail = list.find { it.time == time }
            val item = StepDayDetail()
            if (detail != null) {
                item.steps = detail.steps
                item.time = detail.time
            } else {
                item.steps = 0
                item.time = time
            }
            chartDateList!!.add(item)
        }

        val items = ArrayList<ChartStepView.Item>()
        for (v in chartDateList!!) {
            val item = mViewBinding.chart.Item(v.steps, v.time, false)
            items.add(item)
        }
        mViewBinding.chart.setValues(items)
    }

    private fun refreshStepInfo(steos: Int, calorie: Float, distance: Float, targetSteps: Int) {
        var steps = steos
        var calorie = calorie
        var distance = distance
        var targetSteps = targetSteps
        val sp = SPUtils.getInstance()
        // historical
        if (todayDate != DateUtil.formatDate(selectedDate)) {

        } else {
            targetSteps = sp.getInt("TARGET_STEPS", Constants.defaultTargetSteps)
            val preDate: String = SPWatch.getStepsDate()
            // An empty stored date maps to epoch 0, which fails the same-day check, so today shows
            // zeros.
            val preTime = if (preDate.isEmpty()) 0L else DateUtil.parseDate(preDate).time
            var show = true
            if (!DateUtil.sameDay(preTime, Date().time)) {
                show = false
            }
            steps = if (show) SPWatch.getSteps() else 0
            calorie = if (show) SPWatch.getCalories() else 0f
            distance = if (show) SPWatch.getDistance() else 0f
        }
        mViewBinding.tvTotalStepsValue.text = steps.toString()
        mViewBinding.tvDistance.text = FormatUtil.floatKeepTwoDecimal(distance)
        mViewBinding.tvConsume.text = FormatUtil.floatKeepTwoDecimal(calorie)
        mViewBinding.pbTargetStepsProgress.max = targetSteps
        // Progress is capped at the target so the bar never overflows.
        mViewBinding.pbTargetStepsProgress.progress = if (steps >= targetSteps) targetSteps else steps
        // A target of 0 always takes the first branch, so the division below never divides by
        // zero. Example: 3456 of 8000 gives 43.2.
        var percent: String = if (steps >= targetSteps) {
            "100f"
        } else {
            FormatUtil.floatKeepTwoDecimal(steps.toFloat() / targetSteps * 100f)
        }
        // Any nonzero count under 1% is raised to 1%. For example, 50 of 8000 is 0.625% and is
        // shown as 1%.
        if (percent.toFloat() < 1f && steps > 0) {
            percent = "1f"
        }
        // The conversion to Int drops the fraction, so 43.2 is shown as "43%".
        mViewBinding.tvTargetStepsProgress.text = percent.toFloat().toInt().toString() + "%"
        mViewBinding.tvTargetSteps.text = targetSteps.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_day
    }
}
