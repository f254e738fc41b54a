/*
 * Shows one year of heart-rate data as a chart of min–max bars with a max/min/average summary, and
 * lets the user pick another year. initData shows the loading view and asks the view model for the
 * calendar. The calendar observer stores the returned dates, sets the year on the first non-empty
 * load, and then requests that year. The year observer fills the chart and the summary. Picking a
 * year in the popup requests it directly, and each real-time heart-rate broadcast reloads the
 * calendar, which in turn requests chooseYear again.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.databinding.FragmentHeartRateYearBinding
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekBean
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil

import java.util.ArrayList
import java.util.Date

/**
 * 心率-年
 */
class HeartRateYearFragment : BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateYearBinding>() {

    var adapter: TableColumn3Adapter? = null
    /**
     * Set on the main thread by loadChartView; its index matches the chart's bar position, which
     * onChanged uses to look up the tapped bar. It is null until the first year result arrives.
     */
    var chartDataList: List<HeartRateWeekDetailBean>? = null

    /**
     * Dates from the latest calendar result, passed to the popup; while it is empty the calendar
     * observer treats the next result as the first load.
     */
    var calendarDates = ArrayList<String>()
    /**
     * Year sent to getYear, held as an Int and starting at the current year.
     */
    var chooseYear = DateUtil.formatYear(Date()).toInt()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHeartRateYearBinding {
        return FragmentHeartRateYearBinding.inflate(inflater, container, false)
    }

    /**
     * Main-looper handler that loadChartView posts chart updates to.
     */
    val mHandler = Handler(Looper.getMainLooper())

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener {
            override fun onChanged(position: Int) {
                // A null list or a position past its end falls back to "--" for both labels.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val bean = chartDataList!![position]
                    // Shows "--" unless both bounds are above zero; for example, min 58 and max
                    // 130 give "58~130".
                    val hrStr = if (bean.minHr > 0 && bean.maxHr > 0) {
                        "${bean.minHr}~${bean.maxHr}"
                    } else {
                        "--"
                    }
                    mViewBinding.tvSelectedHr.text = hrStr
                    mViewBinding.tvSelectedDate.text =
                        DateUtil.getShowMonth(requireContext(), bean.date.toInt())
                } else {
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                }
            }
        })
        // Placeholder year; the first non-empty calendar result replaces it.
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        mViewBinding.tvDate.setOnClickListener {
            // The popup spans Constants.CALENDAR_BEGIN_TIME to now, with today's formatted date as
            // its starting value.
            val pop = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            pop.animationStyle = R.style.popwin_anim_style
            pop.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            pop.setValues(calendarDates)
            pop.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // Only the year of the picked date is kept, by parsing the date and then
                    // formatting it as a year.
                    mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))

                    // 切换日期后，恢复为空
                    pop.dismiss()
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    // The year is read back from the label, so chooseYear and the request always
                    // match what is shown.
                    chooseYear = mViewBinding.tvDate.text.toString().toInt()
                    mViewModel.getYear(mViewBinding.tvDate.text.toString().toInt())
                }
            })
        }
        // Guide lines from 0 to 250 in steps of 50.
        mViewBinding.chart.setGuides(arrayOf(0f, 50f, 100f, 150f, 200f, 250f))

        // 注册广播, 用于监听实时心率
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.jalmevik.dalletor.realtime.hr")
        // Registered here and unregistered in onDestroy.
        requireContext().registerReceiver(myBroadcastReceiver, intentFilter)
    }

    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.jalmevik.dalletor.realtime.hr" == action) { // 心率实时回调
                // Reloads the calendar rather than the year; the calendar observer then requests
                // chooseYear.
                mViewModel.getCalendar()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Either observer dismisses the loading view.
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.heartRateYearLiveData.observe(this) {
            dismissLoading()
            // On a non-zero code the loading view is dismissed, but the chart and the summary keep
            // their previous values.
            if (it.code == 0) {
                val result = it.data as HeartRateWeekBean

                // 处理图表
                loadChartView(result.details)

                // 处理下表格
                mViewBinding.icSameView.tvMaxHr.text = if (result.maxHr > 0) {
                    result.maxHr.toString()
                } else {
                    "--"
                }
                mViewBinding.icSameView.tvMinHr.text = if (result.minHr > 0) {
                    result.minHr.toString()
                } else {
                    "--"
                }
                mViewBinding.icSameView.tvAvgHr.text = if (result.avgHr > 0) {
                    result.avgHr.toString()
                } else {
                    "--"
                }
            }
        }
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // If the first result is an empty list, calendarDates stays empty, so the next
                // result is again treated as the first load.
                if (calendarDates.isEmpty()) {
                    calendarDates = it.data as ArrayList<String>
                    if (calendarDates.size > 0) {
                        // The year of the list's last entry, not the current year, becomes the
                        // initial chooseYear and label.
                        val startTimeDate =
                            DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                        chooseYear = DateUtil.formatYear(startTimeDate).toInt()
                        mViewBinding.tvDate.text = "$chooseYear"
                    }
                } else {
                    // Later results only refresh the list and keep both the chosen year and the
                    // label.
                    calendarDates = it.data as ArrayList<String>
                }
                // Requests chooseYear, not the tvDate text; a year picked in the popup also
                // updates chooseYear, so a later calendar reload keeps the picked year.
                mViewModel.getYear(chooseYear)
            }
        }
    }

    /**
     * Builds one bar per bean, in list order, passing max first and then min with the bean's date
     * as label. Posting to the main handler swaps chartDataList and the chart values in a single
     * step, so taps index the same list the chart shows.
     */
    private fun loadChartView(list: List<HeartRateWeekDetailBean>) {
        mHandler.post {
            chartDataList = list

            var values = ArrayList<ChartIntervalBarView.Item>()
            for (bean in list) {
                values.add(
                    mViewBinding.chart.Item(
                        bean.maxHr.toFloat(),
                        bean.minHr.toFloat(),
                        bean.date
                    )
                )
            }
            mViewBinding.chart.setValues(values)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerReceiver call in initView.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_rate_year
    }
}
