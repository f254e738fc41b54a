/*
 * Shows one week of blood pressure readings as an interval bar chart, with an average value and a
 * reference-value table, and lets the user pick another week from a calendar popup. On start the
 * date label shows the current week and the view model is asked for calendar dates. When those
 * arrive, the label moves to the week of the last date and getWeek requests that week's data. The
 * week observer then fills the average, the chart and chartDataList. formatDate also sets
 * weekBegin and weekEnd, which getWeek reads, so formatDate must run before each getWeek call.
 */
package com.jalmevik.dalletor.ui.home

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentBloodPressureWeekBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.data.BloodPressureData
import com.jalmevik.dalletor.ui.home.entity.BloodPressureDetailBean
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.ArrayList
import java.util.Date

class BloodPressureWeekFragment : BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureWeekBinding>() {
    /**
     * Set by formatDate to the first and last day of the week containing the given date; getWeek
     * sends them as the query range.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Readings of the week on screen; a chart position indexes straight into this list.
     */
    var chartDataList: List<BloodPressureDetailBean>? = null
    /**
     * Dates from the calendar request, handed to the popup through setValues; stays empty until
     * that request succeeds.
     */
    var calendarDates = arrayListOf<String>()
    var referenceValues: MutableList<TableColumn3Bean> = ArrayList()

    var adapter: TableColumn3Adapter? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodPressureWeekBinding = FragmentBloodPressureWeekBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_blood_pressure_week

    override fun initView() {
        super.initView()
        val referenceValues = BloodPressureData().getReferenceValues(requireContext())
        //参考值
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.icSameView.rvReferenceValue.layoutManager = layoutManager
        val adapter = TableColumn3Adapter(referenceValues, context)
        mViewBinding.icSameView.rvReferenceValue.adapter = adapter
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener {
            override fun onChanged(position: Int) {
                // With no data or a position past the list end, only the value shows "--"; the
                // time label keeps its previous text.
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding.tvSelectedValue.text = "--"
                    return
                }
                val bean = chartDataList!![position]
                mViewBinding.tvChooseTime.text =
                    if (bean.time == null || bean.time!!.isEmpty()) "--" else DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(bean.time!!))
                mViewBinding.tvSelectedValue.text = "${bean.high}/${bean.low}"
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()))
            //设置Popupwindow显示位置
            window.animationStyle = R.style.popwin_anim_style //弹出窗体动画效果
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                // formatDate runs first so that weekBegin and weekEnd point at the picked week
                // before getWeek queries it.
                override fun onClick(date: String) {
                    mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                    window.dismiss()
                    getWeek()
                }
            })
        }
        //柱状图刻度线
        val percentage: Array<Float> = arrayOf(0f, 40f, 80f, 120f, 160f, 200f)
        mViewBinding.chart.setGuides(percentage)
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = formatDate(Date())
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            if (it.code == 0) {
                // The last entry is taken as the latest date. With an empty list the label stays
                // on the current week.
                calendarDates = it.data as ArrayList<String>
                var curDateString = formatDate(Date())
                if (calendarDates.size > 0) {
                    curDateString = formatDate(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = curDateString
                getWeek()
            }
        }


        mViewModel.weekLiveData.observe(this) {
            if (it.code == 0) {
                val data = it.data
                if(data != null){
                    // An average high of zero or below is shown as "--" rather than as a reading.
                    mViewBinding.icSameView.tvAvgValue.text = if(data!!.avgHigh > 0)"${data!!.avgHigh}/${data!!.avgLow}" else "--"
                }
                if (data != null) loadChartView(data.details)
                if (data != null) chartDataList = data.details
            }
        }
    }

    private fun loadChartView(list: List<BloodPressureDetailBean>) {
        chartDataList = list
        val dataList: MutableList<ChartIntervalBarView.Item> = ArrayList()
        for (item in list) {
            // Each item's time must be non-null here. Bars are labelled with the weekday name of
            // their date.
            dataList.add(mViewBinding.chart.Item(item.high, item.low, formatChartDate(item.time!!)))
        }
        mViewBinding.chart.setValues(dataList)
    }


    /**
     * Returns the label text "week start ~ week end" as month and day. It also stores both bounds
     * in weekBegin and weekEnd.
     */
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        return "${DateUtil.getShowMonthAndDay(requireContext(), weekBegin!!)} ~ ${DateUtil.getShowMonthAndDay(requireContext(), weekEnd!!)}"
    }

    fun getWeek() {
        // Uses whatever bounds the most recent formatDate call stored; initData makes that call
        // before any getWeek runs.
        val beginTime = DateUtil.formatDate(weekBegin)
        val endTime = DateUtil.formatDate(weekEnd)
        mViewModel.getWeek(beginTime, endTime)
    }

    private fun formatChartDate(date: String): String {
        return DateUtil.getWeekName(DateUtil.parseDate(date), requireContext())
    }
}
