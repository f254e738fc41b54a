/*
 * Shows a year of blood oxygen readings. On start the fragment asks its view model for the list of
 * dates that have data, picks a year from that list, then requests that year's summary and draws
 * its details as a bar chart. Every successful calendar response is followed by a getYear call, so
 * any calendar refresh also reloads the chart. A year picked in the calendar popup clears the
 * selection labels and requests that year directly, and a broadcast with the realtime blood oxygen
 * action starts the chain again with a new calendar request.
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

class BloodOxygenYearFragment :
    BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenBinding>() {

    /**
     * Details of the last loaded year, in chart bar order; the chart listener reads it by bar
     * position to fill the selected date and value labels.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null
    /**
     * Dates that have data, from the calendar response; it stays empty until the first response,
     * which is how the observer tells the first load apart from later ones.
     */
    var calendarDates = arrayListOf<String>()
    /**
     * Year being shown; it starts at the current year and is replaced by the year of the last
     * calendar date on first load, or by a year picked in the popup.
     */
    var chooseYear = DateUtil.formatYear(Date()).toInt()
    val mHandler = Handler(Looper.getMainLooper())

    override fun getViewBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentBloodOxygenBinding {
        return FragmentBloodOxygenBinding.inflate(inflater, root, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_oxygen_day
    }

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        // A chosen bar fills the selected labels from its detail; with no list yet, or a position
        // past the end of the list, both labels show "--".
        mViewBinding.chart.setOnListener(object : ChartBloodOxygenBarView.OnListener {
            override fun onChanged(position: Int) {
                chartDataList?.let {
                    if (position < it.size) {
                        it[position].let {
                            // An empty time shows "--"; otherwise the time string is converted to
                            // an Int and shown as a month label.
                            mViewBinding.tvSelectedDate.text = if (it.time.isNullOrEmpty()) "--" else DateUtil.getShowMonth(requireContext(), it.time.toInt())
                            mViewBinding.tvSelectedValue.text = "${it.value}%"
                        }
                        // Leaves onChanged so the "--" fallback below runs only when no detail
                        // matched.
                        return
                    }
                }
                mViewBinding.let {
                    it.tvSelectedValue.text = "--"
                    it.tvSelectedDate.text = "--"
                }
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup covers the calendar begin constant up to today, with today preselected,
            // and is given calendarDates.
            CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            ).apply {
                setAnimationStyle(R.style.popwin_anim_style)
                showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
                setValues(calendarDates)
                setListener(object : OnCalendarListener{
                    override fun onClick(date: String) {
                        // The label and chooseYear both keep only the year part of the picked
                        // date.
                        mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))
                        chooseYear = DateUtil.formatYear(DateUtil.parseDate(date)).toInt()
                        dismiss()
                        mViewBinding.tvSelectedValue.text = "--"
                        mViewBinding.tvSelectedDate.text = "--"
                        // The selection labels are cleared before this request, so no stale value
                        // stays shown while the new year loads.
                        mViewModel.getYear(chooseYear)
                    }
                })
            }
        }

        // 注册广播
        val intentFilter = IntentFilter()
        // Must match the action checked in onReceive; each matching broadcast triggers a new
        // calendar request.
        intentFilter.addAction("com.jalmevik.dalletor.realtime.bloodoxygen")
        requireContext().registerReceiver(myBroadcastReceiver, intentFilter)
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        // Only the calendar is requested here; the year request follows once the calendar observer
        // gets a successful response.
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val list = it.data as ArrayList<String>
                // On first load, chooseYear moves to the year of the last listed date; later
                // responses only replace the list and keep the year the user chose.
                if (calendarDates.isEmpty()) {
                    calendarDates = list
                    if (calendarDates.size > 0) {
                        val date = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                        chooseYear = DateUtil.formatYear(date).toInt()
                    }
                    mViewBinding.tvDate.setText(chooseYear.toString())
                } else {
                    calendarDates = list
                }
                // Runs for every successful calendar response, including those caused by the
                // broadcast, so the shown year is always reloaded.
                mViewModel.getYear(chooseYear)
            }
        }
        mViewModel.yearLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as BloodOxygenBean?
                mHandler.post {
                    data!!
                    // A zero or negative minimum shows "--" instead of "0%"; the maximum below
                    // follows the same rule.
                    if (data.minValue > 0) {
                        mViewBinding.tvMinValue.setText("${data.minValue}%")
                    } else {
                        mViewBinding.tvMinValue.setText("--")
                    }

                    if (data.maxValue > 0) {
                        mViewBinding.tvMaxValue.setText("${data.maxValue}%")
                    } else {
                        mViewBinding.tvMaxValue.setText("--")
                    }
                    loadChartView(data.details)
                    chartDataList = data.details
                }
            }
        }
    }

    /**
     * Wraps each detail in a chart Item of value and time, keeping list order so bar index equals
     * list index, which the chart listener relies on.
     */
    private fun loadChartView(list: List<BloodOxygenDetailBean>) {
        mHandler.post {
            chartDataList = list
            val datas = arrayListOf<ChartBloodOxygenBarView.Item>()
            list.forEach {
                datas.add(mViewBinding.chart.Item(it.value, it.time))
            }
            mViewBinding.chart.setValues(datas)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that initView registered.
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

    // 广播接收器
    private val myBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.jalmevik.dalletor.realtime.bloodoxygen" == intent.action) {
                mViewModel.getCalendar()
            }
        }
    }
}
