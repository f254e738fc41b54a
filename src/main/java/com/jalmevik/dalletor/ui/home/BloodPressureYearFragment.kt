/*
 * Shows one year of blood-pressure readings as an interval bar chart beside a reference-value
 * table. initData sets the year label and asks the view model for the calendar dates. The calendar
 * observer picks the year of the last listed date and requests that year's data. The year observer
 * fills the average and the chart and keeps the details in chartDataList. The chart's selection
 * listener reads that list by index. Picking a date in the calendar popup starts a new year
 * request for that date's year.
 */
package com.jalmevik.dalletor.ui.home

import android.text.TextUtils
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
import com.jalmevik.dalletor.ui.home.entity.BloodPressureBean
import com.jalmevik.dalletor.ui.home.entity.BloodPressureDetailBean
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.ArrayList
import java.util.Date

class BloodPressureYearFragment : BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureWeekBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_pressure_week
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodPressureWeekBinding {
        return FragmentBloodPressureWeekBinding.inflate(inflater, container, false)
    }

    var adapter: TableColumn3Adapter? = null
    /**
     * Dates from the calendar response, handed to the popup; until that response arrives the popup
     * gets an empty list.
     */
    var calendarDates = ArrayList<String>()
    /**
     * Stays null until the first successful year response; while null, any chart selection shows
     * "--".
     */
    var chartDataList: List<BloodPressureDetailBean>? = null
    var referenceValues: List<TableColumn3Bean> = ArrayList<TableColumn3Bean>()

    override fun initView() {
        super.initView()
        val itemData = BloodPressureData()
        val referenceValues = itemData.getReferenceValues(requireContext())
        val linearLayoutManager = LinearLayoutManager(getContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.icSameView.rvReferenceValue.setLayoutManager(linearLayoutManager)
        val adapter = TableColumn3Adapter(referenceValues, getContext())
        mViewBinding.icSameView.rvReferenceValue.setAdapter(adapter)
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartIntervalBarView.OnListener {
            // The position indexes chartDataList, which lines up with the chart items because
            // loadChartView adds them in list order. In range, the time is parsed as an Int for
            // the month label, or shows "--" if empty, and the value shows as high/low. Otherwise
            // only the value becomes "--" and the time label keeps its old text.
            override fun onChanged(position: Int) {
                chartDataList?.let {
                    if (it.size > position) {
                        val bean = it[position]
                        mViewBinding.tvChooseTime.text = if (TextUtils.isEmpty(bean.time)) "--" else DateUtil.getShowMonth(requireContext(), bean.time.toInt())
                        mViewBinding.tvSelectedValue.text = "${bean.high}/${bean.low}"
                        return
                    }
                }
                mViewBinding.tvSelectedValue.text = "--"
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            val popupWindow = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()))
            popupWindow.setAnimationStyle(R.style.popwin_anim_style)
            popupWindow.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            popupWindow.setValues(calendarDates)
            popupWindow.setListener(object : OnCalendarListener{
                override fun onClick(date: String) {
                    mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date));
                    popupWindow.dismiss();
                    // The label now holds only the year digits, so parsing it back gives the Int
                    // that getYear needs.
                    mViewModel.getYear(mViewBinding.tvDate.text.toString().toInt());
                }
            })
        }
        // Six guide values from 0 to 200 in steps of 40 set the chart's reference lines.
        val guides = arrayOf(0f, 40f, 80f, 120f, 160f, 200f)
        mViewBinding.chart.setGuides(guides)
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            // Only code 0 is acted on; any other code leaves the label and data as they were.
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                var date = DateUtil.formatYear(Date())
                // The last entry of the list decides the year shown; with an empty list the
                // current year is used.
                if (calendarDates.size > 0) {
                    date = DateUtil.formatYear(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = date;
                mViewModel.getYear(date.toInt());
            }
        }
        mViewModel.yearLiveData.observe(this) { baseResponseZ ->
            dismissLoading()
            if(baseResponseZ.code == 0){
                val tableDetailBean = baseResponseZ.data as BloodPressureBean?
                if (tableDetailBean != null) {
                    // An average of zero or less shows "--"; with null data the previous average
                    // text stays.
                    mViewBinding.icSameView.tvAvgValue.text = if (tableDetailBean.avgHigh > 0) "${tableDetailBean.avgHigh}/${tableDetailBean.avgLow}" else "--"
                }
                // A successful response with null data shows an empty chart.
                loadChartView(tableDetailBean?.details ?: emptyList())
                // For null data this sets the list back to null after loadChartView stored an
                // empty list; either way the listener then shows "--".
                chartDataList = tableDetailBean?.details;
            }
        }
    }

    /**
     * Turns each detail into a chart item of (high, low, time), keeping list order, and stores the
     * same list for the selection listener.
     */
    private fun loadChartView(data: List<BloodPressureDetailBean>) {
        chartDataList = data;
        val values = mutableListOf<ChartIntervalBarView.Item>()
        data.forEach { entity ->
            run {
                values.add(mViewBinding.chart.Item(entity.high.toFloat(), entity.low.toFloat(), entity.time))
            }
        }
        mViewBinding.chart.setValues(values);
    }
}
