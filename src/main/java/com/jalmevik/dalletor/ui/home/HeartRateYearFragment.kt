/*
 * Shows one year of heart-rate data as a range bar chart with a summary and a fixed reference
 * table. initData asks only for the calendar dates. The calendar observer picks the year of the
 * last date, or the current year if there are none, and requests that year. The year observer then
 * fills the chart and the max, min and average labels. Picking a date in the calendar popup
 * requests that date's year. chartDataList is kept in the same order as the chart items, so the
 * chart listener can turn a selected index back into its data entry.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentHeartRateYearBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.HeartRateWeekBean
import com.jalmevik.dalletor.ui.home.entity.HeartRateWeekDetailBean
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.ArrayList
import java.util.Date

class HeartRateYearFragment : BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateYearBinding>() {
    var adapter: TableColumn3Adapter? = null
    /**
     * Set only by loadChartView. The chart listener indexes it with the chart position, which
     * works because the chart items are built from this list in the same order.
     */
    var chartDataList: List<HeartRateWeekDetailBean>? = null
    /**
     * Filled from calendarLiveData and handed to the calendar popup. The last element is treated
     * as the year to open on.
     */
    var calendarDates = ArrayList<String>()
    var referenceValues: MutableList<TableColumn3Bean> = ArrayList()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHeartRateYearBinding {
        return FragmentHeartRateYearBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_rate_week
    }

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        // Rebuilt from scratch so the rows are not added twice if initView runs again.
        referenceValues = ArrayList()
        // The first row is the column header. Each row after it gives a lower and an upper bound,
        // with the localized per-minute unit added after the number.
        referenceValues.add(TableColumn3Bean(getString(R.string.type), getString(R.string.down_limit_value), getString(R.string.upper_limit_value)))
        referenceValues.add(TableColumn3Bean(getString(R.string.ideal_heart_rate), "55" + getString(R.string.times_per_minute), "70" + getString(R.string.times_per_minute)))
        referenceValues.add(TableColumn3Bean(getString(R.string.normal_heart_rate), "60" + getString(R.string.times_per_minute), "100" + getString(R.string.times_per_minute)))
        referenceValues.add(TableColumn3Bean(getString(R.string.heart_rate_too_fast), "100" + getString(R.string.times_per_minute), "160" + getString(R.string.times_per_minute)))
        referenceValues.add(TableColumn3Bean(getString(R.string.heart_rate_too_slow), "45" + getString(R.string.times_per_minute), "60" + getString(R.string.times_per_minute)))
        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener {
            override fun onChanged(position: Int) {
                // Stays "--" unless both bounds are above zero. For example, minHr 0 and maxHr 90
                // still shows "--".
                var selectedHr = "--"
                var chooseTime: String
                // A position past the end of the list, or a selection before any data has loaded,
                // resets both labels to "--".
                if (chartDataList != null && chartDataList!!.size > position) {
                    val bean = chartDataList!![position]
                    if (bean.minHr > 0 && bean.maxHr > 0) {
                        // For example, minHr 58 and maxHr 112 gives "58~112".
                        selectedHr = bean.minHr.toString() + "~" + bean.maxHr
                    }
                    // bean.date must be a numeric string, because toInt throws
                    // NumberFormatException otherwise.
                    chooseTime = DateUtil.getShowMonth(requireContext(), bean.date.toInt())
                    mViewBinding.tvSelectedHr.text = selectedHr
                    mViewBinding.tvChooseTime.text = chooseTime
                } else {
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                }
            }
        })
        val linerLayoutManager = LinearLayoutManager(requireContext())
        linerLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.icSameView.rvReferenceValue.layoutManager = linerLayoutManager
        adapter = TableColumn3Adapter(referenceValues, requireContext())
        mViewBinding.icSameView.rvReferenceValue.adapter = adapter
        // Starts as the current year and is replaced once calendar data arrives.
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        mViewBinding.tvDate.setOnClickListener {
            val calendar = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(),DateUtil.formatDate(Date()))
            calendar.animationStyle = R.style.popwin_anim_style
            calendar.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            // Until the calendar request returns, this passes an empty list.
            calendar.setValues(calendarDates)
            calendar.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))
                    calendar.dismiss()
                    // The year is read back from the label text, so formatYear must produce digits
                    // only or toInt throws.
                    mViewModel.getYear(mViewBinding.tvDate.text.toString().toInt())
                }
            })
        }
        // Guide lines run from 0 to 250 in steps of 50.
        mViewBinding.chart.setGuides(
            arrayOf(
                0f,
                50f,
                100f,
                150f,
                200f,
                250f
            )
        )
    }

    override fun initData() {
        super.initData()
        // Loading is dismissed by whichever observer fires. The year request is chained from the
        // calendar observer, not made here.
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.heartRateYearLiveData.observe(this) { r: BaseResponseZ ->
            dismissLoading()
            // On a non-zero code only the loading indicator is dismissed, and the previous chart
            // and labels stay as they were.
            if (r.code == 0) {
                val heartRateWeek: HeartRateWeekBean = r.data as HeartRateWeekBean
                // The !! throws if the response has no details list.
                loadChartView(heartRateWeek.details!!)
                // A value of zero or below is shown as "--", and the same rule applies to min and
                // average.
                mViewBinding.icSameView.tvMaxHr.text = if (heartRateWeek.maxHr > 0) heartRateWeek.maxHr.toString() else "--"
                mViewBinding.icSameView.tvMinHr.text = if (heartRateWeek.minHr > 0) heartRateWeek.minHr.toString() else "--"
                mViewBinding.icSameView.tvAvgHr.text = if (heartRateWeek.avgHr > 0) heartRateWeek.avgHr.toString() else "--"
            }
        }
        mViewModel.calendarLiveData.observe(this) { r: BaseResponseZ ->
            dismissLoading()
            if (r.code == 0) {
                // Replaces the list with an unchecked cast of the response data.
                calendarDates = r.data as ArrayList<String>
                var date = DateUtil.formatYear(Date())
                if (calendarDates.size > 0) {
                    // If the list is empty, the current year set just above is kept.
                    date = DateUtil.formatYear(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = date
                mViewModel.getYear(mViewBinding.tvDate.text.toString().toInt())
            }
        }
    }

    private fun loadChartView(data: List<HeartRateWeekDetailBean>) {
        chartDataList = data
        val range: MutableList<ChartIntervalBarView.Item> = ArrayList()
        for (item in data) {
            // Each item gets max first, then min, and the entry's date.
            range.add(mViewBinding.chart.Item(item.maxHr.toFloat(), item.minHr.toFloat(), item.date))
        }
        // Replaces the chart's whole data set with the new items.
        mViewBinding.chart.setValues(range)
    }

    private fun formatChartDate(date: String): String {
        // Reduces a parsed date to its two-digit day of month.
        return DateUtil.format(DateUtil.parseDate(date), "dd")
    }
}
