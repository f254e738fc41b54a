/*
 * Shows one year of blood glucose data and lets the user pick another year. On start, initData
 * puts the current year in the date label and asks for the calendar dates. The calendar observer
 * then picks the year of the last returned date and requests that year, so the first year query
 * waits for the calendar reply. The year observer fills the max, min and average labels and loads
 * the details into the line chart. chartDataList keeps those same details, so the chart's
 * selection callback can look up each point by its position.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.adapter.TableColumn4Adapter
import com.jalmevik.dalletor.databinding.FragmentBloodGlucoseDayBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.data.BloodGlucoseData
import com.jalmevik.dalletor.ui.home.entity.BloodGlucoseBean
import com.jalmevik.dalletor.ui.home.entity.BloodGlucoseDetailBean
import com.jalmevik.dalletor.ui.viewModel.BloodGlucoseViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

/**
 * 血糖-年
 */
class BloodGlucoseYearFragment : BaseMvvmFragment<BloodGlucoseViewModel, FragmentBloodGlucoseDayBinding>() {
    var adapter: TableColumn3Adapter? = null
    /**
     * Holds the details currently drawn in the chart, in the same order as the chart items, so a
     * chart position i reads entry i here.
     */
    var chartDataList: List<BloodGlucoseDetailBean>? = null
    /**
     * Dates from the calendar response, later given to the popup through setValues; the list stays
     * empty until that response arrives.
     */
    var calendarDates = ArrayList<String>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodGlucoseDayBinding {
        return FragmentBloodGlucoseDayBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_glucose_day
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) { response: BaseResponseZ<List<String?>> ->
            dismissLoading()
            if (response.code == 0) {
                calendarDates = response.data as ArrayList<String>
                var year = DateUtil.formatYear(Date())
                // The last date in the list decides the year; with no dates the current year is
                // kept.
                if (calendarDates.size > 0) {
                    year = DateUtil.formatYear(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = year
                // The year request is made only after the calendar reply, and it uses the same
                // string that was just shown in the label.
                mViewModel.getYear(year)
            }
        }
        mViewModel.yearLiveData.observe(this) { response: BaseResponseZ<BloodGlucoseBean> ->
            dismissLoading()
            if (response.code == 0) {
                val data = response.data
                // A value of zero or below is shown as "--", so maxValue 0 prints "--" instead of
                // "0".
                mViewBinding.tvMaxValue.text = if (data!!.maxValue > 0) data.maxValue.toString() else "--"
                mViewBinding.tvMinValue.text = if (data.minValue > 0) data.minValue.toString() else "--"
                mViewBinding.tvAvgValue.text = if (data.avgValue > 0) data.avgValue.toString() else "--"
                loadChartView(data.details)
                chartDataList = data.details
            }
        }
    }

    override fun initView() {
        super.initView()
        //表格
        val referenceValues = BloodGlucoseData().getReferenceValues(requireContext())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = layoutManager
        val adapter = TableColumn4Adapter(referenceValues, context)
        mViewBinding.rvReferenceValue.adapter = adapter


        //折线图
        mViewBinding.chart.parentScrollView = mViewBinding.viewRoot
        mViewBinding.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // If there is no data yet or the position is past the end, only the value label
                // resets to "--" and the time label keeps its old text.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val item = chartDataList!![position]
                    // A null or empty time shows "--"; otherwise the time is read as an integer
                    // and formatted with getShowMonth.
                    mViewBinding.tvChooseTime.text = if(item.time.isNullOrEmpty()) "--" else DateUtil.getShowMonth(requireContext(), item.time!!.toInt())
                    mViewBinding.tvSelectedValue.text = item.value.toString()
                } else {
                    mViewBinding.tvSelectedValue.text = "--"
                }
            }
        })

        mViewBinding.tvDate.setOnClickListener {
            // The popup spans from Constants.CALENDAR_BEGIN_TIME to today, with today's formatted
            // date passed in as well.
            val window: CalendarPopupWindow = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()))
            window.animationStyle = com.jalmevik.dalletor.R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The picked date is cut down to its year, and the label text is then sent as
                    // the year argument, so the request matches what is shown.
                    mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))
                    window.dismiss()
                    mViewModel.getYear(mViewBinding.tvDate.text.toString())
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // This label is a placeholder until the calendar observer may replace it with the year of
        // the latest date.
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        mViewModel.getCalendar()
    }

    /*1，折线图数据加载*/
    private fun loadChartView(list: List<BloodGlucoseDetailBean>?) {
        // Each detail becomes one chart item made of its value as a Float and its time, in list
        // order, which keeps chart positions lined up with chartDataList.
        chartDataList = list
        val values: MutableList<ChartLineView.Item> = ArrayList()
        for (bean in list!!) {
            values.add(mViewBinding.chart.Item(bean.value.toFloat(), bean.time))
        }
        mViewBinding.chart.setValues(values)
    }
}
