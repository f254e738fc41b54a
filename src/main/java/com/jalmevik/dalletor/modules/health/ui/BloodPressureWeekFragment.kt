/*
 * Shows one week of blood pressure readings as a week label, max/min/average summaries and a chart
 * whose selected point fills a value and date line. Loading starts in initData, which sets the
 * current week's bounds and asks the view model for the date list. The calendarLiveData observer
 * then calls getWeek, and weekLiveData fills the summaries and the chart. formatDate writes
 * weekBegin and weekEnd, which getWeek reads, so formatDate must run before any getWeek call. A
 * realtime broadcast reloads the date list and repeats the same path.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentBloodPressureWeekBinding
import com.jalmevik.dalletor.modules.health.bean.BloodPressureBean
import com.jalmevik.dalletor.modules.health.bean.BloodPressureDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.widget.ChartBPView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

@SuppressLint("SetTextI18n")
class BloodPressureWeekFragment : BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureWeekBinding>() {

    /**
     * Start of the shown week. It is set only by formatDate and read by getWeek, which throws on
     * null if formatDate has not run yet.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Date strings from the view model, handed to the calendar popup. It stays empty until the
     * first successful calendarLiveData reply.
     */
    var calendarDates = ArrayList<String>()
    var referenceValues: List<TableColumn3Bean> = ArrayList()
    var adapter: TableColumn3Adapter? = null
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Details behind the chart, indexed by the chart position in onChanged. It is assigned both
     * inside the posted loadChartView block and right after that call.
     */
    var chartDataList: List<BloodPressureDetailBean>? = null
    /**
     * Registered in initView and unregistered in onDestroy. Each matching broadcast refetches the
     * calendar, which in turn refetches the shown week.
     */
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.jalmevik.dalletor.realtime.bloodpressure" == intent.action) {
                mViewModel.getCalendar()
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodPressureWeekBinding {
        return FragmentBloodPressureWeekBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_pressure_week
    }

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartBPView.OnListener {
            override fun onChanged(position: Int) {
                // A position past the end of the list, or no data yet, shows placeholders instead
                // of throwing.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val item = chartDataList!![position]
                    // A reading is shown only when both numbers are positive, so 120/0 shows
                    // "--/--".
                    if (item.high > 0 && item.low > 0) {
                        mViewBinding.tvSelectedValue.setText("${item.high}/${item.low}")
                        mViewBinding.tvSelectedDate.setText(
                            if (!item.time.isNullOrEmpty()) DateUtil.getShowMonthAndDay(
                                requireContext(), DateUtil.parseDate(item.time)
                            ) else "--"
                        )
                    } else {
                        mViewBinding.tvSelectedValue.setText("--/--")
                        mViewBinding.tvSelectedDate.setText("--")
                    }
                } else {
                    mViewBinding.tvSelectedValue.setText("--/--")
                    mViewBinding.tvSelectedDate.setText("--")
                }
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup offers dates from Constants.CALENDAR_BEGIN_TIME up to today and receives
            // calendarDates through setValues.
            val window = CalendarPopupWindow(
                requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(),
                DateUtil.formatDate(Date())
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(
                mViewBinding.tvDate,
                80,
                0,
                0
            )
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // formatDate also moves weekBegin and weekEnd to the picked date's week, which
                    // getWeek then queries. The old selection is cleared because it belongs to the
                    // previous week.
                    mViewBinding.tvDate.setText(formatDate(DateUtil.parseDate(date)))
                    window.dismiss()
                    mViewBinding.tvSelectedValue.setText("--/--")
                    mViewBinding.tvSelectedDate.setText("--")
                    getWeek()
                }
            })
        }
        // Guide values run from 0 to 200 in steps of 40.
        mViewBinding.chart.setGuides(arrayOf(0f, 40f, 80f, 120f, 160f, 200f))
        val filter = IntentFilter()
        // listen for realtime blood pressure updates
        filter.addAction("com.jalmevik.dalletor.realtime.bloodpressure")
        requireContext().registerReceiver(myBroadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()
        // Sets the week bounds to the current week before any request, so getWeek never sees null
        // bounds on the first reply.
        mViewBinding.tvDate.setText(formatDate(Date()))
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this, {
            if (it.code == 0) {
                // Null data falls back to the current list.
                var list = it.data as List<String>? ?: calendarDates
                // Only on the first reply does the label jump to the week of the list's last
                // entry, or today's week if the list is empty. Later replies, such as those from
                // the broadcast, keep the week being viewed.
                if (calendarDates.isEmpty()) {
                    calendarDates = list as ArrayList<String>
                    mViewBinding.tvDate.setText(
                        formatDate(
                            if (calendarDates.size > 0) DateUtil.parseDate(
                                calendarDates[calendarDates.size - 1]
                            )
                            else Date()
                        )
                    )

                } else {
                    calendarDates = list as ArrayList<String>
                }
                getWeek()
            }
        })
        mViewModel.weekLiveData.observe(this, {
            if (it.code == 0) {
                val item = it.data as BloodPressureBean?
                if (item != null) {
                    // Each summary shows high/low when the high value is positive and a
                    // placeholder otherwise. The low value is not checked.
                    mViewBinding.icSameView.tvMaxValue.text =
                        if (item.maxHigh > 0) "${item.maxHigh}/${item.maxLow}" else "--/--"
                    mViewBinding.icSameView.tvMinValue.text =
                        if (item.minHigh > 0) "${item.minHigh}/${item.minLow}" else "--/--"
                    mViewBinding.icSameView.tvAvgValue.text =
                        if (item.avgHigh > 0) "${item.avgHigh}/${item.avgLow}" else "--/--"
                    loadChartView(item.details)
                    chartDataList = item.details
                }
            }
        })
    }

    private fun loadChartView(list: List<BloodPressureDetailBean>) {
        // Posting to the main looper defers the chart update until the current message finishes.
        mHandler.post {
            chartDataList = list
            val values = ArrayList<ChartBPView.Item>()
            list.forEach {
                values.add(
                    mViewBinding.chart.Item(
                        it.high.toFloat(),
                        it.low.toFloat(), formatChartDate(it.time)
                    )
                )
            }
            mViewBinding.chart.setValues(values)
        }
    }

    /**
     * Besides returning text shaped like "begin ~ end", this stores the begin and end of the week
     * that DateUtil derives from the given date.
     */
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        return "${DateUtil.getShowMonthAndDay(requireContext(), weekBegin!!)} ~ ${
            DateUtil.getShowMonthAndDay(requireContext(), weekEnd!!)
        }"
    }

    /**
     * Sends the stored bounds as DateUtil-formatted strings. The result arrives through
     * weekLiveData.
     */
    fun getWeek() {
        mViewModel.getWeek(
            DateUtil.formatDate(weekBegin!!),
            DateUtil.formatDate(weekEnd!!)
        )
    }

    /**
     * Chart labels use DateUtil's weekday text for each detail's time string.
     */
    private fun formatChartDate(date: String): String {
        return DateUtil.getShowWeek(requireContext(), DateUtil.parseDate(date))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView on the fragment's context.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

}
