/*
 * Shows a year of weight records as a line chart with a year picker. On start it asks the view
 * model for the dates that have records. When that list arrives, the year of the last date is
 * shown and that year's data is requested, so the year view waits on the calendar reply. The year
 * reply fills the average BMI and weight-change fields, keeps the detail list and feeds the chart.
 * Moving along the chart then reads that same list by position, and picking a date in the popup
 * requests that date's year.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.mikephil.charting.data.Entry
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentWeightYearDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.modules.health.bean.WeightDetailBean
import com.jalmevik.dalletor.modules.health.bean.WeightWeekBean
import com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.FormatUtil
import androidx.lifecycle.Observer
import java.util.ArrayList
import java.util.Date

class WeightYearDetailFragment : BaseMvvmFragment<WeightInfoViewModel, FragmentWeightYearDetailBinding>() {

    /**
     * Details of the last loaded year, null until a successful year reply with data. The chart
     * listener reads it by chart position, so it must stay in the same order as the items given to
     * the chart.
     */
    var dataList:List<WeightDetailBean>?=null

    /**
     * Dates that have records, replaced by each successful calendar reply and handed to every new
     * popup.
     */
    var calendarDates:ArrayList<String> = ArrayList()

    val entries: MutableList<Entry> = ArrayList()

    var xLabelArray = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight_year_detail
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWeightYearDetailBinding {
        return FragmentWeightYearDetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // The same unit text labels both the header value and the tab values.
        val unit = KGUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        mViewBinding.clTop.tvWeightUnit.text = unit
        mViewBinding.tab.tvUnit.text = unit
        mViewBinding.clTop.chart.setParentScrollView(mViewBinding.scrollView)
        mViewBinding.clTop.tvDate.text = DateUtil.formatYear(Date())
        mViewBinding.tab.tvBmi.text = getString(R.string.year_average_bmi)
        mViewBinding.tab.tvComparisonWithYesterday.text = getString(R.string.year_weight_change)

        mViewBinding.clTop.tvDate.setOnClickListener {
            // A new popup is built on each click, spanning from Constants.CALENDAR_BEGIN_TIME to
            // today, with today's date as its selected value.
            var calendarPopupWindow = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()))
            calendarPopupWindow.animationStyle = R.style.popwin_anim_style
            calendarPopupWindow.showAsDropDown(mViewBinding.clTop.tvDate, 80, 0, 0)
            calendarPopupWindow.setValues(calendarDates)
            calendarPopupWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // Only the year of the picked date is shown, and that label text is what gets
                    // requested. For example, a picked date in 2023 shows and requests the same
                    // formatted year text.
                    mViewBinding.clTop.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))
                    calendarPopupWindow.dismiss()
                    mViewModel.getWeightByYear(mViewBinding.clTop.tvDate.text.toString())
                }
            })
        }

        mViewBinding.clTop.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // When no year has loaded, or the position is past the list's end, both fields
                // show "--" instead of throwing.
                if (dataList == null || dataList!!.size <= position) {
                    mViewBinding.clTop.tvWeightValue.text = "--"
                    mViewBinding.clTop.tvChooseTime.text = "--"
                    return
                }
                var bean: WeightDetailBean = dataList!![position]
                mViewBinding.clTop.tvWeightValue.text= FormatUtil.floatKeepOneDecimal(bean.weight).toString()
                mViewBinding.clTop.tvChooseTime.text = "--"
                // The stored date is converted to Int for the month label.
                mViewBinding.clTop.tvChooseTime.text = DateUtil.getShowMonth(requireContext(),bean.date.toInt())
            }
        })
        var guides: Array<Float> = arrayOf(0f, 20f, 40f, 60f, 80f)
        mViewBinding.clTop.chart.setGuides(guides)
    }

    override fun initData() {
        super.initData()
        // The loading indicator is dismissed by whichever observer reply comes back.
        showLoading()
        mViewModel.getWeightCalendar()
    }

    override fun initDataObserver() {
        mViewModel.weightByYearBeanLiveData.observe(this, Observer {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as WeightWeekBean?
                val items = ArrayList<ChartLineView.Item>()
                if (data != null) {
                    mViewBinding.tab.tvBmiValue.text = data.avgBmi.toString()
                    mViewBinding.tab.tvYesterdayDiffWeight.text = data.weightDiff.toString()
                    dataList = data.details
                    // Each detail becomes one chart item of weight and date, in list order, so
                    // chart position n reads dataList[n].
                    for (mDatum in dataList!!) {
                        items.add(mViewBinding.clTop.chart.Item(mDatum.weight, mDatum.date))
                    }
                }
                // Runs even when data is null, so the chart then gets an empty item list. A
                // nonzero code leaves the chart and fields untouched.
                mViewBinding.clTop.chart.setValues(items)
            }
        })

        mViewModel.weightCalendarLiveData.observe(this, Observer {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as List<String>?
                if (data != null) {
                    calendarDates = data as ArrayList<String>
                    // Falls back to the current year when no dates are recorded.
                    var date: String = DateUtil.formatYear(Date())
                    if (calendarDates.isNotEmpty()) {
                        // Show the year of the most recent recorded date
                        date = DateUtil.formatYear(DateUtil.parseDate(calendarDates[calendarDates.size-1]))
                    }
                    mViewBinding.clTop.tvDate.text = date
                    // The year reply arrives through weightByYearBeanLiveData above.
                    mViewModel.getWeightByYear(date)
                }
            }
        })
    }


    companion object {
        fun newInstance(): WeightYearDetailFragment {
            return WeightYearDetailFragment()
        }
    }

}
