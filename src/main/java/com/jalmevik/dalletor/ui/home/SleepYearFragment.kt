/*
 * Shows one year of sleep data: a bar chart of each detail's deep, light and awake minutes, a pie
 * chart of the year's three shares, and a table of reference values. initData shows a loading
 * state and asks the view model for calendar dates. The calendar observer takes the year of the
 * last date, or the current year if there are none, and requests that year's data. The year
 * observer fills the bar chart, stores the same details in chartDataList for the bar-selection
 * listener, and sends the three proportions to the pie chart. Picking a date in the calendar popup
 * clears the time display and requests the chosen year.
 */
package com.jalmevik.dalletor.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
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
import com.jalmevik.dalletor.databinding.FragmentSleepYearDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.SleepBean
import com.jalmevik.dalletor.ui.home.entity.SleepDetail
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.FormatUtil
import java.util.Date

class SleepYearFragment : BaseMvvmFragment<SleepViewModel, FragmentSleepYearDetailBinding>() {


    /**
     * Filled from sleepCalendarLiveData. It is handed to each calendar popup, and its last element
     * decides which year loads first. It stays empty until that response arrives.
     */
    var calendarDates: ArrayList<String> = arrayListOf()

    val entries: List<Entry> = ArrayList()

    var xLabelArray: ArrayList<String> = arrayListOf()
    /**
     * Replaced on each successful year result. onChanged reads it by bar position, which works
     * because setChartValue adds one bar per detail in the same order.
     */
    var chartDataList: List<SleepDetail> = arrayListOf()


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSleepYearDetailBinding {
        return FragmentSleepYearDetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.tab.clSleepTime.visibility = View.GONE
        // The reference table is filled once here and does not change when another year is loaded.
        val list: List<TableColumn2Bean> = SleepData().getDescribeList(requireContext())
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.tab.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.tab.rvReferenceValue.layoutManager = linearLayoutManager
        mViewBinding.tab.rvReferenceValue.adapter = TableColumn2Adapter(list, context)


        val pieChart: PieChart = mViewBinding.tab.pieChart
        // Only appearance is set here. Slices are added later by showSolidPieChart, once a year
        // result arrives.
        initPieChart(pieChart)

        // A first label until the calendar observer replaces it with the year it actually
        // requests.
        val date = DateUtil.formatYear(Date())
        mViewBinding.tvDate.text = date

        mViewBinding.tvDate.setOnClickListener {
            //calendar
            val window: CalendarPopupWindow? = context?.let {
                // A new popup is built on every tap from Constants.CALENDAR_BEGIN_TIME, the
                // current date and today's formatted date.
                CalendarPopupWindow(
                    it,
                    Constants.CALENDAR_BEGIN_TIME,
                    Date(),
                    DateUtil.formatDate(Date())
                )
            }
            window!!.animationStyle = R.style.popwin_anim_style
            // Passes the dates from the calendar response. A tap before that response arrives
            // passes an empty list.
            window.setValues(calendarDates)
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The picked date string is cut down to its year. The same year string is
                    // turned into an Int for the request below.
                    mViewBinding.tvDate.text = DateUtil.formatYear(DateUtil.parseDate(date))
                    window.dismiss()
                    // The hour and minute shown belong to a bar of the previous year, so they are
                    // reset until a new bar is selected.
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewModel.getSleepYear(
                        DateUtil.formatYear(DateUtil.parseDate(date)).toInt()
                    )

                }
            })
        }

        mViewBinding.chartSleep.setOnListener(object : ChartSleepBarView.OnListener {
            override fun onChanged(position: Int) {
                // Guards positions with no detail behind them, for example before any year data
                // has loaded. The else branch then shows "--" everywhere.
                if (chartDataList.size > position) {
                    val sleepDetail = chartDataList[position]
                    mViewBinding.tvChooseTime.text =
                        DateUtil.getShowMonth(requireContext(), DateUtil.parseDate(sleepDetail.date))
                    // The total counts all three stages, awake time included. For example, 300
                    // deep + 120 light + 30 awake gives 450 minutes.
                    val totalSleepTime: Int =
                        sleepDetail.deepMinute.plus(sleepDetail.shallowMinute)
                            .plus(sleepDetail.reviveMinute)
                    // Only indices 1 and 2 (hours and minutes) are read. The day part at index 0
                    // is added to the hours first, so a total of 24 hours or more shows in full.
                    val totalTime: IntArray = DateUtil.turnDayHourMinute(totalSleepTime)
                    totalTime[1] += totalTime[0] * 24
                    // A zero total shows "--" in both fields. All four views are made visible
                    // again because an earlier selection may have hidden some of them.
                    if (totalTime[1] == 0 && totalTime[2] == 0) {
                        mViewBinding.icTime.tvHour.text = "--"
                        mViewBinding.icTime.tvMinute.text = "--"

                        mViewBinding.icTime.tvHour.visibility = View.VISIBLE
                        mViewBinding.icTime.tvHourUnit.visibility = View.VISIBLE
                        mViewBinding.icTime.tvMinute.visibility = View.VISIBLE
                        mViewBinding.icTime.tvMinuteUnit.visibility = View.VISIBLE
                    } else {
                        mViewBinding.icTime.tvHour.text = totalTime[1].toString()
                        mViewBinding.icTime.tvMinute.text = totalTime[2].toString()
                        // Each number and its unit are hidden when that part is zero. For example,
                        // 0 hours 45 minutes shows only the minute value and its unit.
                        mViewBinding.icTime.tvHour.visibility =
                            if (totalTime[1] > 0) View.VISIBLE else View.GONE
                        mViewBinding.icTime.tvHourUnit.visibility =
                            if (totalTime[1] > 0) View.VISIBLE else View.GONE
                        mViewBinding.icTime.tvMinute.visibility =
                            if (totalTime[2] > 0) View.VISIBLE else View.GONE
                        mViewBinding.icTime.tvMinuteUnit.visibility =
                            if (totalTime[2] > 0) View.VISIBLE else View.GONE
                    }

                    // Overwrites the label set a few lines above, this time passing the date as an
                    // Int. sleepDetail.date must therefore parse as an integer, or toInt throws
                    // NumberFormatException.
                    mViewBinding.tvChooseTime.text = DateUtil.getShowMonth(
                        requireContext(),
                        sleepDetail.date.toInt()
                    )
                } else {
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewBinding.tvChooseTime.text = "--"

                }

            }

        })
    }

    /**
     * Builds one bar item per detail, in list order, through the chart's inner Item class. The
     * position reported to onChanged then lines up with chartDataList.
     */
    private fun setChartValue(dataList: List<SleepDetail>) {
        val entries: MutableList<ChartSleepBarView.Item> = ArrayList()
        for (sleepDetail in dataList) {
            entries.add(
                mViewBinding.chartSleep.Item(
                    sleepDetail.deepMinute,
                    sleepDetail.shallowMinute,
                    sleepDetail.reviveMinute,
                    sleepDetail.date
                )
            )
        }
        mViewBinding.chartSleep.setValues(entries)
    }

    override fun initData() {
        super.initData()
        // The loading state is dismissed by whichever observer fires next, whatever code that
        // response carries.
        showLoading()
        mViewModel.getSleepCalendar()
    }

    override fun initDataObserver() {
        mViewModel.sleepYearLiveData.observe(this) {
            dismissLoading()
            // Only code 0 changes anything. Other codes leave the previous bars, pie and
            // chartDataList in place.
            if (it.code == 0) {
                val sleepDataLit = it.data as SleepBean
                setChartValue(sleepDataLit.details)

                // Set after the bars, in the same main-thread callback, so a selection can never
                // see bars and details from different years.
                chartDataList = sleepDataLit.details
                val totalSleepTime: Int = sleepDataLit.deepMinute.plus(sleepDataLit.shallowMinute)
                    .plus(sleepDataLit.reviveMinute)
                // Because the pie uses percent values, it divides each entry by the sum of all
                // three. For example, 120, 240 and 40 minutes over 400 show as 30%, 60% and 10%,
                // whatever scale FormatUtil.divisor returns.
                showhodlePieChart(
                    FormatUtil.divisor(sleepDataLit.deepMinute, totalSleepTime),
                    FormatUtil.divisor(sleepDataLit.shallowMinute, totalSleepTime),
                    FormatUtil.divisor(sleepDataLit.reviveMinute, totalSleepTime)
                )
            }
        }
        mViewModel.sleepCalendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // Unchecked cast: the response data must be an ArrayList of date strings that
                // DateUtil.parseDate accepts.
                calendarDates = it.data as ArrayList<String>
                var mDate = DateUtil.formatYear(Date())
                if (calendarDates.size > 0) {
                    // The year of the last date in the list is loaded first.
                    mDate = DateUtil.formatYear(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                mViewBinding.tvDate.text = mDate
                // formatYear must return digits only here, or toInt throws.
                mViewModel.getSleepYear(mDate.toInt())
            }
        }
    }


    /**
     * 初始化饼图数据 三个数据的百分比
     */
    private fun showhodlePieChart(
        deepProportion: Float,
        lightProportion: Float,
        awakeProportion: Float
    ) {

        // The order deep, light, awake must match the color order below, because the data set
        // gives colors to entries by index.
        val data: MutableList<PieEntry> = arrayListOf()
        data.add(
            PieEntry(
                deepProportion,
                getString(R.string.deep_sleep),
            )
        )
        data.add(
            PieEntry(
                lightProportion,
                getString(R.string.light_sleep),
            )
        )
        data.add(
            PieEntry(
                awakeProportion,
                getString(R.string.wake_sleep),
            )
        )

        val colorArray: MutableList<Int> = arrayListOf()

        // Colors are read through ColorUtils from resources named after the three sleep stages, in
        // the same order as the entries.
        colorArray.add(ColorUtils.getColor(R.color.deep_sleep))
        colorArray.add(ColorUtils.getColor(R.color.light_sleep))
        colorArray.add(ColorUtils.getColor(R.color.wake_sleep))

        val pieChar: PieChart = mViewBinding.tab.pieChart
        showSolidPieChart(data, colorArray, pieChar)
    }

    @SuppressLint("ResourceType")
    fun showSolidPieChart(yvals: List<PieEntry>?, colors: List<Int>?, pieChart: PieChart) {
        // The empty label means the data set adds no legend title. The legend shows only the three
        // entry names.
        val pieDataSet = PieDataSet(yvals, "")
        pieDataSet.setColors(colors)
        pieDataSet.setDrawValues(true)
        pieDataSet.valueTextSize = 14f
        pieDataSet.valueTextColor = Color.GRAY
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        pieDataSet.valueLinePart1Length = 0.4f
        pieDataSet.valueLinePart2Length = 0.4f
        pieDataSet.valueLinePart1OffsetPercentage = 80.0f //折线中第一段起始位置相对于区块的偏移量, 数值越大, 折线距离区块越远
        pieDataSet.valueLineColor = Color.parseColor("#a1a1a1") //设置引线颜色
        //设置数据内容显示在饼图内部还是外部，OUTSIDE_SLICE为外部,INSIDE_SLICE为内部
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieDataSet.isUsingSliceColorAsValueLineColor =
            false //该属性设置为true后，数据所在的饼图分区背景色会同化为数据字体颜色。折线颜色仍由setValueLineColor()决定，因而能达到突出数据内容的效果。
        // No gap between slices. selectionShift is how far a tapped slice moves outward.
        pieDataSet.sliceSpace = 0f
        pieDataSet.selectionShift = 5f
        val pieData = PieData(pieDataSet)
        // Removes the previous year's pie before the new data is set, so a reload replaces the
        // chart and does not add to it.
        pieChart.clear()
        //显示成百分比
        pieData.setValueFormatter(PercentFormatter(pieChart))
        pieChart.data = pieData
    }

    /**
     * 初始化饼状图表数据
     * @param pieChart
     */

    private fun initPieChart(pieChart: PieChart) {
        //设置饼状图（true：镂空图，false：实心图）默认是false
        pieChart.isDrawHoleEnabled = false
        //饼状图中间圆的半径大小
        pieChart.holeRadius = 0f
        //饼状图中间透明的的半径大小，加上上面的半径，为圆形的真实半径
        pieChart.transparentCircleRadius = 30f
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(125)
        //饼状图中间可以添加文字
        pieChart.setDrawCenterText(false)
        // These center-text settings only take effect if center text is turned on.
        pieChart.setCenterTextSizePixels(36f)
        pieChart.setCenterTextRadiusPercent(1f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT)
        pieChart.setCenterTextOffset(0f, 0f)
        //设置饼状图初始化的旋转角度
        pieChart.rotationAngle = 0f
        //设置饼状图是否可以手动旋转
        pieChart.isRotationEnabled = true
        //设置饼状图是否显示百分比，默认是false
        pieChart.setUsePercentValues(true)

        //设置饼状图描述
        pieChart.description.isEnabled = false //不可用

        //设置饼状图是否显示标签，默认是true
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)

        //设置饼状图Item文字的颜色
        pieChart.setEntryLabelColor(Color.RED)
        //设置饼状图Item文字的大小
        pieChart.setEntryLabelTextSize(14f)
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD)

        // The wide right margin leaves room for the vertical legend that is placed at the top
        // right below.
        pieChart.setExtraOffsets(
            20f,
            8f,
            75f,
            8f
        ) //饼图的左，顶，右，底部的空白区（撑开图例的位置，如果有展示完整的图例的情况下）

        pieChart.setBackgroundColor(Color.TRANSPARENT) //设置饼图背景颜色
        pieChart.dragDecelerationFrictionCoef = 0.75f
        pieChart.notifyDataSetChanged() //更新数据显示的变化
        pieChart.invalidate() //更新整个饼图显示的变化

        //饼图的图例
        val legend = pieChart.legend
        // A vertical list at the top right, one line per sleep stage, colored like its slice.
        legend.orientation = Legend.LegendOrientation.VERTICAL //图例的方向(垂直)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP //图例显示的位置
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 10f
        legend.yOffset = 10f
        legend.xOffset = 10f
        legend.textColor = Color.parseColor("#a1a1a1")
        legend.textSize = 13f //设置饼图 Item 文字的大小

    }

    /**
     * The same layout that the binding in getViewBinding inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_year_detail
    }
}
