/*
 * Shows one month of blood-pressure readings as a chart, with max, min and average summaries and a
 * calendar popup for picking the month. initData requests the calendar dates. The calendar
 * observer chooses a month and requests its data. The month observer fills the summary and passes
 * the details to loadChartView, which builds chart items on the main looper. Tapping a chart point
 * looks up that day's reading in chartDataList by position. A broadcast receiver, registered in
 * initView and unregistered in onDestroy, re-requests the calendar on the realtime action, and
 * that in turn reloads the month.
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
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentBloodPressureMonthBinding
import com.jalmevik.dalletor.modules.health.bean.BloodPressureDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.widget.ChartBPView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil

import java.util.ArrayList
import java.util.Date

class BloodPressureMonthFragment :
    BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureMonthBinding>() {
    var adapter: TableColumn3Adapter? = null

    /**
     * Indexes line up with chart positions because loadChartView adds items in list order, and
     * onChanged relies on this for its lookup.
     */
    var chartDataList: List<BloodPressureDetailBean>? = null
    var calendarDates = ArrayList<String>() //日历选择列表
    var referenceValues: List<TableColumn3Bean> = ArrayList()

    /**
     * These are the day-of-month labels that get flagged on the chart. They are compared with the
     * "d" format, which has no leading zero, so "5" matches the fifth.
     */
    val chartText = arrayOf("1", "5", "10", "15", "20", "25", "30")

    /**
     * Starts as the current month. The first calendar response may replace it with the month of
     * its last date, and a date picked in the popup replaces it again.
     */
    var chooseMonth: String = DateUtil.formatYearMonth(Date())

    private val mHandler = Handler(Looper.getMainLooper())

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodPressureMonthBinding {
        return FragmentBloodPressureMonthBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId() = R.layout.fragment_blood_pressure_month

    override fun initView() {
        super.initView()

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)

        mViewBinding.chart.setOnListener(object : ChartBPView.OnListener {
            override fun onChanged(position: Int) {
                // If chartDataList is null or the position is past its end, bean becomes null and
                // the placeholders below are shown.
                val bean = if (chartDataList?.size?.let { position < it } == true) {
                    chartDataList?.get(position)
                } else {
                    null
                }
                // A reading with a high or low of zero or less counts as no data.
                if (null != bean && bean.low > 0 && bean.high > 0) {
                    mViewBinding.tvSelectedValue.text = "${bean.high}/${bean.low}"
                    mViewBinding.tvSelectedDate.text = if (!bean.time.isNullOrEmpty()) {
                        DateUtil.getShowMonthAndDay(
                            requireContext(),
                            DateUtil.parseDate(bean.time)
                        )
                    } else {
                        "--"
                    }
                } else {
                    mViewBinding.tvSelectedValue.text = "--/--"
                    mViewBinding.tvSelectedDate.text = "--"
                }
            }
        })

        mViewBinding.tvDate.setOnClickListener {
            //日历选择
            val layPopwin = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            layPopwin.animationStyle = R.style.popwin_anim_style
            layPopwin.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            // Passes the calendarDates list as it stands when the label is tapped.
            layPopwin.setValues(calendarDates)
            layPopwin.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    //展示所选日期的年月
                    mViewBinding.tvDate.text = DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    layPopwin.dismiss()
                    mViewBinding.tvSelectedValue.text = "--/--"
                    mViewBinding.tvSelectedDate.text = "--"

                    // Saving the picked month here means a later broadcast-driven calendar refresh
                    // reloads this month rather than jumping to the latest one.
                    chooseMonth = mViewBinding.tvDate.text.toString()
                    mViewModel.getMonth(mViewBinding.tvDate.text.toString())
                }
            })
        }

        val guides = arrayOf(0f, 40f, 80f, 120f, 160f, 200f)
        mViewBinding.chart.setGuides(guides)

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.jalmevik.dalletor.realtime.bloodpressure")
        // This registration is paired with the unregister call in onDestroy.
        requireContext().registerReceiver(myBroadcastReceiver, intentFilter)
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) { it ->
            dismissLoading()
            if (it.code == 0) {
                val dates = it.data as List<String>
                // Only while no dates are held does it jump to the month of the last returned
                // date. If that first response is empty, the list stays empty and the next
                // response takes this branch again.
                if (calendarDates.isEmpty()) {
                    calendarDates = dates as ArrayList<String>
                    if (calendarDates.size > 0) {
                        chooseMonth = DateUtil.formatYearMonth(DateUtil.parseDate(
                            calendarDates.get(calendarDates.size - 1)))
                    }
                    mViewBinding.tvDate.text = chooseMonth
                } else {
                    calendarDates = dates as ArrayList<String>
                }

                // Every successful calendar response reloads the chosen month, so a refresh also
                // redraws the chart.
                mViewModel.getMonth(chooseMonth)
            }
        }
        mViewModel.monthLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                var dbp = it.data
                if (null != dbp) {
                    // Each pair shows "--/--" when its high value is not above zero, even if the
                    // low value is set.
                    mViewBinding.icSameView.tvMaxValue.text = if (dbp.maxHigh > 0) "${dbp.maxHigh}/${dbp.maxLow}" else "--/--"
                    mViewBinding.icSameView.tvMinValue.text = if (dbp.minHigh > 0) "${dbp.minHigh}/${dbp.minLow}" else "--/--"
                    mViewBinding.icSameView.tvAvgValue.text = if (dbp.avgHigh > 0) "${dbp.avgHigh}/${dbp.avgLow}" else "--/--"
                }
                loadChartView(dbp!!.details)
                chartDataList = dbp.details
            }
        }
    }

    private fun loadChartView(list: List<BloodPressureDetailBean>) {
        // Building the items is deferred to a later main-thread message, and chartDataList is
        // assigned inside it too, so lookups match the items drawn.
        mHandler.post {
            chartDataList = list
            val items = ArrayList<ChartBPView.Item>()
            for (i in list.indices) {
                // Gives the day of month without a leading zero. A reading on the 15th yields "15"
                // and is flagged; one on the 16th yields "16" and is not.
                val day = DateUtil.format(DateUtil.parseDate(list[i].time), "d")
                val flagDay = chartText.contains(day)
                items.add(mViewBinding.chart.Item(list[i].high.toFloat(), list[i].low.toFloat(), day, flagDay))
            }
            mViewBinding.chart.setValues(items)
        }
    }

    private val myBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Any other action delivered to this receiver is ignored.
            if ("com.jalmevik.dalletor.realtime.bloodpressure" == action) {
                mViewModel.getCalendar()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }
}
