/*
 * Shows a month of blood-oxygen readings: a reference-value table, an average, and a bar chart
 * where a tapped bar shows its date and value. After initData sets the current month, the view
 * model's calendar result picks the month that is shown, and that month's text is what getMonth is
 * called with. The month observer stores the details in chartDataList and builds the chart from
 * them, so chart positions map back to beans. Picking a date in the calendar popup fetches that
 * month again through the same observer.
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

/**
 * @name 血氧-月
 * @class name：com.jalmevik.dalletor.ui.home
 */
class BloodOxygenMonthFragment:BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenBinding>() {
    var adapter: TableColumn3Adapter? = null
    /**
     * Holds the last list given to loadChartView, in the same order as the chart items, so a chart
     * position indexes it directly.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null
    /**
     * Filled by the calendar observer and handed to each new popup through setValues.
     */
    var calendarDates: ArrayList<String> = arrayListOf()
    var referenceValues: List<TableColumn3Bean> = arrayListOf()
    /**
     * Day-of-month strings in the unpadded "d" form from loadChartView; only matching days get
     * true as the third Item argument, so the 9th matches but the 10th does not.
     */
    val chartText = arrayOf("2", "9", "16", "23", "30")

    override fun getLayoutId() = R.layout.fragment_blood_oxygen_day

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBloodOxygenBinding = FragmentBloodOxygenBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        val bloodOxygenData = BloodOxygenData()
        val referenceValues = bloodOxygenData.getReferenceValues(requireContext())
        //血氧参考值
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = layoutManager
        val adapter = TableColumn2Adapter(referenceValues, context)
        mViewBinding.rvReferenceValue.adapter = adapter

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartBloodOxygenBarView.OnListener {
            override fun onChanged(position: Int) {
                // A null list or a position at or past its size shows "--" for the value and
                // leaves tvChooseTime as it was.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val bean = chartDataList!![position]
                    val showDay: String =
                        DateUtil.getShowDay(requireContext(), DateUtil.parseDate(bean.time))

                    // A null or empty time shows "--" instead of being parsed.
                    mViewBinding.tvChooseTime.text = if (bean.time.isNullOrEmpty()) "--" else
                        DateUtil.getShowDay(requireContext(), DateUtil.parseDate(bean.time))
                    mViewBinding.tvSelectedValue.text = "${bean.value}%"
                } else {
                    mViewBinding.tvSelectedValue.text = "--"
                }
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup spans Constants.CALENDAR_BEGIN_TIME up to today, with today's formatted
            // date as the last argument.
            val window =
                CalendarPopupWindow(
                    requireContext(),
                    Constants.CALENDAR_BEGIN_TIME,
                    Date(),
                    DateUtil.formatDate(Date())
                )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.listener = object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The picked date is cut to year-month, and that label text is then the key
                    // passed to getMonth.
                    mViewBinding.tvDate.text =
                        DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    window.dismiss()
                    mViewModel.getMonth(mViewBinding.tvDate.text.toString())

                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The current month shows until the calendar result replaces it; getCalendar's response is
        // what triggers the first getMonth.
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewModel.getCalendar()

    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this, {
            // Loading is dismissed on every response, even when the code is non-zero.
            dismissLoading()
            if (it.code == 0) {
                // On a non-zero code nothing below runs, so the label keeps its value and no month
                // is requested.
                calendarDates = it.data as ArrayList<String>
                var default = DateUtil.formatYearMonth(Date())
                // The last entry of calendarDates sets the default month, so an entry in March
                // shows March's year-month; an empty list keeps the current month.
                if (calendarDates.size > 0) {
                    default = DateUtil.formatYearMonth(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = default
                mViewModel.getMonth(mViewBinding.tvDate.text.toString())
            }

        })
        mViewModel.monthLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as BloodOxygenBean
                // An average of zero or below shows "--" instead of a percentage.
                if (data.avgValue > 0) {
                    mViewBinding.tvAvgBloodoxygen.text = "${data.avgValue}%"
                } else {
                    mViewBinding.tvAvgBloodoxygen.text = "--"
                }
                loadChartView(data.details)
            }

        }
    }

    /**
     * Adds one chart item per detail, in list order, labelled with its day of month.
     */
    private fun loadChartView(list: List<BloodOxygenDetailBean>) {
        chartDataList = list
        val items = ArrayList<ChartBloodOxygenBarView.Item>()
        for (item in list) {
            val date = DateUtil.format(DateUtil.parseDate(item.time), "d")
            items.add(
                mViewBinding.chart.Item(
                    item.value,
                    date,
                    chartText.contains(date)
                )
            )
        }
        mViewBinding.chart.values = items

    }

    /**
     * Turns a time string into month/day form, so a date of 5 March becomes "3/5".
     */
    private fun formatChartTime(time: String): String {
        return DateUtil.format(DateUtil.parseDate(time), "M/d")
    }

}
