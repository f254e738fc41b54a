/*
 * Shows one day of sleep: a date picker, a timeline chart of sleep segments, a total-duration
 * readout, a pie chart of sleep stages and a list of reference descriptions. Loading starts in
 * initData, which asks the view model for the calendar dates. The calendar observer then selects
 * the last date and calls loadDetail, whose response reaches the detail observer. That observer
 * sums the durations, fills the total readout and pie chart, and stores the details in detailList
 * before passing them to the timeline. Tapping a timeline segment looks up the same position in
 * detailList, and picking a date in the popup reloads through loadDetail, with selectedDate as the
 * state read by the label, the popup and each request.
 */
package com.jalmevik.dalletor.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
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
import com.jalmevik.dalletor.databinding.FragmentSleepDayDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.SleepDayBean
import com.jalmevik.dalletor.ui.home.entity.SleepDayDetail
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil

import java.util.ArrayList
import java.util.Date

class SleepDayFragment : BaseMvvmFragment<SleepViewModel, FragmentSleepDayDetailBinding>() {


    /**
     * Details of the day last loaded. The timeline listener indexes this list by tapped position,
     * which lines up because setChartData builds one item per detail in the same order. It stays
     * null until a day's details are received.
     */
    var detailList: List<SleepDayDetail>? = null
    /**
     * Dates returned by the sleep calendar request. The last element becomes the initial
     * selection, and the whole list is handed to the date popup as its values.
     */
    var calendarDates: ArrayList<String> = ArrayList()
    val entries: List<Entry> = ArrayList()

    override fun initView() {
        super.initView()
        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)

        val sleepData = SleepData()
        val describeList = sleepData.getDescribeList(requireContext())

        // Reference descriptions from SleepData fill a vertical list in the tab layout, shown
        // through TableColumn2Adapter.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        //小卡片列表
        mViewBinding.tab.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.tab.rvReferenceValue.setLayoutManager(linearLayoutManager)
        val sleepDescribeListAdapter = TableColumn2Adapter(describeList, context = context)
        mViewBinding.tab.rvReferenceValue.setAdapter(sleepDescribeListAdapter)

        val pieChart = mViewBinding.tab.pieChart
        initPieChart(pieChart)



        // Opens a calendar popup anchored under the date label, spanning
        // Constants.CALENDAR_BEGIN_TIME to now, with the current selection passed in as its
        // formatted date.
        mViewBinding.tvDate.setOnClickListener {
            val window = context?.let {
                CalendarPopupWindow(
                    it, Constants.CALENDAR_BEGIN_TIME, Date()
                    , DateUtil.formatDate(selectedDate), false
                )
            }
            window!!.animationStyle = R.style.popwin_anim_style
            window.values = calendarDates
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setListener(object : OnCalendarListener {
                // A pick updates selectedDate first, because showSelectDate and loadDetail both
                // read it. The tapped-segment hour and minute are reset to "--", since they
                // described a segment of the previous day.
                override fun onClick(date: String) {
                    selectedDate = DateUtil.parseDate(date)
                    window.dismiss()
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    showSelectDate()
                    loadDetail()
                }
            })
        }

        // Shows the duration and start time of the tapped timeline segment, where position is an
        // index into detailList.
        mViewBinding.chartSleep.setOnListener { position ->
            var sleepDetail = detailList?.get(position)!!
            var dayTime = DateUtil.turnDayHourMinute(sleepDetail.durationTime)
            // Elements 1 and 2 of the turnDayHourMinute result go to the hour and minute fields.
            // When both are zero, both fields show "--" with their units. Otherwise a zero part is
            // hidden: for an array of [0, 0, 45], only "45" and the minute unit stay visible.
            if (dayTime[1] == 0 && dayTime[2] == 0) {
                mViewBinding.icTime.tvHour.text = "--"
                mViewBinding.icTime.tvMinute.text = "--"
                mViewBinding.icTime.tvHour.visibility = View.VISIBLE;
                mViewBinding.icTime.tvHourUnit.visibility = View.VISIBLE;
                mViewBinding.icTime.tvMinute.visibility = View.VISIBLE;
                mViewBinding.icTime.tvMinuteUnit.visibility = View.VISIBLE;
            } else {
                mViewBinding.icTime.tvHour.text = dayTime[1].toString()
                mViewBinding.icTime.tvMinute.text = dayTime[2].toString()
                mViewBinding.icTime.tvHour.visibility =
                    if (dayTime[1] > 0) View.VISIBLE else View.GONE;
                mViewBinding.icTime.tvHourUnit.visibility =
                    if (dayTime[1] > 0) View.VISIBLE else View.GONE;
                mViewBinding.icTime.tvMinute.visibility =
                    if (dayTime[2] > 0) View.VISIBLE else View.GONE;
                mViewBinding.icTime.tvMinuteUnit.visibility =
                    if (dayTime[2] > 0) View.VISIBLE else View.GONE;

            }
            // An empty start time shows "--". Otherwise the string is parsed with parseMinute and
            // re-formatted with formatTime.
            mViewBinding.tvChooseTime.text =
                if (sleepDetail.time.length <= 0) "--" else DateUtil.formatTime(
                    DateUtil.parseMinute(sleepDetail.time)
                )
        }
    }

    var xLabelArray = ArrayList<String>()
    /**
     * Turns each detail into a timeline item of parsed start time, duration and status, then
     * replaces the chart's values. Items keep the order of the given list, which the tap listener
     * relies on when it reads detailList by position.
     */
    fun setChartData(detailList: List<SleepDayDetail>) {
        val values = ArrayList<ChartSleepView.Item>()
        for (sleepDetail in detailList) {
            var time7 = DateUtil.parseDateTime(sleepDetail.time)
            values.add(
                mViewBinding.chartSleep.Item(
                    time7, sleepDetail.durationTime,
                    sleepDetail.status
                )
            )
        }

        mViewBinding.chartSleep.setValues(values)
    }

    /**
     * Day currently shown. It starts as the current moment and changes when the calendar response
     * arrives or the user picks a date. showSelectDate, loadDetail and the popup all read it, so
     * it must be set before they are called.
     */
    var selectedDate = Date()


    /**
     * Shows the default date and a loading indicator, then requests the calendar. The detail
     * request follows from the calendar observer, not from here.
     */
    override fun initData() {
        super.initData()
        showSelectDate()
        showLoading()
        mViewModel.getSleepCalendar()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_day_detail
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSleepDayDetailBinding {
        return FragmentSleepDayDetailBinding.inflate(inflater, container, false)

    }

    /**
     * Writes selectedDate to the date label using the date_format string resource.
     */
    internal fun showSelectDate() {
        val format = getString(R.string.date_format)
        val dateStr = DateUtil.format(selectedDate, format).toString()
        mViewBinding.tvDate.text = dateStr;
    }

    /**
     * Requests the selected day's sleep details as a formatted date; the result arrives in
     * sleepDetailLiveData.
     */
    internal fun loadDetail() {
        val date = DateUtil.formatDate(selectedDate)
        mViewModel.getSleepDay(date)
    }


    override fun initDataObserver() {
        // Any response dismisses the loading indicator, but only code 0 continues. With an empty
        // date list, selectedDate keeps its current value, and loadDetail is called either way.
        mViewModel.sleepCalendarLiveData.observe(this, Observer {
            dismissLoading()
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                if (calendarDates.size > 0) {
                    selectedDate =
                        DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                loadDetail()
            }
        })

        // On code 0, fills the total readout, pie chart and timeline. A non-zero code leaves the
        // views as they were.
        mViewModel.sleepDetailLiveData.observe(this, Observer {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as SleepDayBean?
                if (data != null) {
                    var hodle = 0
                    var light = 0
                    var deep = 0
                    var total = 0;
                    // Every detail counts toward total, but only statuses 1, 2 and 3 add to a pie
                    // slice. For details of 60, 30 and 20 with statuses 1, 2 and 3, total is 110,
                    // and light, deep and hodle are 60, 30 and 20.
                    for (item in data.details) {
                        total += item.durationTime
                        when (item.status) {
                            1 -> light += item.durationTime
                            2 -> deep += item.durationTime;
                            3 -> hodle += item.durationTime;
                        }
                    }
                    //设置睡眠时间
                    var dayTime = DateUtil.turnDayHourMinute(total)
                    // Same display rule as the tap listener, applied to the day total: a zero hour
                    // or minute part is hidden, and both parts zero shows "--" with all units
                    // visible.
                    if (dayTime[1] == 0 && dayTime[2] == 0) {
                        mViewBinding.tab.icSleepTime.tvHour.visibility = View.VISIBLE;
                        mViewBinding.tab.icSleepTime.tvHourUnit.visibility = View.VISIBLE;
                        mViewBinding.tab.icSleepTime.tvMinute.visibility = View.VISIBLE;
                        mViewBinding.tab.icSleepTime.tvMinuteUnit.visibility = View.VISIBLE;
                        mViewBinding.tab.icSleepTime.tvHour.text = "--"
                        mViewBinding.tab.icSleepTime.tvMinute.text = "--"
                    } else {
                        if (dayTime[1] > 0) {
                            mViewBinding.tab.icSleepTime.tvHour.text = dayTime[1].toString()
                            mViewBinding.tab.icSleepTime.tvHour.visibility = View.VISIBLE;
                            mViewBinding.tab.icSleepTime.tvHourUnit.visibility = View.VISIBLE;
                        } else {
                            mViewBinding.tab.icSleepTime.tvHour.visibility = View.GONE;
                            mViewBinding.tab.icSleepTime.tvHourUnit.visibility = View.GONE;
                        }

                        if (dayTime[2] > 0) {
                            mViewBinding.tab.icSleepTime.tvMinute.text = dayTime[2].toString()
                            mViewBinding.tab.icSleepTime.tvMinute.visibility = View.VISIBLE;
                            mViewBinding.tab.icSleepTime.tvMinuteUnit.visibility = View.VISIBLE;
                        } else {
                            mViewBinding.tab.icSleepTime.tvMinute.visibility = View.GONE;
                            mViewBinding.tab.icSleepTime.tvMinuteUnit.visibility = View.GONE;
                        }
                    }


                    showhodlePieChart(light.toFloat(), deep.toFloat(), hodle.toFloat())
                    detailList =
                        if (data.details != null) data.details else null
                    if (detailList != null)
                        setChartData(detailList!!)
                } else {
                    // With no day data, the total shows "--", the timeline gets an empty item list
                    // and the pie gets three zero entries.
                    mViewBinding.tab.icSleepTime.tvHour.visibility = View.VISIBLE;
                    mViewBinding.tab.icSleepTime.tvHourUnit.visibility = View.VISIBLE;
                    mViewBinding.tab.icSleepTime.tvMinute.visibility = View.VISIBLE;
                    mViewBinding.tab.icSleepTime.tvMinuteUnit.visibility = View.VISIBLE;
                    mViewBinding.tab.icSleepTime.tvHour.text = "--"
                    mViewBinding.tab.icSleepTime.tvMinute.text = "--"
                    setChartData(ArrayList())
                    showhodlePieChart(0.0f, 0.0f, 0.0f);
                }
            }
        })
    }

    /**
     * Builds three labelled entries and a color list in the same order, since the data set paints
     * the n-th entry with the n-th color.
     */
    private fun showhodlePieChart(deepMinute: Float, shallowMinute: Float, reviveMinute: Float) {
        val yvals = ArrayList<PieEntry>()
        yvals.add(PieEntry(deepMinute, getString(R.string.deep_sleep)))
        yvals.add(PieEntry(shallowMinute, getString(R.string.light_sleep)))
        yvals.add(PieEntry(reviveMinute, getString(R.string.wake_sleep)))
        val colors = java.util.ArrayList<Int>()
        colors.add(ColorUtils.getColor(R.color.deep_sleep))
        colors.add(ColorUtils.getColor(R.color.light_sleep))
        colors.add(ColorUtils.getColor(R.color.wake_sleep))
        val pieChart = mViewBinding.tab.pieChart
        showSolidPieChart(yvals, colors, pieChart)
    }

    /**
     * Values are drawn outside each slice on grey leader lines and formatted as percentages by
     * PercentFormatter, matching the usePercentValues setting made in initPieChart. The chart is
     * cleared before the new data is set.
     */
    private fun showSolidPieChart(
        yvals: List<PieEntry>, colors: List<Int>, pieChart: PieChart
    ) {
        val pieDataSet = PieDataSet(yvals, "")
        pieDataSet.colors = colors
        pieDataSet.setDrawValues(true)
        pieDataSet.valueTextSize = 14f
        pieDataSet.valueTextColor = Color.GRAY
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        pieDataSet.valueLinePart1Length = 0.4f;
        pieDataSet.valueLinePart2Length = 0.4f;
        pieDataSet.valueLinePart1OffsetPercentage = 80f;
        pieDataSet.valueLineColor = Color.parseColor("#a1a1a1");
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        pieDataSet.isUsingSliceColorAsValueLineColor = false
        pieDataSet.sliceSpace = 0f
        pieDataSet.selectionShift = 5f
        val pieData = PieData(pieDataSet)
        pieChart.clear()
        pieData.setValueFormatter(PercentFormatter(pieChart))
        pieChart.data = pieData
    }


    /**
     * One-time setup of a plain pie with no hole. Entry labels, center text and description are
     * turned off, so only the outside percentages and the legend name the slices.
     */
    private fun initPieChart(pieChart: PieChart) {
        pieChart.setDrawHoleEnabled(false)
        pieChart.holeRadius = 0f
        pieChart.transparentCircleRadius = 30f
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(125)
        pieChart.setDrawCenterText(false)
        pieChart.setCenterTextSizePixels(36f)

        pieChart.setCenterTextRadiusPercent(1f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT)
        pieChart.setCenterTextOffset(0f, 0f)
        pieChart.rotationAngle = 0f
        pieChart.isRotationEnabled = true //选中能否移动
        pieChart.isUsePercentValues = true
        pieChart.description.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)
        pieChart.setEntryLabelColor(Color.RED)
        pieChart.setEntryLabelTextSize(14f)
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD)

        // A right extra offset of 75, against 20 on the left, keeps the slices away from the right
        // side, where the legend is aligned.
        pieChart.setExtraOffsets(20f, 8f, 75f, 8f)
        pieChart.setBackgroundColor(Color.TRANSPARENT)
        pieChart.dragDecelerationFrictionCoef = 0.75f
        pieChart.notifyDataSetChanged()
        pieChart.invalidate()
        //图例
        val legend = pieChart.legend
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 10f
        legend.yOffset = 10f
        legend.xOffset = 10f
        legend.textColor = Color.parseColor("#a1a1a1")
        legend.textSize = 13F

    }

}
