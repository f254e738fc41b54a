/*
 * Shows a year of blood oxygen readings as an average, a bar chart and a reference table. On start
 * the fragment shows the current year and asks the view model for the dates that have data. When
 * that list arrives, it switches to the year of the last entry and requests that year's data. The
 * year response fills the average text and the chart, and is kept in chartDataList so chart
 * selections can look up the matching entry. Picking a date in the calendar popup requests the
 * chosen year through the same path.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

class BloodOxygenYearFragment : BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenBinding>() {

    /**
     * Dates with data from the calendar response. The list starts empty and is passed to the popup
     * each time it opens, so a popup opened before the response marks no dates.
     */
    var calendarDates = ArrayList<String>()
    var referenceValues = mutableListOf<TableColumn3Bean>()
    /**
     * Entries behind the current chart bars, indexed the same way as the chart items; null until
     * the first successful year response.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null

    var adapter: TableColumn3Adapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_oxygen_day
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBloodOxygenBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()

        val data = BloodOxygenData()
        val context = requireContext()
        val referenceValues = data.getReferenceValues(context)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = layoutManager
        val adapter =
            TableColumn2Adapter(
                referenceValues,
                context
            )
        mViewBinding.rvReferenceValue.adapter = adapter

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartBloodOxygenBarView.OnListener {
            override fun onChanged(index: Int) {
                // An index past the list only resets the value text to "--" and leaves the
                // previous time label in place; for example, with 12 entries, index 12 takes the
                // else branch.
                if (chartDataList != null && chartDataList!!.size > index) {
                    val bloodOxygenDetail = chartDataList!![index]
                    mViewBinding.tvChooseTime.text = if (bloodOxygenDetail.time.isNullOrEmpty()) {
                        "--"
                    } else {
                        // The entry time is parsed as an Int and handed to DateUtil to produce the
                        // month label shown for the selected bar.
                        DateUtil.getShowMonth(
                            requireContext(),
                            bloodOxygenDetail.time.toInt()
                        )
                    }
                    mViewBinding.tvSelectedValue.text = "${bloodOxygenDetail.value}%"
                } else {
                    mViewBinding.tvSelectedValue.text = "--"
                }
            }
        })

        mViewBinding.tvDate.setOnClickListener { v ->
            val calendarWindow = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date())
            )
            calendarWindow.animationStyle = R.style.popwin_anim_style
            calendarWindow.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            // Dates are set after the popup is shown, using whatever the last calendar response
            // stored.
            calendarWindow.setValues(calendarDates)
            calendarWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The picked date is reduced to its year, and that year text is exactly what
                    // getYear receives.
                    mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))
                    calendarWindow.dismiss()
                    mViewModel.getYear(mViewBinding.tvDate.text.toString())
                }
            })
        }
    }

    override fun initData() {
        super.initData()

        mViewBinding.tvDate.text = DateUtil.formatYear(Date())

        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        // Responses with a nonzero code do nothing beyond dismissing the loading indicator, so the
        // date text keeps the current year set in initData.
        mViewModel.calendarLiveData.observe(this) { baseResponse ->
            dismissLoading()
            if (baseResponse.code == 0) {
                calendarDates = baseResponse.getData() as ArrayList<String>

                // Falls back to the current year when the list is empty; otherwise the year of the
                // last listed date is used, so a list ending in a date from an earlier year opens
                // that year instead.
                var date = DateUtil.formatYear(Date())
                if (calendarDates.size > 0) {
                    val currentDate = calendarDates[calendarDates.size - 1]
                    date = DateUtil.formatYear(DateUtil.parseDate(currentDate))
                }
                mViewBinding.tvDate.text = date

                mViewModel.getYear(mViewBinding.tvDate.text.toString())
            }
        }

        mViewModel.yearLiveData.observe(this) { baseResponse ->
            dismissLoading()
            if (baseResponse.code == 0) {
                val bloodOxygenBean = baseResponse.getData() as BloodOxygenBean
                // An average of zero or below is shown as "--" rather than as a percentage.
                if (bloodOxygenBean.avgValue > 0) {
                    mViewBinding.tvAvgBloodoxygen.text = "${bloodOxygenBean.avgValue}%"
                } else {
                    mViewBinding.tvAvgBloodoxygen.text = "--"
                }

                loadChartView(bloodOxygenBean!!.details)

                chartDataList = bloodOxygenBean!!.details
            }
        }
    }

    /**
     * Converts each detail into a chart Item of value and time in list order, so chart index i
     * maps back to dataList[i] in the selection listener.
     */
    private fun loadChartView(dataList: List<BloodOxygenDetailBean>) {
        chartDataList = dataList
        val itemList = ArrayList<ChartBloodOxygenBarView.Item>()
        dataList.forEach {
            itemList.add(mViewBinding.chart.Item(it.value, it.time))
        }
        mViewBinding.chart.setValues(itemList)
    }

}
