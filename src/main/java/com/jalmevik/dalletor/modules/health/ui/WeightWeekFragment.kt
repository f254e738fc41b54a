/*
 * Shows one week of weight readings in a line chart with BMI, weekly change and target weight. On
 * start it asks the view model for the list of dates that have data. It then picks the week of the
 * last listed date, or today, and requests that week's summary. The response fills the stats and
 * the chart. formatDate stores weekBegin/weekEnd and getWeek reads them, so formatDate must run
 * before every getWeek call; the calendar popup and the calendar observer both keep that order.
 * Touching the chart looks up the reading at the touched position in dataList.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentWeightWeekBinding
import com.jalmevik.dalletor.modules.health.bean.WeightDetailBean
import com.jalmevik.dalletor.modules.health.bean.WeightWeekBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel
import com.jalmevik.dalletor.ui.widget.ChartLineView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.SPUtils
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class WeightWeekFragment : BaseMvvmFragment<WeightInfoViewModel, FragmentWeightWeekBinding>() {
    companion object {
        fun newInstance(): WeightWeekFragment {
            return WeightWeekFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight_week
    }

    /**
     * Replaced with the list from weightCalendarLiveData and handed to the calendar popup each
     * time it opens.
     */
    var calendarDates = ArrayList<String>()
    var xLabelArray = ArrayList<String>()
    /**
     * Holds the details of the last loaded week; chart item i is built from element i, so a chart
     * position indexes this list directly.
     */
    var dataList: List<WeightDetailBean>? = null
    /**
     * Set only by formatDate; getWeek force-unwraps both, so calling it before any formatDate
     * throws.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeightWeekBinding {
        return FragmentWeightWeekBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.clTop.chart.setParentScrollView(mViewBinding.viewRoot)
        // The unit label comes from the converter for HealthApplication.measureUnit and is shown
        // next to both the selected and the target weight.
        val intellWeightUnit = KGUnitConverter(context).getConverter(HealthApplication.measureUnit).unit()
        mViewBinding.clTop.tvWeightUnit.text = intellWeightUnit
        mViewBinding.icSameView.tvDiffTitle.text = getString(R.string.week_weight_change)
        mViewBinding.icSameView.tvTargetWeightUnit.text = intellWeightUnit
        // With no saved target the default 0f is shown as "0.0".
        val targetWeight = SPUtils.getInstance().getFloat("TARGET_WEIGHT", 0f)
        mViewBinding.icSameView.tvTargetWeightValue.text = "$targetWeight"
        mViewBinding.clTop.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(
                requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(
                    Date()
                )
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.clTop.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                // formatDate sets the new week bounds before getWeek reads them; the "--"
                // placeholders hide the previous week's reading until the new data arrives.
                override fun onClick(date: String) {
                    mViewBinding.clTop.tvDate.text = formatDate(DateUtil.parseDate(date))
                    window.dismiss()
                    mViewBinding.clTop.tvChooseTime.text = "--"
                    mViewBinding.clTop.tvWeightValue.text = "--"
                    getWeek()
                }

            })
        }

        mViewBinding.clTop.chart.setOnListener(object : ChartLineView.OnListener {
            override fun onChanged(position: Int) {
                // Before the first response, or for a position past the list end, only the weight
                // resets to "--"; the time label keeps its last text.
                if (dataList != null && dataList!!.size > position) {
                    val weightDetailBean = dataList!![position]
                    mViewBinding. clTop.tvWeightValue.text = weightDetailBean.weight.toString()
                    mViewBinding.clTop.tvChooseTime.text =DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(weightDetailBean.date))
                }else{
                    mViewBinding.clTop.tvWeightValue.text = "--"
                }
            }
        })
        mViewBinding.clTop.chart.setGuides(arrayOf(0f, 20f, 40f, 60f, 80f))

    }

    override fun initData() {
        super.initData()
        // Both observers dismiss this loading state, whichever response arrives.
        showLoading()
        mViewModel.getWeightCalendar()
    }

    private fun formatChartDate(date: String): String {
        return DateUtil.getShowWeek(requireContext(), DateUtil.parseDate(date))
    }

    override fun initDataObserver() {
        mViewModel.weightWeekBeanLiveData.observe(this) { bean: BaseResponseZ<*> ->
            dismissLoading()
            // A non-zero code leaves the chart and the stats as they were.
            if (bean.code == 0) {
                val weekBean = bean.data as WeightWeekBean?
                val datas = ArrayList<ChartLineView.Item>()
                if (weekBean != null) {
                    mViewBinding. icSameView.tvBmiValue.text = weekBean.avgBmi.toString()
                    val weightDiff = weekBean.weightDiff
                    mViewBinding.icSameView.tvDiffValue.text = weightDiff.toString()
                    // Only a gain is shown in red with "↑". Zero shows no arrow, and a loss shows
                    // "↓" in the normal weight color. For example, weightDiff -0.5 shows "↓" and
                    // "-0.5".
                    if (weightDiff > 0) {
                        mViewBinding.icSameView.tvDiffFlag.text = "↑"
                        mViewBinding.icSameView.tvDiffValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_EC5D57
                            )
                        )
                        mViewBinding. icSameView.tvDiffFlag.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_EC5D57
                            )
                        )
                    } else if (weightDiff == 0f) {
                        mViewBinding. icSameView.tvDiffFlag.text = ""
                        mViewBinding. icSameView.tvDiffValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.weight
                            )
                        )
                        mViewBinding. icSameView.tvDiffFlag.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.weight
                            )
                        )
                    } else {
                        mViewBinding. icSameView.tvDiffFlag.text = "↓"
                        mViewBinding. icSameView.tvDiffValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.weight
                            )
                        )
                        mViewBinding. icSameView.tvDiffFlag.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.weight
                            )
                        )
                    }
                    val details = weekBean.details
                    dataList = details
                    // This needs details to be present whenever weekBean is; the chart labels use
                    // the weekday form of each detail date.
                    for (detail in details!!) {
                        datas.add(
                            mViewBinding.clTop.chart.Item(
                                detail.weight,
                                formatChartDate(detail.date)
                            )
                        )
                    }
                }
                // Runs even when data is null, so the chart is then set to an empty list.
                mViewBinding.clTop.chart.setValues(datas)
            }
        }
        mViewModel.weightCalendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val dates = it.data as List<String>?
                if (dates != null) {
                    // The last entry is taken as the most recent date with data; an empty list
                    // falls back to the week of today.
                    calendarDates = dates as ArrayList<String>
                    var date = formatDate(Date())
                    if (calendarDates.size > 0) {
                        date = formatDate(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                    }
                    mViewBinding.clTop.tvDate.text = date
                    getWeek()
                }
            }
        }
    }

    fun getWeek() {
        // Both bounds go through DateUtil.formatDate, which is the same formatter the popup's
        // initial date uses.
        val startTime = DateUtil.formatDate(weekBegin!!)
        val endTime = DateUtil.formatDate(weekEnd!!)
        mViewModel.getWeightWeek(startTime, endTime)
    }

    // Selects the week containing the given date and returns its "begin ~ end" label
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        return DateUtil.getShowMonthAndDay(requireContext(), weekBegin!!) + " ~ " +
                DateUtil.getShowMonthAndDay(requireContext(), weekEnd!!)
    }
}
