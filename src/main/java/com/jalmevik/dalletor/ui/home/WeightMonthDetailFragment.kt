/*
 * Charts one month of weight records with the month's average BMI and weight change, and lets the
 * user pick another month from a calendar popup. initData first requests the dates that have
 * records; their observer labels the month of the last such date and only then requests that
 * month's data. The month observer turns each daily detail into a chart item and keeps the details
 * in dataList, which the chart's selection callback reads by position. Picking a date in the popup
 * relabels the month and requests it again.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.Entry
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentWeightMonthDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.modules.health.bean.WeightDetailBean
import com.jalmevik.dalletor.modules.health.bean.WeightWeekBean
import com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

/**
 *
 * 功能：月
 *
 */
class WeightMonthDetailFragment : BaseMvvmFragment<WeightInfoViewModel, FragmentWeightMonthDetailBinding>() {
    /**
     * Details of the month currently charted, in chart order, so a chart position indexes straight
     * into this list; null until the first month loads.
     */
    var dataList: List<WeightDetailBean>? = null
    /**
     * Dates that have records, replaced by the calendar observer and handed to each calendar popup
     * when it opens.
     */
    var calendarDates = ArrayList<String>()
    val entries: List<Entry> = ArrayList()
    var xLabelArray = ArrayList<String>()
    /**
     * Day-of-month strings whose chart points are flagged as guides.
     */
    val chartText = arrayOf("2", "9", "16", "23", "30")
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeightMonthDetailBinding {
        return FragmentWeightMonthDetailBinding.inflate(
            inflater, container,
            false
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight_month_detail
    }

    override fun initView() {
        super.initView()
        val kgUnitConverter = KGUnitConverter()
        // The converter is picked by HealthApplication.measureUnit, and its unit label is shown
        // both above the chart and in the tab.
        val kgUnit = kgUnitConverter.getConverter(HealthApplication.measureUnit)
        val unit = kgUnit.unit()
        mViewBinding.clTop.tvWeightUnit.text = unit
        mViewBinding.tab.tvUnit.text = unit
        mViewBinding.clTop.chart.setParentScrollView(mViewBinding!!.scrollView)
        mViewBinding.clTop.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewBinding.tab.tvBmi.text = this.getString(R.string.month_average_bmi)
        mViewBinding.tab.tvComparisonWithYesterday.text = this.getString(R.string.month_weight_change)
        mViewBinding.clTop.tvDate.setOnClickListener { // 显示日历
            // The popup spans Constants.CALENDAR_BEGIN_TIME to today and receives calendarDates as
            // they stand at the moment of the click.
            val calendarPopupWindow = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date())
            )
            calendarPopupWindow.animationStyle = R.style.popwin_anim_style
            calendarPopupWindow.showAsDropDown(mViewBinding.clTop.tvDate, 80, 0, 0)
            calendarPopupWindow.setValues(calendarDates)
            calendarPopupWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    mViewBinding.clTop.tvDate.text =  DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    calendarPopupWindow.dismiss()
                    // The request argument is the month label just set, so it always uses the
                    // format produced by DateUtil.formatYearMonth.
                    mViewModel.getWeightMonth(mViewBinding.clTop.tvDate.text.toString())
                }
            })
        }
        mViewBinding.clTop.chart.setOnListener( object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // A position past the end of dataList, or no data yet, clears the readout to "--".
                if (dataList != null) {
                    if (dataList!!.size > position) {
                        val data = dataList!![position]
                        mViewBinding.clTop.tvWeightValue.text = data.weight.toString()
                        mViewBinding.clTop.tvChooseTime.text =
                            DateUtil.getShowDay(requireContext(), DateUtil.parseDate(data.date))
                        return
                    }
                }
                mViewBinding.clTop.tvWeightValue.text = "--"
                mViewBinding.clTop.tvChooseTime.text = "--"
            }
        })
        mViewBinding.clTop.chart.setGuides(arrayOf(0f, 20f, 40f, 60f, 80f))
    }

    override fun initData() {
        super.initData()
        showLoading()
        mViewModel.getWeightCalendar()
    }

    override fun initDataObserver() {
        mViewModel.getWeightMonthBeanLiveData().observe(this, Observer { result ->
            dismissLoading()
            if (result.code == 0) {
                val data: WeightWeekBean? = result.data
                val chartItems: MutableList<ChartLineView.Item> = ArrayList()
                if (data != null) {
                    mViewBinding.tab.tvBmiValue.text = data.avgBmi.toString()
                    mViewBinding.tab.tvYesterdayDiffWeight.text = data.weightDiff.toString()
                    dataList = data.details
                    for (item in dataList!!) {
                        // Each point is labelled with its formatted day of month and flagged as a
                        // guide when that label is in chartText: a day formatted "16" is a guide,
                        // "15" is not.
                        val dateString = DateUtil.format(DateUtil.parseDate(item.date), "d")
                        val guide = chartText.contains(dateString)
                        val chartItem =
                            mViewBinding.clTop.chart.Item(item.weight, dateString, guide)
                        chartItems.add(chartItem)
                    }
                }
                // The chart is reset even when data is null, in which case it receives an empty
                // item list.
                mViewBinding.clTop.chart.setValues(chartItems)
            }
        })
        mViewModel.getWeightCalendarLiveData().observe(this, Observer { result ->
            dismissLoading()
            if (result.code == 0) {
                val dates = result.data
                if (dates != null) {
                    calendarDates = dates as ArrayList<String>
                    // The month defaults to today's month and is replaced by the month of the last
                    // entry in calendarDates when there is one; the month request then reads that
                    // label.
                    var monthOfYear = DateUtil.formatYearMonth(Date())
                    if (calendarDates.size > 0) {
                        monthOfYear = DateUtil.formatYearMonth(
                            DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                        )
                    }
                    mViewBinding.clTop.tvDate.text = monthOfYear
                    mViewModel.getWeightMonth(mViewBinding.clTop.tvDate.text.toString())
                }
            }
        })
    }
}
