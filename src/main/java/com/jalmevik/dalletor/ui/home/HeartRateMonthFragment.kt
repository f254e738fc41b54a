/*
 * Shows one month of heart-rate data: a bar chart of daily min–max ranges, summary max, min and
 * average values, and a fixed table of reference heart-rate bands. On start it asks the view model
 * for the calendar of dates that have data, then requests the month of the last of those dates.
 * The month result fills the chart and the summary. Tapping a bar looks up that day in
 * chartDataList, which loadChartView keeps in the same order as the chart items. Picking a date
 * from the month label's popup reloads that month.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentHeartRateMonthBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.HeartRateWeekBean
import com.jalmevik.dalletor.ui.home.entity.HeartRateWeekDetailBean
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

class HeartRateMonthFragment :
    BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateMonthBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_rate_week
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHeartRateMonthBinding {
        return FragmentHeartRateMonthBinding.inflate(inflater, container, false)
    }

    /**
     * Holds the last month's details in chart order, so a bar position from the chart listener
     * indexes the matching day; null until the first successful month response.
     */
    var chartDataList: List<HeartRateWeekDetailBean>? = null
    var adapter: TableColumn3Adapter? = null
    var calendarDates: ArrayList<String> = arrayListOf()

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        // Rebuilds the reference table from scratch so a repeated initView does not append
        // duplicate rows; the first row is the table header.
        referenceValues = mutableListOf()
        referenceValues.add(TableColumn3Bean(getString(R.string.type), getString(R.string.down_limit_value), getString(R.string.upper_limit_value)))
        referenceValues.add(TableColumn3Bean(getString(R.string.ideal_heart_rate), "55${getString(R.string.times_per_minute)}", "70${getString(R.string.times_per_minute)}"))
        referenceValues.add(TableColumn3Bean(getString(R.string.normal_heart_rate), "60${getString(R.string.times_per_minute)}", "100${getString(R.string.times_per_minute)}"))
        referenceValues.add(TableColumn3Bean(getString(R.string.heart_rate_too_fast), "100${getString(R.string.times_per_minute)}", "160${getString(R.string.times_per_minute)}"))
        referenceValues.add(TableColumn3Bean(getString(R.string.heart_rate_too_slow), "45${getString(R.string.times_per_minute)}", "60${getString(R.string.times_per_minute)}"))

        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener {
            override fun onChanged(position: Int) {
                // Covers a tap before any data has loaded, and a position past the end of the
                // stored list; both show placeholders instead of throwing.
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                    return
                }
                val dataBean = chartDataList!![position]
                // A range is shown only when both bounds are positive, so a day with a zero min or
                // max shows "--".
                mViewBinding.tvSelectedHr.text = if (dataBean.maxHr > 0 && dataBean.minHr > 0) {
                    "${dataBean.minHr}~${dataBean.maxHr}"
                } else {
                    "--"
                }

                mViewBinding.tvChooseTime.text =
                    DateUtil.getShowDay(requireContext(), DateUtil.parseDate(dataBean.date))
            }

        })
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        mViewBinding.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.icSameView.rvReferenceValue.layoutManager = manager

        adapter = TableColumn3Adapter(referenceValues, requireContext())
        mViewBinding.icSameView.rvReferenceValue.adapter = adapter

        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(
                requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()), false
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            // Passes the dates known to have data, as last received from the calendar response;
            // before that response arrives the list is empty.
            window.setValues(calendarDates)
            window.listener = object : OnCalendarListener {

                override fun onClick(date: String) {
                    // The label is updated before the request because getMonth is given the
                    // label's text, not the picked date.
                    mViewBinding.tvDate.text = DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    window.dismiss()
                    mViewModel.getMonth(mViewBinding.tvDate.text.toString())
                }
            }
        }

        // Guide lines run from 0 to 250 in steps of 50.
        mViewBinding.chart.setGuides(arrayOf(0f, 50f, 100f, 150f, 200f, 250f))

    }

    override fun initData() {
        super.initData()
        // The loading indicator stays up through both requests; either observer dismisses it.
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.heartRateMonthLiveData.observe(this, {
            dismissLoading()
            // Any nonzero code is ignored, so the chart and summary keep their previous values.
            if (it.code == 0) {
                val data = it.data as HeartRateWeekBean
                loadChartView(data.details)
                mViewBinding.icSameView.tvMaxHr.text =
                    if (data.maxHr > 0) data.maxHr.toString() else "--"
                mViewBinding.icSameView.tvMinHr.text =
                    if (data.minHr > 0) data.minHr.toString() else "--"
                mViewBinding.icSameView.tvAvgHr.text =
                    if (data.avgHr > 0) data.avgHr.toString() else "--"
            }

        })
        mViewModel.calendarLiveData.observe(this, {
            dismissLoading()
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                var month = DateUtil.formatYearMonth(Date())
                // With no dates from the server, the current month is used; otherwise the month of
                // the last entry in the list. For example, if the list ends with a date in March,
                // then March is requested.
                if (calendarDates.size > 0){
                    month = DateUtil.formatYearMonth(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }

                mViewBinding.tvDate.text = month
                mViewModel.getMonth(month)
            }

        })
    }

    /** Days of the month whose labels are shown on the chart axis. */
    val chartText = arrayOf("2", "9", "16", "23", "30")

    var referenceValues: MutableList<TableColumn3Bean> = mutableListOf()

    private fun loadChartView(list: List<HeartRateWeekDetailBean>) {
        chartDataList = list
        val chartValues = ArrayList<ChartIntervalBarView.Item>()
        for (bean in list) {
            val dateStr = DateUtil.format(DateUtil.parseDate(bean.date), "d")
            val containChart = chartText.contains(dateStr)
            // Items take the maximum first and then the minimum, and each is added in list order
            // so positions match chartDataList.
            chartValues.add(
                mViewBinding.chart.Item(
                    bean.maxHr.toFloat(),
                    bean.minHr.toFloat(),
                    dateStr,
                    containChart
                )
            )
        }

        mViewBinding.chart.setValues(chartValues)
    }
}
