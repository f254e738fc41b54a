/*
 * Shows one year of blood glucose readings: a reference-value table, maximum, minimum and average
 * figures, and a line chart whose selected point fills a detail row. initData puts the current
 * year in tvDate and requests the calendar. The calendar observer stores the returned date
 * strings, moves tvDate to the year of the last one and requests that year. The year observer then
 * fills the summary and the chart. Picking a date in the calendar popup requests that year
 * directly, and chartDataList is shared between the year observer and the chart listener, which
 * reads it by the chart's selected position.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.adapter.TableColumn4Adapter
import com.jalmevik.dalletor.databinding.FragmentBloodGlucoseDayBinding
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseBean
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseDetailBean
import com.jalmevik.dalletor.modules.health.data.BloodGlucoseData
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodGlucoseViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class BloodGlucoseYearFragment :
    BaseMvvmFragment<BloodGlucoseViewModel, FragmentBloodGlucoseDayBinding>() {
    var adapter: TableColumn3Adapter? = null
    /**
     * Details of the year last loaded. It stays null until the first year response, so until then
     * the chart listener shows "--" as the value.
     */
    var chartDataList: List<BloodGlucoseDetailBean>? = null
    /**
     * Date strings from the calendar response. The list is empty until that response arrives, and
     * it is handed to each popup opened afterwards.
     */
    var calendarDates = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_glucose_day
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodGlucoseDayBinding {
        return FragmentBloodGlucoseDayBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        val data = BloodGlucoseData()
        val referenceValues = data.getReferenceValues(requireContext())

        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = manager
        val adapter = TableColumn4Adapter(referenceValues, context)
        mViewBinding.rvReferenceValue.setAdapter(adapter)
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // Guards against a position past the loaded details. For example, position 5 with
                // 3 details leaves tvChooseTime unchanged and shows "--" as the value.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val bean = chartDataList!![position]
                    // The time string is parsed as an Int before it becomes a month label, and a
                    // null or empty time shows "--" instead.
                    mViewBinding.tvChooseTime.text =
                        if (bean.time.isNullOrEmpty()) "--" else DateUtil.getShowMonth(
                            requireContext(),
                            bean.time!!.toInt()
                        )
                    mViewBinding.tvSelectedValue.text = bean.value.toString()
                } else {
                    mViewBinding.tvSelectedValue.setText("--")
                }
            }
        })
        // A new popup is built on each tap, spanning Constants.CALENDAR_BEGIN_TIME to now, with
        // the current date passed formatted.
        mViewBinding.tvDate.setOnClickListener { view: View? ->
            val window = CalendarPopupWindow(
                requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(),
                DateUtil.formatDate(Date())
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The picked date is cut down to its year, so any day picked within one year
                    // loads the same data.
                    mViewBinding.tvDate.setText(DateUtil.formatYear(DateUtil.parseDate(date)))
                    window.dismiss()
                    // Reads the year back from tvDate, so the request uses exactly the string now
                    // shown.
                    mViewModel.getYear(mViewBinding.tvDate.text.toString())
                }
            })
        }
    }

    override fun initData() {
        super.initData()

        mViewBinding.tvDate.setText(DateUtil.formatYear(Date()))
        mViewModel.getCalendar();
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) { response: BaseResponseZ<*> ->
            dismissLoading()
            if (response.code == 0) {
                // Replaces the stored dates with the response list, so later popups mark these
                // dates.
                calendarDates = response.data as ArrayList<String>
                var date: String = DateUtil.formatYear(Date())
                // The last entry in the returned list decides which year is shown first. With an
                // empty list, the current year from the line above stays.
                if (calendarDates.size > 0) {
                    date = DateUtil.formatYear(
                        DateUtil.parseDate(
                            calendarDates.get(calendarDates.size - 1)
                        )
                    )
                }
                mViewBinding.tvDate.text = date
                mViewModel.getYear(date);
            }
        }
        mViewModel.yearLiveData.observe(this) { response: BaseResponseZ<*> ->
            dismissLoading()

            if (response.code == 0) {
                val bean = response.data as BloodGlucoseBean
                // A value of zero or below counts as no reading and shows "--". The same rule
                // applies to the minimum and the average.
                mViewBinding.tvMaxValue.setText(if (bean.maxValue > 0) bean.maxValue.toString() else "--")
                mViewBinding.tvMinValue.setText(if (bean.minValue > 0) bean.minValue.toString() else "--")
                mViewBinding.tvAvgValue.setText(if (bean.avgValue > 0) bean.avgValue.toString() else "--")
                loadChartView(bean.details)
                chartDataList = bean.details
            }
        }
    }

    /**
     * Builds one chart item per detail, in list order, so chart position n maps to
     * chartDataList[n] in the chart listener.
     */
    private fun loadChartView(list: List<BloodGlucoseDetailBean>) {
        chartDataList = list
        val itemList = ArrayList<ChartLineView.Item>()
        for (bean in list) {
            itemList.add(mViewBinding.chart.Item(bean.value, bean.time))
        }
        mViewBinding.chart.setValues(itemList)
    }
}
