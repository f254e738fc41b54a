/*
 * Shows one week of weight readings as a line chart, along with that week's average BMI and weight
 * change, and lets the user pick another week from a calendar popup. Loading starts by asking the
 * view model for the calendar dates; the last of those dates picks the week shown, and getWeek
 * then requests that week's data. formatDate sets weekBegin and weekEnd, and getWeek reads them,
 * so formatDate must run first. The weekly response fills dataList, which the chart's position
 * callback reads to show one day's value.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.Entry
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentWeightWeekDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.WeightDetailBean
import com.jalmevik.dalletor.ui.home.entity.WeightWeekBean
import com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.ArrayList
import java.util.Date

class WeightWeekDetailFragment : BaseMvvmFragment<WeightInfoViewModel, FragmentWeightWeekDetailBinding>() {

    /**
     * Details of the loaded week, index-aligned with the chart items; null until the first
     * successful weekly response.
     */
    var dataList: List<WeightDetailBean>? = null

    /**
     * Stays null until formatDate is first called.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Date strings from the calendar response, handed to the popup so it can mark them; empty
     * until that response arrives.
     */
    var calendarDates = ArrayList<String>()

    val entries: List<Entry> = ArrayList()

    var xLabelArray: ArrayList<String> = ArrayList()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWeightWeekDetailBinding {
        return FragmentWeightWeekDetailBinding.inflate(inflater, container, false);
    }

    companion object {
        fun newInstance(): WeightWeekDetailFragment {
            return WeightWeekDetailFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight_week_detail
    }

    override fun initView() {
        super.initView()
        // The same unit name labels both the chart header and the summary tab.
        val unitName = KGUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        mViewBinding.clTop.tvWeightUnit.text = unitName
        mViewBinding.tab.tvUnit.text = unitName
        mViewBinding.clTop.chart.setParentScrollView(mViewBinding.scrollView)
        mViewBinding.tab.tvBmi.text = getString(R.string.week_average_bmi)
        mViewBinding.tab.tvComparisonWithYesterday.text = getString(R.string.week_weight_change)

        mViewBinding.clTop.tvDate.setOnClickListener {
            // The popup offers dates from Constants.CALENDAR_BEGIN_TIME up to today.
            val window = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.clTop.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // formatDate moves the week bounds before getWeek runs, so the request covers
                    // the picked week.
                    mViewBinding.clTop.tvDate.text = formatDate(DateUtil.parseDate(date))
                    window.dismiss()
                    getWeek()
                }
            })
        }
        mViewBinding.clTop.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // A position with no matching detail shows "--". For example, with 5 details,
                // position 5 falls here. In that case tvChooseTime keeps its previous text.
                if (dataList == null || dataList?.size!! <= position) {
                    mViewBinding.clTop.tvWeightValue.text = "--"
                } else {
                    val bean = dataList?.get(position)
                    mViewBinding.clTop.tvWeightValue.text = bean?.weight.toString()
                    mViewBinding.clTop.tvChooseTime.text = DateUtil.getShowMonthAndDay(requireContext(),DateUtil.parseDate(bean?.date))
                }
            }
        })
        mViewBinding.clTop.chart.setGuides(arrayOf(0f, 20f, 40f, 60f, 80f))
    }

    override fun initData() {
        super.initData()
        // Either observer dismisses this loading state, whichever response arrives.
        showLoading()
        mViewModel.getWeightCalendar()

    }

    private fun formatChartDate(date: String?): String {
        return DateUtil.getWeekName(DateUtil.parseDate(date), requireContext())
    }

    override fun initDataObserver() {
        mViewModel.weightWeekBeanLiveData.observe(this, Observer { responseZ ->
            dismissLoading()
            // Responses with a non-zero code leave the chart and the tab values as they were.
            if (responseZ.code == 0) {
                val data = responseZ.data as WeightWeekBean?
                val values = ArrayList<ChartLineView.Item>()
                data?.let {
                    mViewBinding.tab.tvBmiValue.text = it.avgBmi.toString()
                    mViewBinding.tab.tvYesterdayDiffWeight.text = it.weightDiff.toString()
                    dataList = it.details
                    // Adds one chart item per detail, labelled with the weekday name. If data is
                    // null, values stays empty and the chart receives an empty list.
                    for (item in dataList!!) {
                        values.add(
                            mViewBinding.clTop.chart.Item(
                                item.weight,
                                formatChartDate(item.date)
                            )
                        )
                    }
                }
                mViewBinding.clTop.chart.setValues(values)
            }
        })
        mViewModel.weightCalendarLiveData.observe(this, Observer { responseZ ->
            dismissLoading()
            if (responseZ.code == 0) {
                val data = responseZ.data as ArrayList<String>?
                data?.let {
                    calendarDates = it

                    // Falls back to the current week when the calendar list is empty. Otherwise
                    // the week containing the list's last entry is used.
                    var date = formatDate(Date())
                    if (calendarDates.size > 0) {
                        date = formatDate(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                    }
                    mViewBinding.clTop.tvDate.text = date

                    getWeek()
                }

            }
        })


    }


    /**
     * Requests the range last set by formatDate, with both bounds formatted by
     * DateUtil.formatDate.
     */
    fun getWeek() {
        val begin = DateUtil.formatDate(weekBegin)
        val to = DateUtil.formatDate(weekEnd)
        mViewModel.getWeightWeek(begin, to)
    }

    // Also moves weekBegin/weekEnd to the week containing the given date.
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        // Returns both bounds as display dates joined by " ~ ".
        return DateUtil.getShowMonthAndDay(
            requireContext(),
            weekBegin
        ) + " ~ " + DateUtil.getShowMonthAndDay(requireContext(), weekEnd)
    }
}
