/*
 * Shows today's year first, then asks for the calendar of days with readings and loads the year of
 * the last one. A date picked in the popup is reduced to its year and loaded through load().
 * load() clears the selection before the new year arrives. yearLiveData fills the summary and the
 * monthly bars, and chartDataList maps a touched bar back to its month and readings.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentBloodPressureYearBinding
import com.jalmevik.dalletor.modules.health.bean.BloodPressureDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.widget.ChartBPView
import com.jalmevik.dalletor.util.Constants
import java.util.Date

/**
 * Blood pressure of a year, one bar a month (the year of the latest reading at start), as the
 * month page shows a month: the year's highest, lowest and average readings, and the month touched.
 */
class BloodPressureYearFragment : BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureYearBinding>() {
    /**
     * Null until the first year arrives. A bar touched before then shows "--".
     */
    var chartDataList: List<BloodPressureDetailBean>? = null
    var calendarDates = ArrayList<String>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBloodPressureYearBinding.inflate(inflater, container, false)

    override fun getLayoutId() = R.layout.fragment_blood_pressure_year

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        // Horizontal guides from 0 to 200 in steps of 40.
        mViewBinding.chart.setGuides(arrayOf(0f, 40f, 80f, 120f, 160f, 200f))
        mViewBinding.chart.setOnListener(object : ChartBPView.OnListener {
            override fun onChanged(position: Int) {
                val bean = chartDataList?.getOrNull(position)
                // A month counts as measured only if both its high and low are above 0. Otherwise
                // it shows "--/--" and "--".
                val has = bean != null && bean.low > 0 && bean.high > 0
                mViewBinding.tvSelectedValue.text = if (has) "${bean!!.high}/${bean.low}" else "--/--"
                mViewBinding.tvSelectedDate.text =
                    if (has) DateUtil.getShowMonth(requireContext(), bean!!.time.toInt()) else "--"
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup always opens on today's date, not on the year shown. Only the year of the
            // picked date is used.
            val window = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()))
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    window.dismiss()
                    load(DateUtil.formatYear(DateUtil.parseDate(date)))
                }
            })
        }
    }

    /**
     * Clears the previous selection before asking for the year, so old figures aren't shown
     * against the new bars.
     */
    private fun load(year: String) {
        mViewBinding.tvDate.text = year
        mViewBinding.tvSelectedValue.text = "--/--"
        mViewBinding.tvSelectedDate.text = "--"
        mViewModel.getYear(year.toInt())
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            if (it.code == 0) {
                calendarDates = ArrayList(it.data ?: emptyList())
                // The year of the last calendar date is used, or the current year when the
                // calendar is empty.
                load(DateUtil.formatYear(calendarDates.lastOrNull()?.let { d -> DateUtil.parseDate(d) } ?: Date()))
            }
        }
        mViewModel.yearLiveData.observe(this) {
            val bp = it.data
            // A failed or empty result leaves the previous year's figures and bars in place.
            if (it.code == 0 && bp != null) {
                // A figure appears only when its high is above 0. The low beside it is not
                // checked.
                mViewBinding.icSameView.tvMaxValue.text = if (bp.maxHigh > 0) "${bp.maxHigh}/${bp.maxLow}" else "--/--"
                mViewBinding.icSameView.tvMinValue.text = if (bp.minHigh > 0) "${bp.minHigh}/${bp.minLow}" else "--/--"
                mViewBinding.icSameView.tvAvgValue.text = if (bp.avgHigh > 0) "${bp.avgHigh}/${bp.avgLow}" else "--/--"
                chartDataList = bp.details
                mViewBinding.chart.setValues(bp.details.map { d ->
                    mViewBinding.chart.Item(d.high.toFloat(), d.low.toFloat(), d.time, true)
                })
            }
        }
    }
}
