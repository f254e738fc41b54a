/*
 * Starts with today's date shown and asks the view model for the calendar of days that have
 * readings. The calendar observer then loads the last of those days, or today if there are none. A
 * date picked in the popup loads that day. dayLiveData fills the summary and the chart.
 * chartDataList keeps the same details, so a touched chart position maps back to a reading's time
 * and value.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn4Adapter
import com.jalmevik.dalletor.databinding.FragmentBloodGlucoseDayBinding
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseDetailBean
import com.jalmevik.dalletor.modules.health.data.BloodGlucoseData
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodGlucoseViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import java.util.Date

/**
 * A day of blood glucose, shaped like the week, month and year pages: the latest day with
 * readings first, another chosen in the calendar popup; each reading a point of the chart; the
 * day's highest, lowest and average ("--" without readings).
 */
class BloodGlucoseDayFragment : BaseMvvmFragment<BloodGlucoseViewModel, FragmentBloodGlucoseDayBinding>() {
    /**
     * The dates that have readings, handed to the calendar popup. They are replaced on every
     * successful calendar result.
     */
    private var calendarDates = arrayListOf<String>()
    /**
     * Kept in the same order as the chart's items, because both are built from the same details. A
     * chart position is therefore an index into this list.
     */
    private var chartDataList: List<BloodGlucoseDetailBean> = emptyList()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBloodGlucoseDayBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_blood_glucose_day

    override fun initView() {
        super.initView()
        mViewBinding.rvReferenceValue.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvReferenceValue.adapter = TableColumn4Adapter(BloodGlucoseData().getReferenceValues(requireContext()), context)
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // A position with no reading behind it shows "--" for both the time and the value.
                val bean = chartDataList.getOrNull(position)
                mViewBinding.tvChooseTime.text = bean?.time ?: "--"
                mViewBinding.tvSelectedValue.text = bean?.value?.toString() ?: "--"
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup opens on the date currently shown, within the range from
            // CALENDAR_BEGIN_TIME to today.
            val window = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), mViewBinding.tvDate.text.toString())
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    window.dismiss()
                    mViewBinding.tvDate.text = date
                    mViewModel.getDay(date)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        mViewBinding.tvDate.text = DateUtil.formatDate(Date())
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            if (it.code == 0) {
                calendarDates = ArrayList(it.data ?: emptyList())
                // The last calendar entry is taken as the latest day. An empty or null calendar
                // falls back to today.
                val date = calendarDates.lastOrNull() ?: DateUtil.formatDate(Date())
                mViewBinding.tvDate.text = date
                mViewModel.getDay(date)
            }
        }
        mViewModel.dayLiveData.observe(this) {
            // The result code is not checked here. Only a null day is ignored, and the previous
            // day's figures stay on screen.
            val bean = it.data ?: return@observe
            // A value of 0 counts as "no readings", so a day without readings shows "--" instead
            // of 0.
            mViewBinding.tvMaxValue.text = if (bean.maxValue > 0) bean.maxValue.toString() else "--"
            mViewBinding.tvMinValue.text = if (bean.minValue > 0) bean.minValue.toString() else "--"
            mViewBinding.tvAvgValue.text = if (bean.avgValue > 0) bean.avgValue.toString() else "--"
            // Until a point is touched, the selected value shows the day's average.
            mViewBinding.tvSelectedValue.text = if (bean.avgValue > 0) bean.avgValue.toString() else "--"
            chartDataList = bean.details
            mViewBinding.chart.setValues(bean.details.map { d -> mViewBinding.chart.Item(d.value, d.time) })
        }
    }
}
