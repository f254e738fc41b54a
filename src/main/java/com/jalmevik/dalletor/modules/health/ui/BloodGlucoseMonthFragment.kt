/*
 * Shows one month of blood glucose readings: a reference-value table, max, min and average
 * figures, and a line chart whose selected point is shown as a time and value. On start the
 * fragment asks for the calendar of recorded dates. It then selects the month of the last date, or
 * the current month when there are none, and asks for that month. The month result fills the
 * summary fields and the chart. Picking a date in the calendar popup reloads the view with that
 * month.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.adapter.TableColumn4Adapter
import com.jalmevik.dalletor.databinding.FragmentBloodGlucoseDayBinding
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseDetailBean
import com.jalmevik.dalletor.modules.health.data.BloodGlucoseData
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodGlucoseViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class BloodGlucoseMonthFragment : BaseMvvmFragment<BloodGlucoseViewModel, FragmentBloodGlucoseDayBinding>() {

    var adapter: TableColumn3Adapter? = null
    /**
     * Details of the loaded month, indexed by the chart position that onChanged receives; null
     * until the first successful month response.
     */
    var chartDataList: List<BloodGlucoseDetailBean>? = null
    /**
     * Dates returned by getCalendar; they are passed to the popup, and the last entry decides
     * which month is loaded first.
     */
    var calendarDates: ArrayList<String> = arrayListOf()
    /**
     * A chart point shows its day label only when its "d"-formatted day equals one of these, so
     * day 9 is labelled and day 10 is not.
     */
    val chartText = arrayOf("2", "9", "16", "23", "30")

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodGlucoseDayBinding {
        return FragmentBloodGlucoseDayBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        val values = BloodGlucoseData().getReferenceValues(requireContext())
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = linearLayoutManager
        val adapter = TableColumn4Adapter(values, context)
        mViewBinding.rvReferenceValue.adapter = adapter

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // Covers taps that come before any data or beyond the list; then only the value
                // resets to "--" and the time text keeps its old content.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val bean = chartDataList!![position]
                    mViewBinding.tvChooseTime.text =
                        if (bean.time.isNullOrEmpty()) "--" else DateUtil.getShowDay(
                            requireContext(), DateUtil.parseDate(bean.time)
                        )
                    mViewBinding.tvSelectedValue.text = "${bean.value}"
                } else {
                    mViewBinding.tvSelectedValue.text = "--"
                }
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(Date())
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    mViewBinding.tvDate.text =
                        DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    window.dismiss()
                    // The chosen full date is reduced to year-month, and that same label text is
                    // sent to getMonth, so the label and the request match.
                    mViewModel.getMonth(mViewBinding.tvDate.text.toString())
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // Shown as a placeholder until the calendar response replaces it.
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this){
            dismissLoading()
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                // Uses the month of the last calendar entry, so a last date in March loads March;
                // an empty list falls back to the current month.
                val time =
                    if (calendarDates.size > 0) DateUtil.formatYearMonth(
                        DateUtil.parseDate(
                            calendarDates.get(
                                calendarDates.size - 1
                            )
                        )
                    ) else DateUtil.formatYearMonth(Date())
                mViewBinding.tvDate.text = time
                // The month is requested only after the calendar has arrived, so the first load
                // depends on the calendar request succeeding.
                mViewModel.getMonth(time)
            }
        }
        mViewModel.monthLiveData.observe(this){
            dismissLoading()
            if (it.code == 0) {
                val bean = it.data!!
                // A value of zero or below is shown as "--" rather than as a number.
                mViewBinding.tvMaxValue.text = if (bean.maxValue > 0) "${bean.maxValue}" else "--"
                mViewBinding.tvMinValue.text = if (bean.minValue > 0) "${bean.minValue}" else "--"
                mViewBinding.tvAvgValue.text = if (bean.avgValue > 0) "${bean.avgValue}" else "--"
                // loadChartView already stores this list in chartDataList, so the next line
                // assigns the same list again.
                loadChartView(bean.details)
                chartDataList = bean.details
            }
        }
    }

    /**
     * Builds one chart item per detail, in list order, so chart position i corresponds to
     * chartItems[i] in onChanged.
     */
    private fun loadChartView(chartItems: List<BloodGlucoseDetailBean>) {
        chartDataList = chartItems
        // This local list shadows the field of the same name; the field was set on the line above.
        val chartDataList = arrayListOf<ChartLineView.Item>()
        chartItems.forEach { item ->
            val day = DateUtil.format(DateUtil.parseDate(item.time), "d")
            chartDataList.add(mViewBinding.chart.Item(item.value, day, chartText.contains(day)))
        }
        mViewBinding.chart.setValues(chartDataList)
    }

    /**
     * Returns the same day layout that getViewBinding inflates through
     * FragmentBloodGlucoseDayBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_glucose_day
    }
}
