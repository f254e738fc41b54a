/*
 * Shows one week of sleep records as a bar chart, with per-day totals for deep, light and wake
 * time. initData asks the view model for the dates that have records, and the calendar observer
 * then requests the week around the last of those dates. Each week result redraws the chart and is
 * kept in dataList, which the chart's selection callback reads to fill the detail fields.
 * formatDate both returns the week label and stores the week bounds in weekBegin and weekEnd,
 * which getWeek then reads to build its request.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentSleepWeekDetailBinding
import com.jalmevik.dalletor.modules.health.bean.SleepDetail
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

/**
 * 睡眠详情的周界面
 */
class SleepWeekFragment : BaseMvvmFragment<SleepViewModel, FragmentSleepWeekDetailBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSleepWeekDetailBinding {
        return FragmentSleepWeekDetailBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_week_detail
    }

    /**
     * Sets up the date label, the calendar picker and the chart selection callback. The label is
     * built from today's date here, so weekBegin and weekEnd already hold this week before the
     * calendar result calls getWeek.
     */
    override fun initView() {
        super.initView()
        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)

        mViewBinding.tvDate.text = formatDate(Date())

        // Each tap builds a new popup over the range from Constants.CALENDAR_BEGIN_TIME to today,
        // filled with the dates last loaded from the calendar request.
        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(
                context!!,
                Constants.CALENDAR_BEGIN_TIME, Date(),
                DateUtil.formatDate(Date())
            )
            window.animationStyle = R.style.popwin_anim_style
            window.setValues(calendarDates)
            window.showAsDropDown(
                mViewBinding.tvDate, Gravity.BOTTOM, 0,
                0
            )
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The picker returns its date as "yyyy-MM-dd"; formatDate updates the label
                    // and the stored week bounds for the chosen day.
                    val d = DateUtil.parse(date, "yyyy-MM-dd")
                    mViewBinding.tvDate.text = formatDate(d)
                    val beginDayOfWeek = DateUtil.getBeginDayOfWeek(d)
                    val endDayOfWeek = DateUtil.getEndDayOfWeek(d)
                    // The totals and the selected-day label are cleared until the new week's data
                    // arrives. The stage fields are left as they are.
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                    mViewModel.getSleepWeek(
                        DateUtil.format(beginDayOfWeek, "yyyy-MM-dd"),
                        DateUtil.format(endDayOfWeek, "yyyy-MM-dd")
                    )
                    window.dismiss()
                }
            })
        }
        // Called with the index of the selected bar. The index is looked up directly in dataList,
        // the order the server returned, not in the reordered chart list.
        mViewBinding.chartSleep.setOnListener(object : ChartSleepBarView.OnListener {
            override fun onChanged(position: Int) {
                LogUtils.d("dataList:" + dataList)
                // A null list or an index past its end shows dashes in every field.
                if (dataList == null || position >= dataList!!.size) {
                    mViewBinding.tvChooseTime.text = "--"
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewBinding.tab.tvDeepHour.text = "--"
                    mViewBinding.tab.tvDeepMinute.text = "--"
                    mViewBinding.tab.tvLightHour.text = "--"
                    mViewBinding.tab.tvLightMinute.text = "--"
                    mViewBinding.tab.tvWakeHour.text = "--"
                    mViewBinding.tab.tvWakeMinute.text = "--"

                } else {
                    LogUtils.d("dataList size:" + dataList!!.size)
                    val data = dataList!![position]
                    // Minutes split into hours and remainder, for example deepMinute 95 gives 1
                    // hour and 35 minutes.
                    val deepHour = data.deepMinute / 60
                    val deepMin = data.deepMinute % 60
                    val lightHour = data.shallowMinute / 60
                    val lightMin = data.shallowMinute % 60
                    val wakeHour = data.reviveMinute / 60
                    val wakeMin = data.reviveMinute % 60
                    val allMin = data.deepMinute + data.shallowMinute + data.reviveMinute
                    mViewBinding.tvChooseTime.text =
                        DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(data.date))
                    // allMin already contains this stage, so dashes appear only when the day's
                    // total is zero. For example, deep 0 and light 200 gives allMin 200, so deep
                    // shows 0 hours 0 minutes.
                    if (data.deepMinute > 0 || allMin > 0) {
                        mViewBinding.tab.tvDeepHour.text = deepHour.toString()
                        mViewBinding.tab.tvDeepMinute.text = deepMin.toString()
                    } else {
                        mViewBinding.tab.tvDeepHour.text = "--"
                        mViewBinding.tab.tvDeepMinute.text = "--"
                    }
                    if (data.shallowMinute > 0 || allMin > 0) {
                        mViewBinding.tab.tvLightHour.text = lightHour.toString()
                        mViewBinding.tab.tvLightMinute.text = lightMin.toString()
                    } else {
                        mViewBinding.tab.tvLightHour.text = "--"
                        mViewBinding.tab.tvLightMinute.text = "--"
                    }
                    if (data.reviveMinute > 0 || allMin > 0) {
                        mViewBinding.tab.tvWakeHour.text = wakeHour.toString()
                        mViewBinding.tab.tvWakeMinute.text = wakeMin.toString()
                    } else {
                        mViewBinding.tab.tvWakeHour.text = "--"
                        mViewBinding.tab.tvWakeMinute.text = "--"
                    }
                    // The headline total is the sum of all three stages, for example 95 + 200 + 10
                    // = 305 minutes, shown as 5 hours and 5 minutes.
                    mViewBinding.icTime.tvHour.text = (allMin / 60).toString()
                    mViewBinding.icTime.tvMinute.text = (allMin % 60).toString()
                }
            }
        })
    }

    /**
     * Writes the week's first and last day into weekBegin and weekEnd as a side effect, then
     * returns them joined as "begin ~ end" in the display format.
     */
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        return DateUtil.getShowMonthAndDay(requireContext(), weekBegin!!) +
                " ~ " + DateUtil.getShowMonthAndDay(requireContext(), weekEnd!!)
    }

    /**
     * Replaced on each successful week response, after the chart is redrawn.
     */
    var dataList: List<SleepDetail>? = null
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Replaced by the calendar response and passed to each new picker.
     */
    var calendarDates = ArrayList<String>()
    var xLabelArray = ArrayList<String>()

    override fun initData() {
        super.initData()
        mViewModel.getSleepCalendar()
    }

    override fun initDataObserver() {
        // Only code 0 is handled. Any other code just hides the loading indicator, leaving the
        // chart and dataList unchanged.
        mViewModel.sleepWeekLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data
                setValue(data!!.details)
                dataList = data.details
            }
        }
        mViewModel.sleepCalendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // The calendar payload is cast to a list of date strings.
                calendarDates = it.data as ArrayList<String>
                if (calendarDates.size > 0) {
                    // With at least one date, the label and week bounds move to the week of the
                    // last entry. With an empty list, the week set in initView is kept.
                    val s = formatDate(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                    mViewBinding.tvDate.text = s
                }
                // Requests the week stored in weekBegin and weekEnd, so formatDate must have run
                // before this.
                getWeek()
            }
        }
    }

    /**
     * Formats the stored bounds with DateUtil.formatDate and asks the view model for that week's
     * sleep data.
     */
    fun getWeek() {
        val s = DateUtil.formatDate(weekBegin!!)
        val s1 = DateUtil.formatDate(weekEnd!!)
        mViewModel.getSleepWeek(s, s1)
    }

    /**
     * Event 1 requests the current week's data again. The date label and the stored week bounds
     * stay as they were.
     */
    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        if (msgEvent.event == 1) {
            val d = Date()
            val beginDayOfWeek = DateUtil.getBeginDayOfWeek(d)
            val endDayOfWeek = DateUtil.getEndDayOfWeek(d)
            mViewModel.getSleepWeek(
                DateUtil.format(beginDayOfWeek, "yyyy-MM-dd"),
                DateUtil.format(endDayOfWeek, "yyyy-MM-dd")
            )
        }
    }

    /**
     * Builds one chart item per record, labelled with its weekday name. getDayOfWeek must return 0
     * to 6 to index ss. Example of the capped insert: a Monday record (1) goes to index min(1, 0)
     * = 0, then a Sunday record (0) goes to index 0, giving Sunday, Monday.
     */
    private fun setValue(dataList: List<SleepDetail>) {
        val list = ArrayList<ChartSleepBarView.Item>()
        val ss = arrayOf(
            getString(R.string.week_sun),
            getString(R.string.week_mon),
            getString(R.string.week_tue),
            getString(R.string.week_wed),
            getString(R.string.week_thu),
            getString(R.string.week_fri),
            getString(R.string.week_sat)
        )

        for (sleepDetail in dataList) {
            // Each day is inserted at its weekday index, capped at the current list size, so a
            // full week follows the Sunday-first order of ss.
            list.add(
                DateUtil.getDayOfWeek(DateUtil.parseDate(sleepDetail.date)).coerceAtMost(list.size), mViewBinding.chartSleep.Item(
                    sleepDetail.deepMinute,
                    sleepDetail.shallowMinute,
                    sleepDetail.reviveMinute,
                    ss[DateUtil.getDayOfWeek(DateUtil.parseDate(sleepDetail.date))]
                )
            )
        }
        // The chart receives the list in weekday order, which can differ from the order of
        // dataList.
        mViewBinding.chartSleep.setValues(list)
    }

}
