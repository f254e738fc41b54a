/*
 * Shows one week of heart-rate data as an interval bar chart, with max, min and average figures
 * and a fixed table of reference ranges. On start it asks the view model for the calendar dates.
 * When they arrive, the latest date, or today if there are none, picks the week. formatDate stores
 * weekBegin and weekEnd, and getWeek then requests that range. The week result fills chartDataList
 * and the chart, and tapping a bar reads chartDataList back by position. Picking a date in the
 * calendar popup repeats the same formatDate then getWeek sequence.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentHeartRateWeekBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.HeartRateWeekBean
import com.jalmevik.dalletor.ui.home.entity.HeartRateWeekDetailBean
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.ArrayList
import java.util.Date

class HeartRateWeekFragment : BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateWeekBinding>(){

    var adapter: TableColumn3Adapter? = null
    var referenceValues: MutableList<TableColumn3Bean> = arrayListOf()
    /**
     * Kept so the chart selection callback can map a bar position back to its detail; it stays
     * null until the first successful week result.
     */
    var chartDataList : List<HeartRateWeekDetailBean>? = null
    /**
     * Written only by formatDate and read by getWeek, so it always describes the week shown in
     * tvDate.
     */
    var weekBegin : Date? = null
    var weekEnd : Date? = null
    /**
     * Dates from the calendar response, handed to the popup each time it opens; the last entry
     * sets the initial week.
     */
    var calendarDates : ArrayList<String> = arrayListOf()


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHeartRateWeekBinding = FragmentHeartRateWeekBinding.inflate(inflater, container, false)

    override fun getLayoutId() = R.layout.fragment_heart_rate_week

    override fun initView() {
        super.initView()
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        // The first row acts as the table header, and the other four rows hold fixed bounds in
        // beats per minute.
        referenceValues = arrayListOf()
        referenceValues.add(
            TableColumn3Bean(getString(R.string.type), getString(R.string.down_limit_value),
                getString(R.string.upper_limit_value))
        )
        referenceValues.add(
            TableColumn3Bean(getString(R.string.ideal_heart_rate), "55${getString(R.string.times_per_minute)}",
            "70${getString(R.string.times_per_minute)}")
        )
        referenceValues.add(
            TableColumn3Bean(getString(R.string.normal_heart_rate), "60${getString(R.string.times_per_minute)}",
                "100${getString(R.string.times_per_minute)}")
        )
        referenceValues.add(
            TableColumn3Bean(getString(R.string.heart_rate_too_fast), "100${getString(R.string.times_per_minute)}",
                "160${getString(R.string.times_per_minute)}")
        )
        referenceValues.add(
            TableColumn3Bean(getString(R.string.heart_rate_too_slow), "45${getString(R.string.times_per_minute)}",
                "60${getString(R.string.times_per_minute)}")
        )

        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener{
            override fun onChanged(position: Int) {
                // Shows placeholders when no week has loaded yet or the position is past the end,
                // for example position 7 when there are 7 details.
                if (chartDataList == null || chartDataList!!.size <= position){
                    mViewBinding.tvSelectedHr.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
                    return
                }
                val detailBean = chartDataList!![position]
                 // A zero or negative bound counts as no reading, so the text becomes "--" rather
                 // than "0~0".
                 val selectedHr = if (detailBean.minHr <= 0 || detailBean.maxHr <= 0){
                     "--"
                }else {
                     detailBean.minHr.toString() + "~" + detailBean.maxHr
                 }
                mViewBinding.tvSelectedHr.text = selectedHr
                mViewBinding.tvChooseTime.text = DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(detailBean.date))
            }

        })

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.icSameView.rvReferenceValue.layoutManager = layoutManager
        adapter = TableColumn3Adapter(referenceValues, requireContext())
        mViewBinding.icSameView.rvReferenceValue.adapter = adapter

        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(
                Date()
            ));
            window.animationStyle= R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM,0 , 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener{
                override fun onClick(date: String) {
                    // Besides building the label, formatDate moves weekBegin and weekEnd to the
                    // picked date's week, which getWeek needs next.
                    mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                    window.dismiss()
                    getWeek()
                }

            })
        }
        // Guide lines every 50 from 0 to 250, enough for the highest reference bound of 160.
        mViewBinding.chart.setGuides(
            arrayOf(
                0f,
                50f,
                100f,
                150f,
                200f,
                250f,
            )
        )

    }

    override fun initData() {
        super.initData()
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        // Only code 0 updates the views; any other code just hides the loading indicator and
        // leaves the previous week visible.
        mViewModel.heartRateWeekLiveData.observe(this){
            dismissLoading()
            if (it.code == 0){
                val bean = it.data as HeartRateWeekBean
                loadChartView(bean.details)
                mViewBinding.icSameView.tvMaxHr.text = if (bean.maxHr > 0) bean.maxHr.toString() else "--"
                mViewBinding.icSameView.tvMinHr.text = if (bean.minHr > 0) bean.minHr.toString() else "--"
                mViewBinding.icSameView.tvAvgHr.text = if (bean.avgHr > 0) bean.avgHr.toString() else "--"
            }
        }
        mViewModel.calendarLiveData.observe(this){
             dismissLoading()
            if (it.code == 0){
                 calendarDates = it.data as ArrayList<String>
                var dateStr = formatDate(Date())
                if (calendarDates.size > 0){
                    // The last calendar entry chooses the default week, so for example a Wednesday
                    // entry selects the whole week containing that Wednesday.
                    dateStr = formatDate(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = dateStr
                // Runs only after formatDate has set weekBegin and weekEnd for the chosen week.
                getWeek()
            }
        }
    }

    /**
     * Returns a "begin ~ end" label and, as a side effect, stores the bounds of the week that
     * contains date.
     */
    fun formatDate(date: Date): String {
         weekBegin = DateUtil.getBeginDayOfWeek(date)
         weekEnd = DateUtil.getEndDayOfWeek(date)
        return DateUtil.getShowMonthAndDay(requireContext(), weekBegin) + " ~ " +
                DateUtil.getShowMonthAndDay(requireContext(), weekEnd)
    }

    /**
     * Depends on weekBegin and weekEnd having been set by an earlier formatDate call.
     */
    fun getWeek(){
        val beginDate = DateUtil.formatDate(weekBegin)
        val endDate = DateUtil.formatDate(weekEnd)
        mViewModel.getWeek(beginDate, endDate)
    }

    private fun loadChartView(data: List<HeartRateWeekDetailBean>) {
        // Stored before drawing, so a position reported by the chart indexes the same list that
        // the bars were built from.
        chartDataList = data
        // Each Item gets the maximum first and then the minimum, with a weekday name as its label.
        val chartData = data.map { mViewBinding.chart.Item(
            it.maxHr.toFloat(),
            it.minHr.toFloat(),
            formatChartDate(it.date)
        ) }
        mViewBinding.chart.setValues(chartData)
    }

    private fun formatChartDate(dateStr: String): String {
        val date = DateUtil.parseDate(dateStr)
        return DateUtil.getWeekName(date, requireContext(), true)
    }
}
