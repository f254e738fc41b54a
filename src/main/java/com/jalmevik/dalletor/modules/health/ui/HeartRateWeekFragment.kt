/*
 * Shows one week of heart-rate data as an interval bar chart with max, min and average figures,
 * and lets the user pick a different week from a calendar popup. initData sets the week to the
 * current one and requests the calendar dates. The calendar observer stores those dates, may move
 * to the week of the last date, and then calls getWeek. The week observer fills the summary and
 * the chart. formatDate writes the shared weekBegin/weekEnd pair, so it must run before any
 * getWeek call. A realtime-heart-rate broadcast restarts the calendar-then-week chain.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.databinding.FragmentHeartRateWeekBinding
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekBean
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class HeartRateWeekFragment :
    BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateWeekBinding>() {

    /**
     * Set only by formatDate and read with !! in getWeek, so both stay null until a label has been
     * formatted.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    var adapter: TableColumn3Adapter? = null
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so the chart's selection callback can map a bar position back to its day's data.
     */
    var chartDataList: List<HeartRateWeekDetailBean>? = null

    override fun getLayoutId(): Int = R.layout.fragment_heart_rate_week

    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val action = intent.action
            // A live heart-rate event reloads the calendar, and the calendar observer then
            // re-requests the week shown.
            if ("com.jalmevik.dalletor.realtime.hr" == action) {
                mViewModel.getCalendar()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHeartRateWeekBinding {
        return FragmentHeartRateWeekBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener {
            override fun onChanged(position: Int) {
                // A position past the list's end, or no data yet, resets both selection labels to
                // placeholders.
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    return
                }
                val item = chartDataList!![position]
                val min = item.minHr
                val max = item.maxHr
                // A range is shown only when both ends are positive, e.g. min 58 and max 112 give
                // "58~112", while min 0 gives "--".
                val hr = if (min > 0 && max > 0) "$min~$max" else "--"
                mViewBinding.tvSelectedHr.text = hr
                mViewBinding.tvSelectedDate.text =
                    DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(item.date))
            }
        })
        // The popup spans CALENDAR_BEGIN_TIME up to today and receives calendarDates from the last
        // calendar response.
        mViewBinding.tvDate.setOnClickListener { view: View? ->
            val calendarPopupWindow = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            calendarPopupWindow.setAnimationStyle(R.style.popwin_anim_style)
            calendarPopupWindow.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            calendarPopupWindow.setValues(calendarDates)
            calendarPopupWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // formatDate updates weekBegin/weekEnd here, which is what makes the getWeek
                    // below fetch the picked week.
                    mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                    calendarPopupWindow.dismiss()
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    getWeek()
                }
            })
        }
        // Horizontal guide lines from 0 to 250 in steps of 50.
        mViewBinding.chart.setGuides(arrayOf(0f, 50f, 100f, 150f, 200f, 250f))
        val intent = IntentFilter()
        intent.addAction("com.jalmevik.dalletor.realtime.hr")
        // 注册广播
        requireContext().registerReceiver(myBroadcastReceiver, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registerReceiver call in initView.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

    override fun initData() {
        super.initData()
        showLoading()
        // Sets weekBegin/weekEnd to the current week, so they are non-null before the first
        // getWeek.
        mViewBinding.tvDate.text = formatDate(Date())
        mViewModel.getCalendar()
    }

    /**
     * Stays empty until the first successful calendar response and is replaced on each later one.
     */
    var calendarDates: ArrayList<String> = arrayListOf()

    override fun initDataObserver() {

        mViewModel.heartRateWeekLiveData.observe(this) { z: BaseResponseZ<*> ->
            dismissLoading()
            // A nonzero code dismisses loading but leaves the chart and summary unchanged.
            if (z.code == 0) {
                val list = z.data as HeartRateWeekBean
                loadChartView(list.details)
                // Zero or negative summary values are shown as "--".
                mViewBinding.icSameView.tvMaxHr.text = if (list.maxHr > 0) list.maxHr.toString() else "--"
                mViewBinding.icSameView.tvMinHr.text = if (list.minHr > 0) list.minHr.toString() else "--"
                mViewBinding.icSameView.tvAvgHr.text = if (list.avgHr > 0) list.avgHr.toString() else "--"
            }
        }
        mViewModel.calendarLiveData.observe(this) { z: BaseResponseZ<*> ->
            dismissLoading()
            if (z.code == 0) {
                val list = z.data as List<String>?
                if (calendarDates.isEmpty()) {
                    calendarDates = list as ArrayList<String>
                    // Run for its side effect of resetting the week bounds to today's week; the
                    // returned label is not used.
                    formatDate(Date())
                    if (calendarDates.size > 0) {
                        mViewBinding.tvDate.text =
                            formatDate(DateUtil.parseDate(calendarDates[calendarDates.size - 1])!!)
                    }

                } else {
                    calendarDates = list as ArrayList<String>
                }

                getWeek()
            }
        }
    }

    /**
     * Computes the week bounds from DateUtil, stores them in weekBegin/weekEnd, and returns the
     * label "begin ~ end".
     */
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        return "${DateUtil.getShowMonthAndDay(requireContext(), weekBegin!!)} ~ ${
            DateUtil.getShowMonthAndDay(
                requireContext(),
                weekEnd!!
            )
        }"
    }

    /**
     * Sends the stored bounds in DateUtil's formatted form, so formatDate must have run first or
     * the !! throws.
     */
    fun getWeek() {
        val start = DateUtil.formatDate(weekBegin!!)
        val end = DateUtil.formatDate(weekEnd!!)

        mViewModel.getWeek(start, end)

    }

    private fun loadChartView(list: List<HeartRateWeekDetailBean>) {
        // chartDataList and the chart values are set in the same posted block, which keeps
        // selection positions aligned with the bars.
        mHandler.post {
            chartDataList = list
            val items = ArrayList<ChartIntervalBarView.Item>()
            for (it in list) {
                items.add(
                    mViewBinding.chart.Item(
                        it.maxHr.toFloat(),
                        it.minHr.toFloat(),
                        formatChartDate(it.date)
                    )
                )
            }
            mViewBinding.chart.setValues(items)
        }
    }

    /**
     * Turns a date string into its weekday label for the bar axis.
     */
    private fun formatChartDate(date: String): String {
        return DateUtil.getShowWeek(requireContext(), DateUtil.parseDate(date))
    }
}
