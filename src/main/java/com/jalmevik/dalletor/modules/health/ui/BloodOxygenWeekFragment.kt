/*
 * Shows one week of blood oxygen data: min and max labels, a bar chart, and the date and value of
 * the bar the user selects. initData sets the date label, which also sets weekBegin and weekEnd
 * through formatDate, and then asks the view model for the calendar. The calendar observer stores
 * the dates and calls getWeek, and the week observer fills the labels and the chart. A date picked
 * in the calendar popup, or a realtime broadcast, runs this chain again, so formatDate must always
 * run before getWeek reads the week bounds.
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
import androidx.lifecycle.Observer
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentBloodOxygenBinding
import com.jalmevik.dalletor.modules.health.bean.BloodOxygenBean
import com.jalmevik.dalletor.modules.health.bean.BloodOxygenDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodOxygenViewModel
import com.jalmevik.dalletor.ui.widget.ChartBloodOxygenBarView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class BloodOxygenWeekFragment : BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenBinding>() {

    /**
     * Only formatDate sets these two fields, and getWeek reads them with !!, so it throws until
     * formatDate has run once.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Dates from the last successful calendar response, handed to the popup. While it is still
     * empty, the first response has not arrived.
     */
    var calendarDates = ArrayList<String>()
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Index-aligned with the chart bars, so onChanged can look up the selected bar by its
     * position.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null
    /**
     * A realtime blood oxygen broadcast reloads the calendar, and the calendar observer then
     * reloads the shown week.
     */
    private val myBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.jalmevik.dalletor.realtime.bloodoxygen" == intent.action) {
                mViewModel.getCalendar()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodOxygenBinding {
        return FragmentBloodOxygenBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_oxygen_day;
    }

    override fun initView() {
        super.initView()

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartBloodOxygenBarView.OnListener {
            override fun onChanged(position: Int) {
                // With no data yet, or a position past the end of the list, both selection labels
                // fall back to "--".
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding.tvSelectedValue.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    return
                }
                val bean = chartDataList!![position]
                mViewBinding.tvSelectedDate.text = if (bean.time.isNullOrEmpty()) {
                    "--"
                } else {
                    DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(bean.time))
                }
                mViewBinding.tvSelectedValue.text = bean.value.toString()
            }
        })

        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(
                requireContext(), Constants.CALENDAR_BEGIN_TIME,
                Date(), DateUtil.formatDate(Date())
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)

            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // formatDate moves weekBegin and weekEnd to the picked date's week before
                    // getWeek reads them.
                    mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                    window.dismiss()
                    // The old selection belongs to the previous week, so it is cleared.
                    mViewBinding.tvSelectedValue.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    getWeek()
                }
            })
        }

        val filter = IntentFilter()
        filter.addAction("com.jalmevik.dalletor.realtime.bloodoxygen")
        requireContext().registerReceiver(myBroadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = formatDate(Date())
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this, Observer { it ->
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as ArrayList<String>
                // Only the first response moves the label to the week of the last calendar date.
                // Later responses, such as those after a broadcast, keep the week the user picked.
                // If the first list is empty, the current week stays.
                if (calendarDates.isEmpty()) {
                    calendarDates = data
                    var value = formatDate(Date())
                    if (calendarDates.size > 0) {
                        value = formatDate(DateUtil.parseDate(calendarDates.get(calendarDates.size - 1)))
                    }
                    mViewBinding.tvDate.text = value
                } else {
                    calendarDates = data
                }
                // Runs for every successful response, using the bounds from the most recent
                // formatDate call.
                getWeek()
            }
        })

        mViewModel.weekLiveData.observe(this, Observer { it ->
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as BloodOxygenBean

                // Values of zero or below show "--". Positive values get a percent sign, so 95
                // becomes "95%".
                if (data.minValue > 0) {
                    mViewBinding.tvMinValue.text = data.minValue.toString() + "%"
                } else {
                    mViewBinding.tvMinValue.text = "--"
                }

                if (data.maxValue > 0) {
                    mViewBinding.tvMaxValue.text = data.maxValue.toString() + "%"
                } else {
                    mViewBinding.tvMaxValue.text = "--"
                }
                loadChartView(data.details)
                chartDataList = data.details
            }
        })
    }

    /**
     * Besides building the "begin ~ end" label, this stores the week bounds that getWeek sends to
     * the view model.
     */
    fun formatDate(date: Date): String? {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        return DateUtil.getShowMonthAndDay(requireContext(), weekBegin!!) + " ~ " + DateUtil.getShowMonthAndDay(
            requireContext(), weekEnd!!
        )
    }

    fun getWeek() {
        val weekBeginDateString = DateUtil.formatDate(weekBegin!!)
        val weekEndDateString = DateUtil.formatDate(weekEnd!!);
        mViewModel.getWeek(weekBeginDateString, weekEndDateString)
    }

    private fun loadChartView(list: List<BloodOxygenDetailBean>) {
        // The chart update is posted to the main looper, so it runs after the current message.
        // chartDataList is assigned again inside the posted block.
        mHandler.post(Runnable {
            chartDataList = list

            val data: ArrayList<ChartBloodOxygenBarView.Item> = ArrayList()
            // Adds one Item per detail in list order, so a bar's index equals its list index,
            // which is what onChanged relies on.
            for (index in list.indices) {
                val bean = list[index]
                data.add(
                    mViewBinding.chart.Item(
                        bean.value, formatChartDate(bean.time)
                    )
                )
            }
            mViewBinding.chart.setValues(data)
        })
    }

    private fun formatChartDate(date: String): String {
        // Bar labels come from DateUtil.getShowWeek applied to the parsed detail time.
        return DateUtil.getShowWeek(requireContext(), DateUtil.parseDate(date))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }
}
