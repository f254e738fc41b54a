/*
 * Shows one month of step data: totals above a bar chart of daily steps, with a calendar popup to
 * switch months. initData shows loading and requests the available calendar dates. The calendar
 * observer picks the month to show and requests it, and the month observer fills the totals and
 * passes the daily details to loadChartView. loadChartView stores the list in chartDateList so the
 * chart's selection callback can look up the tapped day by position. Picking a date in the popup
 * requests that month again.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentStepMonthBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.StepWeekBean
import com.jalmevik.dalletor.ui.home.entity.StepWeekDetailBean
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.ui.widget.ChartStepBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

class StepMonthFragment : BaseMvvmFragment<StepViewModel, FragmentStepMonthBinding>() {

    var adapter: TableColumn3Adapter? = null
    /**
     * Holds the dates returned by getCalendar and is handed to the popup. It stays empty until the
     * first calendar result arrives.
     */
    var calendarDates: ArrayList<String> = arrayListOf()

    var referenceValues: List<TableColumn3Bean> = arrayListOf()


    /**
     * Holds the daily details of the shown month, indexed by chart position. It is null until the
     * first month result arrives.
     */
    var chartDateList: List<StepWeekDetailBean>? = null
    /**
     * Day labels that are passed to the chart as selected. A detail dated the 16th gets selected =
     * true, while one dated the 17th gets false.
     */
    val chartText = arrayOf("2", "9", "16", "23", "30")

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStepMonthBinding {
        return FragmentStepMonthBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_week
    }

    override fun initView() {
        super.initView()
        // The distance unit label follows HealthApplication.measureUnit as it stands when the view
        // is created.
        mViewBinding.icSameView.tvDistanceUnit.text =
            KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartStepBarView.OnListener {
            override fun onChanged(position: Int) {

                // A missing list or a position past its end shows "--" in both fields. Otherwise
                // the day's steps are shown only when above 0.
                if (chartDateList != null && (chartDateList!!.size > position)) {
                    val bean = chartDateList?.get(position)
                    mViewBinding.tvChooseSteps.text = if (bean?.steps!! > 0) bean.steps.toString() else "--"
                    mViewBinding.tvChooseTime.text =
                        DateUtil.getShowDay(requireContext(), DateUtil.parseDate(bean.time))
                } else {
                    mViewBinding.tvChooseSteps.text = "--"
                    mViewBinding.tvChooseTime.text = "--"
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
            window.apply {
                animationStyle = R.style.popwin_anim_style
                showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
                setValues(calendarDates)
                setListener(object : OnCalendarListener {
                    override fun onClick(date: String) {
                        // The popup gives a full date. The label shows only its year and month,
                        // while the full date string is what goes to getMonth.
                        val time = DateUtil.formatYearMonth(DateUtil.parseDate(date))
                        mViewBinding.tvDate.text = time
                        window.dismiss()
                        mViewModel.getMonth(date)
                    }
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        showLoading()
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                var time = DateUtil.formatYearMonth(Date())
                // The last calendar date decides the first month shown, and with no dates the
                // current month is used. A last date in March gives March's year-month, which is
                // both shown and requested.
                if (calendarDates.size > 0) {
                    time = calendarDates[calendarDates.size - 1]
                    time = DateUtil.formatYearMonth(DateUtil.parseDate(time))
                }
                mViewBinding.tvDate.text = time
                mViewModel.getMonth(time)
            }
        }
        mViewModel.monthLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as StepWeekBean
                // Each total shows "--" instead of the number when it is 0 or less.
                mViewBinding.icSameView.tvTotalSteps.text =  if (data.totalSteps > 0)data.totalSteps.toString() else "--"
                mViewBinding.icSameView.tvAvgSteps.text = if (data.avgSteps > 0)data.avgSteps.toString() else "--"
                mViewBinding.icSameView.tvConsume.text =
                    if (data.totalCalorie > 0) data.totalCalorie.toString() else "--"
                mViewBinding.icSameView.tvDistance.text =
                    if (data.totalDistance > 0) data.totalDistance.toString() else "--"

                // The month result must carry details, because the !! throws if they are null.
                loadChartView(data.details!!)

            }
        }
    }

    private fun loadChartView(list: List<StepWeekDetailBean>) {
        chartDateList = list
        // This local list shadows the parameter. Each detail becomes one chart item in the same
        // order, so chart position i maps to chartDateList[i] in onChanged.
        val list = arrayListOf<ChartStepBarView.Item>()
        chartDateList?.forEach {
            // Each detail's time must be non-null. The day is formatted with pattern "d" and
            // compared with chartText to set the item's selected flag.
            val day = DateUtil.format(DateUtil.parseDate(it.time!!), "d")
            val selected = chartText.contains(day)
            list.add(mViewBinding.chart.Item(it.steps, day ?: "", selected))
        }
        mViewBinding.chart.setValues(list)
    }
}
