/*
 * Shows one day of sleep data: startup asks the view model for the dates that have sleep records,
 * picks the last one and then requests that day's detail. The detail observer splits deep, light
 * and wake minutes into hours and minutes for the summary, stores the day's detail list and builds
 * the chart from it. The chart's position callback reads that same stored list to show the time at
 * the touched point. selectedDate links the date label, the calendar popup's preselection and each
 * detail request, and a popup pick resets the totals and reloads.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentSleepDayDetailBinding
import com.jalmevik.dalletor.modules.health.bean.SleepDayDetail
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

/**
 * 日视图
 */
class SleepDayFragment : BaseMvvmFragment<SleepViewModel, FragmentSleepDayDetailBinding>() {
    /**
     * Set only when a day loads with a positive total and cleared otherwise, so it always matches
     * what the chart was last given.
     */
    var detailList: List<SleepDayDetail>? = null

    //选择日期
    var calendarDates = ArrayList<String>()

    var xLabelArray = ArrayList<String>()

    /**
     * Starts as today; the calendar response replaces it with its last date, and a popup pick
     * replaces it again.
     */
    var selectedDate: Date = Date()

    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_day_detail
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSleepDayDetailBinding {
        return FragmentSleepDayDetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.tvDate.setOnClickListener {
            // A new popup is built on every tap, spanning Constants.CALENDAR_BEGIN_TIME to now
            // with selectedDate preselected; the `!!` below throws if the fragment has no context.
            val calendarPopupWindow = context?.let { ctx ->
                CalendarPopupWindow(ctx, Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(selectedDate))
            }
            calendarPopupWindow!!.apply {
                animationStyle = R.style.popwin_anim_style
                // Until the calendar response arrives this list is still empty.
                setValues(calendarDates)
            }
            calendarPopupWindow.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            calendarPopupWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    selectedDate = DateUtil.parseDate(date)
                    calendarPopupWindow.dismiss()
                    // Blanks the total and the chosen time before the request, so the previous
                    // day's figures are not shown while the new day loads; the deep, light and
                    // wake fields keep their old values until the response.
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                    showSelectDate()
                    loadDetail()
                }
            })
        }

        mViewBinding.chartSleep.setOnListener(object : ChartSleepView.OnListener {
            override fun onChanged(position: Int) {
                // The size check keeps a chart position from indexing past the last detail;
                // positions come from the chart, while detailList is replaced or cleared whenever
                // a day loads.
                if (detailList != null && detailList!!.size > position) {
                    val item = detailList?.get(position)
                    // The detail's time is read as minutes and reformatted; an empty time shows
                    // "--".
                    mViewBinding.tvChooseTime.text = if (item!!.time.isNotEmpty())
                        DateUtil.formatTime(DateUtil.parseMinute(item.time))
                    else
                        "--"
                }
            }

        })
    }

    override fun initData() {
        super.initData()
        showSelectDate()
        // Loading is shown once here and dismissed by whichever observer fires; the follow-up
        // detail request does not show it again.
        showLoading()
        mViewModel.getSleepCalendar()
    }

    private fun showSelectDate() {
        val dateFormat = getString(R.string.date_format)
        val formatTime = DateUtil.format(selectedDate, dateFormat).toString()
        mViewBinding.tvDate.text = formatTime
    }

    private fun loadDetail() {
        //请求每日数据
        val dateFormat = DateUtil.formatDate(selectedDate)
        mViewModel.getSleepDay(dateFormat)
    }

    override fun initDataObserver() {

        mViewModel.sleepCalendarLiveData.observe(this) {
            dismissLoading()
            // On a non-zero code no detail request is made, so the day stays blank.
            if (it.code == 0) {
                @Suppress("UNCHECKED_CAST")
                calendarDates = it.data as ArrayList<String>
                if (calendarDates.size > 0) {
                    // The last entry is taken as the day to open, so the list's order decides it;
                    // an empty list keeps today.
                    val date = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    selectedDate = date
                    showSelectDate()
                }
                // Runs even with no dates, requesting selectedDate as it stands.
                loadDetail()
            }
        }

        mViewModel.sleepDetailLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                var deepHour = 0
                var deepMinute = 0
                var lightHour = 0
                var lightMinute = 0
                var wakeHour = 0
                var wakeMinute = 0

                it.data?.let { bean ->
                    deepHour = bean.deepMinute / 60
                    deepMinute = bean.deepMinute % 60
                    lightHour = bean.shallowMinute / 60
                    lightMinute = bean.shallowMinute % 60
                    wakeHour = bean.reviveMinute / 60
                    wakeMinute = bean.reviveMinute % 60
                }
                // 睡眠总时长
                val totalMinute = it.data?.totalMinute ?: 0
                // 睡眠总时长不为0才显示
                if (totalMinute > 0) {
                    mViewBinding.tab.tvDeepHour.text = deepHour.toString()
                    mViewBinding.tab.tvDeepMinute.text = deepMinute.toString()
                    mViewBinding.tab.tvLightHour.text = lightHour.toString()
                    mViewBinding.tab.tvLightMinute.text = lightMinute.toString()
                    mViewBinding.tab.tvWakeHour.text = wakeHour.toString()
                    mViewBinding.tab.tvWakeMinute.text = wakeMinute.toString()

                    // 更新睡眠总时间
                    val timeHour = totalMinute / 60
                    val timeMinute = totalMinute % 60
                    mViewBinding.icTime.tvHour.text = timeHour.toString()
                    mViewBinding.icTime.tvMinute.text = timeMinute.toString()
                    // The `!!` holds here because a positive total can only come from non-null
                    // data.
                    detailList = it.data!!.details
                    setChartData(it.data!!.details)
                } else {
                    mViewBinding.tab.tvDeepHour.text = "-"
                    mViewBinding.tab.tvDeepMinute.text = "-"
                    mViewBinding.tab.tvLightHour.text = "-"
                    mViewBinding.tab.tvLightMinute.text = "-"
                    mViewBinding.tab.tvWakeHour.text = "-"
                    mViewBinding.tab.tvWakeMinute.text = "-"
                    mViewBinding.icTime.tvHour.text = "-"
                    mViewBinding.icTime.tvMinute.text = "-"
                    // Clearing the list along with the chart makes the size check in onChanged
                    // skip stale positions.
                    detailList = null
                    mViewBinding.chartSleep.setValues(null)
                }
            }
        }
    }

    /**
     * 设置折线图表
     */
    private fun setChartData(detailList: List<SleepDayDetail>?) {
        // Callers only pass a non-null list; an empty one clears the chart just as a zero total
        // does.
        if (detailList!!.isEmpty()) {
            mViewBinding.chartSleep.setValues(null)
            return
        }
        val sleepItemList = ArrayList<ChartSleepView.Item>()
        detailList.forEach {
            // Item is created through the chart instance, and the time is parsed here as a full
            // date-time rather than as minutes.
            val item = mViewBinding.chartSleep.Item(DateUtil.parseDateTime(it.time), it.durationTime, it.status)
            sleepItemList.add(item)
        }
        mViewBinding.chartSleep.setValues(sleepItemList)
    }

}
