/*
 * Shows one month of blood oxygen readings as a bar chart with min and max labels. On start the
 * date label shows the current month and the view model is asked for calendar dates. The calendar
 * observer picks a month and requests it, and the month observer fills the labels and passes the
 * details to loadChartView. Tapping a bar shows that entry's date and value. Picking a date in the
 * popup, or receiving the realtime broadcast, starts the same request chain again.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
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

class BloodOxygenMonthFragment : BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenBinding>() {
    /**
     * The list behind the current bars, so a bar position from the chart listener indexes straight
     * into it.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null
    /**
     * Days of the month whose bars get an axis label. They are matched against the "d" format,
     * which has no leading zero, so the 9th gives "9" and matches, while the 10th does not.
     */
    val chartText = arrayOf("2", "9", "16", "23", "30")
    var calendarDates: ArrayList<String> = ArrayList()
    /**
     * Starts as the current month and is replaced by the calendar's last date on first load, or by
     * the month picked in the popup.
     */
    var chooseMonth: String = DateUtil.formatYearMonth(Date())
    val mHandler = Handler(Looper.getMainLooper())
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodOxygenBinding {
        return FragmentBloodOxygenBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object :
            ChartBloodOxygenBarView.OnListener {
            override fun onChanged(position: Int) {
                // A missing list or a position past its end shows "--" in both labels. With three
                // entries, position 3 takes this path.
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding.tvSelectedValue.setText("--")
                    mViewBinding.tvSelectedDate.setText("--")
                    return
                }
                val item = chartDataList!![position]
                DateUtil.getShowDay(requireContext(),DateUtil.parseDate(item.time))
                // An empty time shows "--" instead of being parsed.
                mViewBinding.tvSelectedDate.setText(if (TextUtils.isEmpty(item.time)) "--" else DateUtil.getShowDay(requireContext(),DateUtil.parseDate(item.time)))
                mViewBinding.tvSelectedValue.setText(item.value.toString() + "%")
            }
        })
        mViewBinding.tvDate.setOnClickListener { v ->
            val window = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(
                mViewBinding.tvDate,
                Gravity.BOTTOM,
                0,
                0
            )
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    mViewBinding.tvDate.setText(
                        DateUtil.formatYearMonth(
                            DateUtil.parseDate(
                                date
                            )
                        )
                    )
                    window.dismiss()
                    // The old selection belongs to the previous month, so it is cleared before the
                    // new month loads.
                    mViewBinding.tvSelectedValue.setText("--")
                    mViewBinding.tvSelectedDate.setText("--")
                    // Read back from the label, so getMonth gets the formatted year-month rather
                    // than the full date that was clicked.
                    chooseMonth = mViewBinding.tvDate.text.toString()
                    mViewModel.getMonth(mViewBinding.tvDate.text.toString())
                }
            })
        }

        val filter = IntentFilter().apply {
            addAction("com.jalmevik.dalletor.realtime.bloodoxygen")
        }
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        requireContext().registerReceiver(myBroadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()
        // Placeholder until the calendar response arrives, which may replace it.
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewModel.getCalendar()

    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) { it ->
            dismissLoading()
            if (it.code == 0) {
                val list = it.data as List<String>?
                if (calendarDates.isEmpty()) {
                    calendarDates = list as ArrayList<String>
                    if (calendarDates.size > 0) {
                        chooseMonth =
                            DateUtil.formatYearMonth(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                    }
                    mViewBinding.tvDate.text = chooseMonth
                } else {
                    calendarDates = list as ArrayList<String>
                }
                // Runs on every successful calendar response, so a broadcast also reloads the
                // month on screen.
                mViewModel.getMonth(chooseMonth)
            }
        }
        mViewModel.monthLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val bean = it.data as BloodOxygenBean
                // A value of zero or less is treated as no reading and shows "--".
                if (bean.minValue > 0) {
                    mViewBinding.tvMinValue.setText(bean.minValue.toString() + "%")
                } else {
                    mViewBinding.tvMinValue.setText("--")
                }
                if (bean.maxValue > 0) {
                    mViewBinding.tvMaxValue.setText(bean.maxValue.toString() + "%")
                } else {
                    mViewBinding.tvMaxValue.setText("--")
                }
                loadChartView(bean.details)
            }
        }
    }

    private fun loadChartView(detailList: List<BloodOxygenDetailBean>) {
        // Posted to the main looper. chartDataList is set in the same block that builds the bars,
        // so list indices and bar positions stay in step.
        mHandler.post {
            chartDataList = detailList
            val items: MutableList<ChartBloodOxygenBarView.Item> = java.util.ArrayList()
            for (bean in detailList) {
                val date = DateUtil.parseDate(bean.time)
                // The day of the month without padding, for example "2" for the second. It serves
                // as the bar's text and as the key for the axis label check.
                val time = DateUtil.format(date, "d")
                items.add(
                    mViewBinding.chart.Item(
                        bean.value,
                        time,
                        chartText.contains(time)
                    )
                )
            }
            mViewBinding.chart.setValues(items)
        }
    }

    private fun formatChartTime(time: String): String {
        return DateUtil.format(DateUtil.parseDate(time), "M/d")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }
    override fun getLayoutId(): Int = R.layout.fragment_blood_oxygen_day

    /**
     * 创建一个BroadcastReceiver对象
     */
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only asks again for calendar dates. The calendar observer then reloads chooseMonth.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.jalmevik.dalletor.realtime.bloodoxygen" -> {
                    mViewModel.getCalendar()
                }
            }
        }
    }

}
