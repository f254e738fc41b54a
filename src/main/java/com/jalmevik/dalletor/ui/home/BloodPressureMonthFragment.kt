/*
 * Shows one month of blood pressure readings as an interval bar chart, with an average and a
 * reference-value table. initData shows the current month and requests the calendar. The calendar
 * observer picks the month to load and calls getMonth. The month observer fills the average and
 * the chart. calendarDates is filled by the calendar observer and handed to the date popup;
 * chartDataList is filled from the month data and read by the chart's selection listener, whose
 * positions follow that list's order.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentBloodPressureWeekBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.data.BloodPressureData
import com.jalmevik.dalletor.ui.home.entity.BloodPressureBean
import com.jalmevik.dalletor.ui.home.entity.BloodPressureDetailBean
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

/**
 * Shows the monthly blood pressure chart together with the reference values.
 */
class BloodPressureMonthFragment : BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureWeekBinding>() {
    var adapter: TableColumn3Adapter? = null
    var calendarDates: ArrayList<String> = ArrayList()
    var referenceValues: MutableList<TableColumn3Bean?> = ArrayList()
    /**
     * Readings behind the chart bars, in the same order as the chart items, so a chart position
     * indexes straight into this list.
     */
    var chartDataList: List<BloodPressureDetailBean>? = null
    // Days of the month that get a marked label on the chart
    val chartText = arrayOf("2", "9", "16", "23", "30")
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodPressureWeekBinding {
        return FragmentBloodPressureWeekBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        super.initView()
        val referenceValues = BloodPressureData().getReferenceValues(requireContext())
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.icSameView.rvReferenceValue.layoutManager = mLayoutManager
        val adapter = TableColumn3Adapter(referenceValues, context)
        mViewBinding.icSameView.rvReferenceValue.adapter = adapter

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener{
            override fun onChanged(position: Int) {
                // A position past the end, or a selection before any month data arrives, shows
                // "--" as the value and leaves the time text unchanged.
                if(chartDataList != null && chartDataList!!.size > position){
                    val bean = chartDataList!![position]
                    // An empty or null time shows "--"; otherwise the time is parsed and shown as
                    // a day.
                    mViewBinding.tvChooseTime.text = if(bean.time.isNullOrEmpty()) "--" else DateUtil.getShowDay(requireContext(),
                        DateUtil.parseDate(bean.time))
                    mViewBinding.tvSelectedValue.text = "${bean.high}/${bean.low}"
                }else{
                    mViewBinding.tvSelectedValue.text = "--"
                }
            }
        })
        // The popup offers the dates from the last calendar response. Picking one shows its year
        // and month and reloads the chart for that month.
        mViewBinding.tvDate.setOnClickListener {
            val popupWindow = CalendarPopupWindow(requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            popupWindow.animationStyle = R.style.popwin_anim_style
            popupWindow.showAsDropDown(mViewBinding.tvDate,80,0,0)
            popupWindow.setValues(calendarDates)
            popupWindow.setListener(object :OnCalendarListener{
                override fun onClick(date: String) {
                    mViewBinding.tvDate.text = DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    popupWindow.dismiss()
                    mViewModel.getMonth(mViewBinding.tvDate.text.toString())
                }
            })
        }
        // Horizontal guide values on the chart, from 0 to 200 in steps of 40.
        mViewBinding.chart.setGuides(arrayOf(0f,40f,80f,120f,160f,200f))
    }

    override fun initData() {
        super.initData()
        // Shows the current month until the calendar response replaces it.
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewModel.getCalendar()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_pressure_week
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this, Observer {
            dismissLoading()
            if(it.code == 0){
                // The cast expects the calendar payload to be a list of date strings.
                val result = it.data as ArrayList<String>
                calendarDates = result
                var defaultDate = DateUtil.formatYearMonth(Date())
                // The last entry sets the month to open. With an empty list, the current month
                // stays.
                if(calendarDates.size > 0){
                    defaultDate = DateUtil.formatYearMonth(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = defaultDate
                mViewModel.getMonth(defaultDate)
            }
        })
        mViewModel.monthLiveData.observe(this, Observer {
            dismissLoading()
            if(it.code == 0){
                val entity = it.data as BloodPressureBean?
                if(entity != null){
                    // An average high of zero or less shows "--" instead of a reading.
                    mViewBinding.icSameView.tvAvgValue.text = if(entity.avgHigh > 0) "${entity.avgHigh}/${entity.avgLow}" else "--"
                    loadChartView(entity.details)
                    chartDataList = entity.details
                }
            }
        })
    }
    private fun loadChartView(list: List<BloodPressureDetailBean>) {
        chartDataList = list
        val _list = ArrayList<ChartIntervalBarView.Item>()
        for(bean in list){
            // Formats the reading's date to its day of the month. For example, the 16th gives
            // "16", which is in chartText, so that bar is marked with a dot.
            val day = DateUtil.format(DateUtil.parseDate(bean.time), "d")
            val isDot = chartText.contains(day)
            _list.add(mViewBinding.chart.Item(bean.high, bean.low, day, isDot))
        }
        // Assigning the list replaces any bars from a month shown earlier.
        mViewBinding.chart.values = _list
    }
}
