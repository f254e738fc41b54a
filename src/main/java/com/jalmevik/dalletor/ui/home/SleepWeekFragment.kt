/*
 * Shows one week of sleep records: a date range label, a per-day bar chart, the selected day's
 * total sleep time, a pie chart of sleep stages and a table of reference values. On startup the
 * view model loads the calendar of recorded dates. That response picks the week of the latest
 * recorded date and then requests that week. The week response fills the bar chart, stores the
 * daily list that bar selection reads, and draws the pie from the week's stage totals. The week
 * bounds live in weekBegin and weekEnd, which formatDate sets as a side effect whenever it formats
 * a label, and getWeek reads.
 */
package com.jalmevik.dalletor.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn2Adapter
import com.jalmevik.dalletor.bean.TableColumn2Bean
import com.jalmevik.dalletor.databinding.FragmentSleepWeekDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.SleepBean
import com.jalmevik.dalletor.ui.home.entity.SleepDetail
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.ArrayList
import java.util.Date

class SleepWeekFragment: BaseMvvmFragment<SleepViewModel, FragmentSleepWeekDetailBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSleepWeekDetailBinding {
        return FragmentSleepWeekDetailBinding.inflate(inflater,container,false)
    }

    var xLabelArray = ArrayList<String>()
    val entries: MutableList<Entry> = ArrayList()

    override fun initView() {
        super.initView()
        // The chart is handed the root view of this layout as its parent scroll view.
        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)

        // Hides the sleep-time block of the included tab layout on this weekly page.
        mViewBinding.tab.clSleepTime.visibility = View.GONE
        //参考值
        val device = SleepData()
        // The rows of the reference-value table come from SleepData.
        val describeList: List<TableColumn2Bean> = device.getDescribeList(requireContext())
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.tab.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.tab.rvReferenceValue.layoutManager = linearLayoutManager
        val adapter = TableColumn2Adapter(describeList, context)
        mViewBinding.tab.rvReferenceValue.adapter = adapter

        val pieChart = mViewBinding.tab.pieChart
        initPieChart(pieChart)

        // Formats the current week and also sets weekBegin and weekEnd to it, so getWeek has
        // bounds even if the calendar response has no dates.
        mViewBinding.tvDate.text = formatDate(Date())

        mViewBinding.tvDate.setOnClickListener {
            // The popup limits picking to the range from CALENDAR_BEGIN_TIME to today, with today
            // preselected.
            val window = CalendarPopupWindow(
                context!!,
                Constants.CALENDAR_BEGIN_TIME, //开始日期限制
                Date(),//当前系统日期
                DateUtil.formatDate(Date()),//选中系统日期
                false
            )
            window.animationStyle = R.style.popwin_anim_style //弹框出现、消失动画
            // The popup gets calendarDates, which stays empty until the calendar response arrives.
            window.setValues(calendarDates)
            window.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            window.setListener(object: OnCalendarListener {
                override fun onClick(v: String) {
                    // The popup reports the picked day as a yyyy-MM-dd string; formatDate then
                    // moves the stored week bounds to that day's week as well as updating the
                    // label.
                    val date = DateUtil.parse(v, "yyyy-MM-dd")
                    mViewBinding.tvDate.text = formatDate(date)
                    val weekBegin = DateUtil.getBeginDayOfWeek(date)
                    val weekEnd = DateUtil.getEndDayOfWeek(date)

                    // Clears the shown duration so stale values from the previous week are not
                    // shown while the new week loads.
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"

                    mViewModel.getSleepWeek(DateUtil.format(weekBegin,"yyyy-MM-dd"), DateUtil.format(weekEnd,
                        "yyyy-MM-dd"))
                    window.dismiss()
                }
            })
        }

        mViewBinding.chartSleep.setOnListener(object: ChartSleepBarView.OnListener {
            override fun onChanged(position: Int) {
                // A bar index with no matching day, or no week loaded yet, shows dashes instead of
                // a day.
                if(dataList == null || position>=dataList!!.size) {
                    mViewBinding.tvChooseTime.text = "--"
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    return
                }
                val data = dataList!![position]

                mViewBinding.tvChooseTime.text = DateUtil.getShowMonthAndDay(requireContext(), DateUtil.parseDate(data.date))
                // A day's total is the sum of its three stage minutes, the same sum the pie uses
                // for the whole week.
                val minute = (data.deepMinute + data.shallowMinute + data.reviveMinute)
                val duration = DateUtil.turnDayHourMinute(minute)

                // The code reads index 1 as hours and index 2 as minutes; with both zero, dashes
                // are shown and all four views are made visible again after an earlier case may
                // have hidden some.
                if(duration[1]==0 && duration[2]==0) {
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewBinding.icTime.tvHour.visibility = View.VISIBLE
                    mViewBinding.icTime.tvHourUnit.visibility = View.VISIBLE
                    mViewBinding.icTime.tvMinute.visibility = View.VISIBLE
                    mViewBinding.icTime.tvMinuteUnit.visibility = View.VISIBLE
                } else {
                    mViewBinding.icTime.tvHour.text = duration[1].toString()
                    mViewBinding.icTime.tvMinute.text = duration[2].toString()
                    // Zero parts are hidden, e.g. 50 minutes shows only "50" and its unit, while
                    // 420 minutes shows only "7" and its unit.
                    mViewBinding.icTime.tvHour.visibility = if(duration[1]>0) View.VISIBLE else View.GONE
                    mViewBinding.icTime.tvHourUnit.visibility = if(duration[1]>0) View.VISIBLE else View.GONE
                    mViewBinding.icTime.tvMinute.visibility = if(duration[2]>0) View.VISIBLE else View.GONE
                    mViewBinding.icTime.tvMinuteUnit.visibility = if(duration[2]>0) View.VISIBLE else View.GONE
                }

            }
        })
    }

    /**
     * Week bounds of the currently shown week; formatDate is the only method here that assigns
     * them.
     */
    var weekBegin: Date? = null
    var weekEnd: Date? = null
    /**
     * Returns the label "start ~ end" for the week containing date, built with getShowMonthAndDay,
     * and stores both bounds in the fields above.
     */
    fun formatDate(date: Date): String {
        weekBegin = DateUtil.getBeginDayOfWeek(date)
        weekEnd = DateUtil.getEndDayOfWeek(date)
        val s1 = DateUtil.getShowMonthAndDay(requireContext(), weekBegin)
        val s2 = DateUtil.getShowMonthAndDay(requireContext(), weekEnd)
        return "$s1 ~ $s2"
    }

    /**
     * Recorded dates from the calendar response, replaced on each successful response.
     */
    var calendarDates = ArrayList<String>()

    override fun initData() {
        super.initData()
        // Only the calendar is requested here; the week request follows from its observer.
        mViewModel.getSleepCalendar()
    }

    /**
     * Daily details of the loaded week, indexed the same as the bars; null until the first
     * successful week response.
     */
    var dataList: MutableList<SleepDetail>? = null
    override fun initDataObserver() {

        mViewModel.sleepWeekLiveData.observe(this) {
            dismissLoading()
            // Responses with a nonzero code are ignored apart from hiding the loading state, so
            // the previous week stays on screen.
            if (it.code == 0) {
                val sleepBean = (it.data as SleepBean)

                setValue(sleepBean.details)
                this.dataList = sleepBean.details

                // Each stage becomes a fraction of the week total, e.g. deep 120, shallow 150 and
                // revive 30 give 0.4, 0.5 and 0.1; a stage with zero minutes is set to 0 without
                // dividing, so an empty week does not produce 0/0.
                val minute = (sleepBean.deepMinute + sleepBean.reviveMinute + sleepBean.shallowMinute).toFloat()

                val deepValue = if (sleepBean.deepMinute > 0) sleepBean.deepMinute / minute  else 0f
                val shallowValue = if (sleepBean.shallowMinute > 0) sleepBean.shallowMinute / minute  else 0f
                val revive = if (sleepBean.reviveMinute > 0) sleepBean.reviveMinute / minute  else 0f

                showhodlePieChart(deepValue, shallowValue, revive)
            }
        }

        mViewModel.sleepCalendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // The last entry of calendarDates is used as the latest recorded date, and its
                // week is shown.
                calendarDates = (it.data as ArrayList<String>)
                if (calendarDates.size > 0) {
                    val tvDate = formatDate(DateUtil.parseDate(calendarDates[calendarDates.size-1]))
                    mViewBinding.tvDate.text = tvDate
                }
                // Runs even when no dates came back, and then loads the week set earlier by
                // formatDate.
                getWeek()
            }
        }
    }

    /**
     * Requests the week stored in the weekBegin and weekEnd fields; the locals shadow them only as
     * formatted strings.
     */
    fun getWeek() {
        val weekBegin = DateUtil.formatDate(weekBegin)
        val weekEnd = DateUtil.formatDate(weekEnd)
        mViewModel.getSleepWeek(weekBegin, weekEnd)
    }

    /**
     * Event 1 reloads the current week and updates tvDate and the stored week bounds to match.
     */
    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        when(msgEvent.event) {
            1 -> {
                val date = Date()
                mViewBinding.tvDate.text = formatDate(date)
                // These are the same bounds formatDate just stored, formatted here as yyyy-MM-dd
                // for the request.
                val weekBegin = DateUtil.getBeginDayOfWeek(date)
                val weekEnd = DateUtil.getEndDayOfWeek(date)
                mViewModel.getSleepWeek(DateUtil.format(weekBegin,"yyyy-MM-dd"), DateUtil.format(weekEnd,
                    "yyyy-MM-dd"))
            }
        }
    }


    /**
     * 显示饼状图
     */
    private fun showhodlePieChart(deepSleep: Float, LightSleep: Float, awake: Float) {
        // Entry order deep, light, awake must match the colour order below, since slice colours
        // are assigned by position.
        val vals1: MutableList<PieEntry> = ArrayList()
        vals1.add(PieEntry(deepSleep, getString(R.string.deep_sleep)))
        vals1.add(PieEntry(LightSleep, getString(R.string.light_sleep)))
        vals1.add(PieEntry(awake, getString(R.string.wake_sleep)))

        //图表颜色值集
        val colors = ArrayList<Int>()
        colors.add(ColorUtils.getColor(R.color.deep_sleep))
        colors.add(ColorUtils.getColor(R.color.light_sleep))
        colors.add(ColorUtils.getColor(R.color.wake_sleep))

        val pieChart = mViewBinding.tab.pieChart
        showSolidPieChart(vals1, colors, pieChart)
    }

    /**
     * Builds a data set from the entries and colours, shows the values outside the slices on lead
     * lines, and replaces any earlier data on the chart.
     */
    fun showSolidPieChart(
        yvals: List<PieEntry>?,
        colors: List<Int>?,
        pieChart: PieChart
    ) {

        //设置pieDataSet 内容及颜色、设置饼图内容字体大小及颜色
        val pieDataSet = PieDataSet(yvals, "")
        pieDataSet.colors = colors
        pieDataSet.setDrawValues(true)
        pieDataSet.valueTextSize = 14f
        pieDataSet.valueTextColor = Color.GRAY
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        pieDataSet.setValueLinePart1Length(0.4f)
        pieDataSet.setValueLinePart2Length(0.4f)
        pieDataSet.setValueLinePart1OffsetPercentage(80f)
        pieDataSet.setValueLineColor(Color.parseColor("#a1a1a1"))
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieDataSet.setUsingSliceColorAsValueLineColor(false)
        //设置所有DataSet内及值之间的间距
        pieDataSet.sliceSpace = 0f
        pieDataSet.selectionShift = 5f

        //输入图表数据，pieDataSet是容纳饼块具体信息的载体
        val pieData = PieData(pieDataSet)

        // Clears the previous week's data before the new data set is attached.
        pieChart.clear()
        //设置环形图比例显示为百分比
        pieData.setValueFormatter(PercentFormatter(pieChart))
        //使数据生效
        pieChart.data = pieData
    }


    /**
     * One-time styling of the pie: a full pie with no hole, no center text, no description and no
     * labels on the slices, so the stage names appear only in the legend.
     */
    private fun initPieChart(pieChart: PieChart) {
        pieChart.isDrawHoleEnabled = false
        pieChart.holeRadius = 0f
        pieChart.transparentCircleRadius = 30f
        pieChart.transparentCircleColor = Color.WHITE
        pieChart.transparentCircleAlpha = 125
        pieChart.setDrawCenterText(false)
        pieChart.centerTextSizePixels = 36f
        pieChart.centerTextRadiusPercent = 1f
        pieChart.centerTextTypeface = Typeface.DEFAULT
        pieChart.setCenterTextOffset(0f, 0f)
        pieChart.rotationAngle = 0f
        pieChart.isRotationEnabled = true
        pieChart.isUsePercentValues = true

        //隐藏描述
        pieChart.description.isEnabled = false

        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)
        pieChart.entryLabelColor = Color.RED
        pieChart.entryLabelTextSize = 14f
        pieChart.entryLabelTypeface = Typeface.DEFAULT_BOLD
        // The right offset is much wider than the others; the legend is aligned to the top right.
        pieChart.setExtraOffsets(20f, 8f, 75f, 8f)

        // 设置背景色
        pieChart.setBackgroundColor(Color.TRANSPARENT)

        // 设置 pieChart 图表拖拽时的减速
        pieChart.setDragDecelerationFrictionCoef(0.75f)
        pieChart.notifyDataSetChanged()
        pieChart.invalidate()
        pieChart.legend.apply {
            orientation = Legend.LegendOrientation.VERTICAL
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            xEntrySpace = 7f
            yEntrySpace = 10f
            xOffset = 10f
            yOffset = 10f
            textColor = Color.parseColor("#a1a1a1")
            textSize = 13f
        }
    }


    /**
     * Appends one bar per day in the order the days arrive, labelled by getDayOfWeek(date), so
     * bar positions match the indexes of dataList.
     */
    private fun setValue(dataList: MutableList<SleepDetail>) {
        val result = java.util.ArrayList<ChartSleepBarView.Item>()
        // Day names start at Sunday, so the code expects getDayOfWeek to return 0 for Sunday
        // through 6 for Saturday; any value outside 0 to 6 would throw here.
        val week = arrayOf(getString(R.string.week_sun),getString(R.string.week_mon),getString(R.string.week_tue),getString(R.string.week_wed),getString(R.string.week_thu),getString(R.string.week_fri),getString(R.string.week_sat))

        for(sleep in dataList) {
            val position = DateUtil.getDayOfWeek(sleep.date)
            result.add(
                mViewBinding.chartSleep.Item(
                    sleep.deepMinute,
                    sleep.shallowMinute,
                    sleep.reviveMinute,
                    week[DateUtil.getDayOfWeek(sleep.date)],
                    false
                )
            )
        }
        // Replaces all bars with this week's items.
        mViewBinding.chartSleep.setValues(result)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_week_detail
    }

}
