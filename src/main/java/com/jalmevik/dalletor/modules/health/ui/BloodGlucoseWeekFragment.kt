/*
 * Shows one week of blood glucose readings: a reference-value table, max/min/average figures, and
 * a line chart whose touched point fills the selected-time and selected-value fields. initData
 * labels the current week and asks the view model for calendar dates. The calendar observer then
 * picks the last returned date, or today, recomputes the week and requests it. formatDate both
 * builds the week label and stores weekBegin and weekEnd, which getWeek sends, so formatDate must
 * run before getWeek; choosing a date in the calendar popup repeats that order.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.adapter.TableColumn4Adapter
import com.jalmevik.dalletor.databinding.FragmentBloodGlucoseDayBinding
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseBean
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseDetailBean
import com.jalmevik.dalletor.modules.health.data.BloodGlucoseData
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodGlucoseViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class BloodGlucoseWeekFragment : BaseMvvmFragment<BloodGlucoseViewModel, FragmentBloodGlucoseDayBinding>() {


    var adapter: TableColumn3Adapter? = null
    /**
     * Dates from the calendar response; they are handed to the popup, and the last entry decides
     * which week is loaded first.
     */
    var calendarDates = arrayListOf<String>()
    /**
     * Details of the loaded week, indexed by chart position in onChanged; null until the first
     * week response arrives.
     */
    var chartDataList: List<BloodGlucoseDetailBean>? = null
    /**
     * Formatted week bounds written by formatDate and read by getWeek; they stay empty until
     * formatDate has run once.
     */
    private var weekBegin = ""
    private var weekEnd = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodGlucoseDayBinding {
        return FragmentBloodGlucoseDayBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        val data = BloodGlucoseData()
        val single = data.getReferenceValues(requireContext())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = layoutManager
        val adapter3 = TableColumn4Adapter(single, context)
        mViewBinding.rvReferenceValue.adapter = adapter3

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // A position past the end of the list, or no data yet, shows "--" as the value and
                // leaves tvChooseTime unchanged.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val bean = chartDataList!![position]
                    // A detail with an empty or null time shows "--" instead of a parsed month and
                    // day.
                    mViewBinding.tvChooseTime.text =
                        if (bean.time.isNullOrEmpty()) "--" else DateUtil.getShowMonthAndDay(
                            requireContext(), DateUtil.parseDate(bean.time)
                        )

                    mViewBinding.tvSelectedValue.text = bean.value.toString()
                } else {
                    mViewBinding.tvSelectedValue.text = "--"
                }
            }
        })
        mViewBinding.tvDate.setOnClickListener { view ->
            val popupWindow = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            // 设置动画
            popupWindow.animationStyle = R.style.popwin_anim_style
            // 设置好参数之后再show
            popupWindow.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            // The popup gets the calendar dates after it is shown; with an empty list nothing is
            // passed beyond that empty list.
            popupWindow.setValues(calendarDates)
            popupWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // formatDate rewrites the stored range before getWeek, so the request covers
                    // the week now shown in the label.
                    mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                    popupWindow.dismiss()
                    getWeek()
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = formatDate(Date())
        mViewModel.getCalendar()

    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this){
            dismissLoading()
            if (it.code == 0) {
                // The response data is cast to a string list, so a different data type here
                // throws.
                calendarDates = it.data as ArrayList<String>
                var date = formatDate(Date())
                // With an empty list the label stays on today's week; otherwise the week
                // containing the last listed date is used.
                if (calendarDates.size > 0) {
                    val d = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    date = formatDate(d)
                }
                mViewBinding.tvDate.text = date
                // The week request runs only after formatDate has recorded the range that getWeek
                // sends.
                getWeek()
            }
        }


        mViewModel.weekLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as BloodGlucoseBean
                // The average goes into the selected-value field as is, even when it is zero,
                // unlike the summary fields below.
                mViewBinding.tvSelectedValue.text = data?.avgValue.toString()
                // Values of zero or below are shown as "--" rather than as numbers.
                mViewBinding.tvMaxValue.text = if (data.maxValue > 0) data.maxValue.toString() else "--"
                mViewBinding.tvMinValue.text = if (data.minValue > 0) data.minValue.toString() else "--"
                mViewBinding.tvAvgValue.text = if (data.avgValue > 0) data.avgValue.toString() else "--"
                loadChartView(data.details)
                chartDataList = data.details
            }
        }
    }


    /**
     * Adds one chart item per detail in list order, so a chart position equals that detail's index
     * in chartDataList; the list is stored before the chart is filled.
     */
    private fun loadChartView(list: List<BloodGlucoseDetailBean>) {
        chartDataList = list
        val values: MutableList<ChartLineView.Item> = ArrayList()
        for (bean in list) {
            values.add(
                mViewBinding.chart.Item(
                    bean.value,
                    formatChartDate(bean.time)
                )
            )
        }
        mViewBinding.chart.setValues(values)
    }

    @SuppressLint("NewApi")
    fun formatDate(date: Date): String {
        val beginDayOfWeek: Date = DateUtil.getBeginDayOfWeek(date)
        val endDayOfWeek: Date = DateUtil.getEndDayOfWeek(date)
        weekBegin = DateUtil.formatDate(beginDayOfWeek)
        weekEnd = DateUtil.formatDate(endDayOfWeek)
        val beginDay = DateUtil.getShowMonthAndDay(requireContext(), beginDayOfWeek)
        val endDay = DateUtil.getShowMonthAndDay(requireContext(), endDayOfWeek)
        return "$beginDay ~ $endDay"
    }

    // Requests the week range last recorded by formatDate
    @SuppressLint("NewApi")
    fun getWeek() {
        // The range comes from the dates formatDate recorded for the week shown in tvDate.
        val beginDate = weekBegin
        val endDate = weekEnd
        mViewModel.getWeek(beginDate, endDate)
    }

    @SuppressLint("NewApi")
    private fun formatChartDate(date: String): String {
        // Chart labels show the week day of each reading's time rather than its date.
        return DateUtil.getShowWeek(requireContext(), DateUtil.parseDate(date))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_glucose_day
    }
}
