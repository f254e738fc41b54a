/*
 * Shows one month of heart-rate data as an interval bar chart, with max, min and average headers
 * and a calendar popup for picking the month. Loading starts in initData with a calendar request.
 * The calendar observer settles chooseMonth and calls getMonth, and the month observer fills the
 * headers and passes the daily details to loadChartView. The chart's selection callback reads
 * chartDataList at the touched position. A realtime heart-rate broadcast requests the calendar
 * again, which then reloads the chosen month.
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
import com.jalmevik.dalletor.databinding.FragmentHeartRateMonthBinding
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekBean
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil

import java.util.Date

class HeartRateMonthFragment :
    BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateMonthBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_heart_rate_month
    /**
     * Dates from the calendar response. The list stays empty until the first response, which is
     * how the calendar observer tells the first load from later ones.
     */
    var calendarDates = ArrayList<String>()
    /**
     * Days whose labels are drawn under the chart. They are compared with the unpadded "d" format,
     * so day 9 matches "9" and is labelled, while day 10 is not.
     */
    val chartText = arrayOf("2", "9", "16", "23", "30")
    /**
     * Month being shown. It starts as the current month and is replaced by the month of the last
     * calendar date on first load, or by a popup pick.
     */
    var chooseMonth = DateUtil.formatYearMonth(Date())
    /**
     * Null until the first month response and set only inside loadChartView's posted block, so a
     * touch before then shows "--".
     */
    var chartDataList: List<HeartRateWeekDetailBean>? = null
    var adapter: TableColumn3Adapter? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHeartRateMonthBinding {
        return FragmentHeartRateMonthBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener{
            override fun onChanged(position: Int) {
                // A position past the end of the list, or having no data yet, goes to the else
                // branch and clears both labels.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val itemBean = chartDataList!![position]
                    var hr = "--"
                    // A range is shown only when both ends are positive, so a day with min 0 and
                    // max 120 still shows "--".
                    if (itemBean.maxHr > 0 && itemBean.minHr > 0) {
                        hr = "${itemBean.minHr}~${itemBean.maxHr}"
                    }
                    mViewBinding.tvSelectedHr.text = hr
                    mViewBinding.tvSelectedDate.text = DateUtil.getShowDay(requireContext(),
                        DateUtil.parseDate(itemBean.date)
                    )
                } else {
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                }
            }
        })
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewBinding.tvDate.setOnClickListener {
            //设置日历区域
            val window =
                CalendarPopupWindow(
                    requireContext(),
                    Constants.CALENDAR_BEGIN_TIME,
                    Date(),
                    DateUtil.formatDate(Date())
                )

            //设置 效果
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            // The popup gets the dates from the latest calendar response.
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The picked day is reduced to its month, so any day selects the whole month.
                    chooseMonth = DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    mViewBinding.tvDate.text = chooseMonth
                    window.dismiss()
                    // The selection labels are cleared because the touched bar belonged to the
                    // previous month's data.
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    //加载月数据
                    mViewModel.getMonth(mViewBinding.tvDate.text.toString())
                }
            })
        }
        // Horizontal guide lines from 0 to 250 in steps of 50.
        val chartGuides: Array<Float> =
            arrayOf(
                0f, 50f, 100f, 150f, 200f, 250f
            )
        mViewBinding.chart.setGuides(chartGuides)

        //获取动态广播
        val filter = IntentFilter()
        filter.addAction("com.jalmevik.dalletor.realtime.hr")
        // After this registration, each matching broadcast triggers a calendar reload until
        // onDestroy unregisters the receiver.
        requireContext().registerReceiver(myBroadcastReceiver, filter)
    }


    override fun initData() {
        super.initData()
        showLoading()
        // Only the calendar is requested here. The month data follows from the calendar observer.
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.heartRateMonthLiveData.observe(
            this
        ) {
            // Loading is dismissed for any response, but only code 0 updates the view. Any other
            // code leaves the previous content in place.
            dismissLoading()
            if (it.code == 0) {
                val analyseBean = it.data as HeartRateWeekBean
                loadChartView(analyseBean.details)
                //header数据
                mViewBinding.icSameView.tvMaxHr.text =
                    if (analyseBean.maxHr > 0) analyseBean.maxHr.toString() else "--"
                mViewBinding.icSameView.tvMinHr.text =
                    if (analyseBean.minHr > 0) analyseBean.minHr.toString() else "--"
                mViewBinding.icSameView.tvAvgHr.text =
                    if (analyseBean.avgHr > 0) analyseBean.avgHr.toString() else "--"
            }
        }
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                //有日历数据 默认展示最后一个月的数据
                if (calendarDates.isEmpty()) {
                    calendarDates = it.data as ArrayList<String>
                    if (calendarDates.size > 0) {
                        chooseMonth =
                            DateUtil.formatYearMonth(DateUtil.parseDate(calendarDates.get(calendarDates.size - 1)))
                    }
                    mViewBinding.tvDate.text = chooseMonth
                } else {
                    calendarDates = it.data as ArrayList<String>
                }
                //加载月数据
                mViewModel.getMonth(chooseMonth)
            }
        }
    }

    val mHandler = Handler(Looper.getMainLooper())
    private fun loadChartView(details: List<HeartRateWeekDetailBean>) {
        // The update is posted to the main looper, and chartDataList changes in the same block as
        // the chart values. This keeps the selection callback indexing the same list that the
        // chart draws.
        mHandler.post {
            chartDataList = details
            val values: MutableList<ChartIntervalBarView.Item> =
                ArrayList()
            for (bean in details) {
                val date = DateUtil.parseDate(bean.date)
                val dateStr = DateUtil.format(date, "d")
                // Only days listed in chartText get a visible label. Every day still gets a bar.
                val isDraw = chartText.contains(dateStr)
                values.add(mViewBinding.chart.Item(bean.maxHr.toFloat(), bean.minHr.toFloat(), dateStr, isDraw))
            }
            mViewBinding.chart.setValues(values)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregistration pairs with the registration in initView.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

    //获取动态广播
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.jalmevik.dalletor.realtime.hr" == action) {
                // Reloading the calendar also reloads chooseMonth's data through the calendar
                // observer.
                mViewModel.getCalendar()
            }
        }
    }

}
