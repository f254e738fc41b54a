/*
 * Shows one week of blood-oxygen readings: a reference-value table, the week's average, and a bar
 * chart whose selected bar appears as a date and a percentage. At start the fragment labels the
 * current week and asks the view model for calendar dates. When they arrive it takes the last
 * date, or today if there are none, and requests that date's week. formatDate also stores the week
 * bounds that getWeek sends, so it must run before each getWeek call. The week response fills the
 * average and the chart, and choosing a date in the calendar popup repeats the same steps.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn2Adapter
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentBloodOxygenBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.data.BloodOxygenData
import com.jalmevik.dalletor.ui.home.entity.BloodOxygenBean
import com.jalmevik.dalletor.ui.home.entity.BloodOxygenDetailBean
import com.jalmevik.dalletor.ui.viewModel.BloodOxygenViewModel
import com.jalmevik.dalletor.ui.widget.ChartBloodOxygenBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

class BloodOxygenWeekFragment : BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenBinding>() {

    var adapter: TableColumn3Adapter? = null
    var referenceValues: List<TableColumn3Bean> = ArrayList()
    /**
     * Details of the last loaded week, indexed by chart bar position in onChanged; null until the
     * first week response arrives.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null
    /**
     * Written only by formatDate; getWeek sends this and weekEnd as the request range.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null

    /**
     * Dates from the calendar response, handed to the popup through setValues; empty until that
     * response succeeds.
     */
    var calendarDates: ArrayList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_oxygen_day
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodOxygenBinding {
        return FragmentBloodOxygenBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        val bloodOxygenData = BloodOxygenData()
        // Rows for the two-column reference table, built locally from the context rather than
        // loaded through the view model.
        val listData = bloodOxygenData.getReferenceValues(requireContext())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = layoutManager
        val referenceValueAdapter = TableColumn2Adapter(listData, context)
        mViewBinding.rvReferenceValue.adapter = referenceValueAdapter

        //chart
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartBloodOxygenBarView.OnListener {
            override fun onChanged(position: Int) {
                // A position past the end of the loaded list, including before any data exists,
                // shows "--" for the value and leaves the time text unchanged.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val item = chartDataList!![position]
                    // An empty or null time shows "--"; otherwise the bar's date is shown as month
                    // and day.
                    mViewBinding.tvChooseTime.text = if (item.time.isNullOrEmpty()) "--" else DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(item.time))
                    mViewBinding.tvSelectedValue.text = "${item.value}%"
                }else{
                    mViewBinding.tvSelectedValue.text = "--"
                }

            }
        })

        mViewBinding.tvDate.setOnClickListener {
            // The popup covers Constants.CALENDAR_BEGIN_TIME up to now, and today's formatted date
            // is passed as its third argument.
            val window = CalendarPopupWindow(requireContext(),Constants.CALENDAR_BEGIN_TIME,Date(), DateUtil.formatDate(Date()))
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object :OnCalendarListener{
                override fun onClick(date: String) {
                    // formatDate runs first because it updates weekBegin and weekEnd, which
                    // getWeek then reads.
                    mViewBinding.tvDate.text = formatDate(DateUtil.parseDate(date))
                    window.dismiss()
                    getWeek()
                }
            })
        }
    }

    override fun initData() {
        super.initData()

        // Shows the current week right away and sets the week bounds before the calendar response
        // arrives.
        mViewBinding.tvDate.text = formatDate(Date())

        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) { baseResponseZ ->
            dismissLoading()
            // A non-zero code is ignored, so the label stays on the current week and no week
            // request is made.
            if (baseResponseZ.code == 0) {
                calendarDates = baseResponseZ.data as ArrayList<String>

                // The last entry in the list is used; an empty list falls back to today.
                val date = if(calendarDates.size>0)DateUtil.parseDate(calendarDates[calendarDates.size-1]) else Date()
                mViewBinding.tvDate.text = formatDate(date)
                getWeek()
            }
        }

        mViewModel.weekLiveData.observe(this) { baseResponseZ ->
            dismissLoading()
            if (baseResponseZ.code == 0) {
                val data = baseResponseZ.data as BloodOxygenBean
                // An average of zero or below is treated as no data and shown as "--".
                if (data.avgValue > 0) {
                    mViewBinding.tvAvgBloodoxygen.text = "${data.avgValue}%"
                } else {
                    mViewBinding.tvAvgBloodoxygen.text = "--"
                }
                loadChartView(data.details)
                chartDataList = data.details
            }
        }
    }

    /**
     * Stores the start and end days of the week that contains the date, as DateUtil defines the
     * week, and returns them as "begin ~ end" in month-day form.
     */
    fun formatDate(date: Date) :String{
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd =  DateUtil.getEndDayOfWeek(date)
        val beginDay = DateUtil.getShowMonthAndDay(requireContext(), weekBegin)
        val endDay = DateUtil.getShowMonthAndDay(requireContext(), weekEnd)
        return "$beginDay ~ $endDay"
    }

    fun getWeek(){
        val beginTime = DateUtil.formatDate(weekBegin)
        val endTime = DateUtil.formatDate(weekEnd)
        mViewModel.getWeek(beginTime,endTime)
    }

    /**
     * Builds one chart item per detail in the list's order, so a bar's position equals the index
     * that onChanged looks up in chartDataList.
     */
    private fun loadChartView(list: List<BloodOxygenDetailBean>) {
        chartDataList = list
        val items = ArrayList<ChartBloodOxygenBarView.Item>()
        for (item in list) {
            items.add(
                mViewBinding.chart.Item(
                    item.value,
                    formatChartDate(item.time)
                )
            )
        }
        mViewBinding.chart.setValues(items)
    }

    private fun formatChartDate(date: String): String {
        // Each bar is labelled with the weekday name of its reading's time.
        return DateUtil.getWeekName(DateUtil.parseDate(date), requireContext())
    }

}
