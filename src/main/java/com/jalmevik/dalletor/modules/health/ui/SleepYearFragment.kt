/*
 * Drives the year page of the sleep details along the same path as the month page. The calendar
 * reply picks the year of the last recorded night, or the current year. The year reply fills the
 * header with the year's averages and the chart with one bar per month. It also keeps the months
 * in dataList for bar touches. Here each detail's date holds a month number instead of a day. The
 * file also defines showSleep, the header filler that both the month and year pages use.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.FragmentSleepYearDetailBinding
import com.jalmevik.dalletor.databinding.ItemSleepTimeBinding
import com.jalmevik.dalletor.databinding.LayoutSleepDetailDataBinding
import com.jalmevik.dalletor.modules.health.bean.SleepBean
import com.jalmevik.dalletor.modules.health.bean.SleepDetail
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepBarView
import com.jalmevik.dalletor.util.Constants
import java.util.Date

/**
 * 睡眠详情的年界面: one bar a month of the chosen year (the year of the latest night at start); a
 * touched bar shows that month's per-night figures, the header the year's per-night averages.
 */
class SleepYearFragment : BaseMvvmFragment<SleepViewModel, FragmentSleepYearDetailBinding>() {
    /**
     * The months of the loaded year, in bar order. onChanged reads each month's date as a number.
     */
    var dataList: List<SleepDetail>? = null
    /**
     * Dates that have sleep records, from the calendar reply. The popup receives them, and the
     * last one picks the year shown at start.
     */
    var calendarDates = ArrayList<String>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSleepYearDetailBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_sleep_year_detail

    override fun initView() {
        super.initView()
        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)
        // Shown only until the calendar reply calls load.
        mViewBinding.tvDate.text = DateUtil.formatYear(Date())
        mViewBinding.tvDate.setOnClickListener {
            val window = CalendarPopupWindow(requireContext(), Constants.CALENDAR_BEGIN_TIME, Date(), DateUtil.formatDate(Date()))
            window.animationStyle = R.style.popwin_anim_style
            window.setValues(calendarDates)
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    window.dismiss()
                    // load turns this string back into a number with toInt, so formatYear has to
                    // give plain digits.
                    load(DateUtil.formatYear(DateUtil.parseDate(date)))
                }
            })
        }
        mViewBinding.chartSleep.setOnListener(object : ChartSleepBarView.OnListener {
            override fun onChanged(position: Int) {
                val data = dataList?.getOrNull(position)
                // A date holding a month number such as "3" is shown through getShowMonth(3). A
                // missing or non-numeric date shows "--".
                mViewBinding.tvChooseTime.text = data?.date?.toIntOrNull()?.let { m -> DateUtil.getShowMonth(requireContext(), m) } ?: "--"
                showSleep(mViewBinding.icTime, mViewBinding.tab, data?.deepMinute ?: 0, data?.shallowMinute ?: 0, data?.reviveMinute ?: 0)
            }
        })
    }

    private fun load(year: String) {
        mViewBinding.tvDate.text = year
        mViewBinding.tvChooseTime.text = "--"
        // toInt throws NumberFormatException if the year text is not a plain number.
        mViewModel.getSleepYear(year.toInt())
    }

    override fun initData() {
        super.initData()
        mViewModel.getSleepCalendar()
    }

    override fun initDataObserver() {
        mViewModel.sleepCalendarLiveData.observe(this) {
            if (it.code == 0) {
                calendarDates = ArrayList(it.data ?: emptyList())
                // No calendar dates means the current year is loaded.
                load(DateUtil.formatYear(calendarDates.lastOrNull()?.let { d -> DateUtil.parseDate(d) } ?: Date()))
            }
        }
        mViewModel.sleepYearLiveData.observe(this) {
            if (it.code == 0) {
                // A reply with no body is replaced by a default SleepBean, so the page is still
                // redrawn.
                val bean = it.data ?: SleepBean()
                dataList = bean.details
                showSleep(mViewBinding.icTime, mViewBinding.tab, bean.deepMinute, bean.shallowMinute, bean.reviveMinute)
                mViewBinding.chartSleep.setValues(bean.details.map { d ->
                    mViewBinding.chartSleep.Item(d.deepMinute, d.shallowMinute, d.reviveMinute, d.date)
                }.toMutableList())
            }
        }
    }
}

/** Total and stage times as hours and minutes; "--" where a night (or average) has no sleep. */
internal fun showSleep(time: ItemSleepTimeBinding, tab: LayoutSleepDetailDataBinding, deep: Int, light: Int, wake: Int) {
    // Dashes appear only when all three stages are 0. If a single stage is 0 while the others are
    // not, it shows "0" and "0".
    val none = deep + light + wake == 0
    fun show(hour: android.widget.TextView, minute: android.widget.TextView, value: Int) {
        // Minutes are split into hours and minutes: 135 gives 2 and 15.
        hour.text = if (none) "--" else (value / 60).toString()
        minute.text = if (none) "--" else (value % 60).toString()
    }
    // The total counts wake time along with deep and light sleep.
    show(time.tvHour, time.tvMinute, deep + light + wake)
    show(tab.tvDeepHour, tab.tvDeepMinute, deep)
    show(tab.tvLightHour, tab.tvLightMinute, light)
    show(tab.tvWakeHour, tab.tvWakeMinute, wake)
}
