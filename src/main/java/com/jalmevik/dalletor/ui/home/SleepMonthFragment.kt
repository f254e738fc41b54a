/*
 * Shows one month of sleep records. On start it asks the view model for the dates that have
 * records, labels the month of the last of those dates, and then requests that month's summary.
 * The month result fills a bar chart with each day's deep, light and awake minutes and a pie chart
 * with the month's shares. Picking a date in the calendar popup requests another month, and
 * tapping a bar shows that day's total. dataList is set by the month observer and read by the bar
 * listener, and calendarDates is set by the calendar observer and handed to the popup.
 */
package com.jalmevik.dalletor.ui.home

import android.graphics.Color
import android.graphics.Typeface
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
import com.jalmevik.dalletor.databinding.FragmentSleepMonthDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.home.entity.SleepBean
import com.jalmevik.dalletor.ui.home.entity.SleepDetail
import com.jalmevik.dalletor.ui.viewModel.SleepViewModel
import com.jalmevik.dalletor.ui.widget.ChartSleepBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.FormatUtil
import java.util.ArrayList
import java.util.Date

class SleepMonthFragment : BaseMvvmFragment<SleepViewModel, FragmentSleepMonthDetailBinding>() {
    /**
     * Stays null until the first successful month response. The bar listener indexes it by the
     * position the chart reports, which lines up because setChartValue builds one bar per element
     * in the same order.
     */
    var dataList: List<SleepDetail>? = null
    /**
     * Starts empty and is replaced by each successful calendar response, so a popup opened before
     * that response marks no dates.
     */
    var calendarDates = arrayListOf<String>()
    val entries: MutableList<Entry> = ArrayList()
    var xLabelArray = arrayListOf<String>()
    /**
     * Day-of-month texts whose bars show their label. They are compared as strings with the day
     * text built in setChartValue, so day 9 gets a label and day 10 does not.
     */
    val chartText = arrayOf("2", "9", "16", "23", "30")

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSleepMonthDetailBinding {
        return FragmentSleepMonthDetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.chartSleep.setParentScrollView(mViewBinding.viewRoot)
        // Hides the sleep-time row of the included tab layout, which this monthly view leaves
        // unused.
        mViewBinding.tab.clSleepTime.visibility = View.GONE
        // Fills the reference-value table below the pie chart with the description rows from
        // SleepData, laid out as a vertical list.
        val data = SleepData()
        val list = data.getDescribeList(requireContext())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.tab.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.tab.rvReferenceValue.layoutManager = layoutManager
        val adapter = TableColumn2Adapter(list, context)
        mViewBinding.tab.rvReferenceValue.adapter = adapter
        val pieChart = mViewBinding.tab.pieChart
        initPieChart(pieChart)
        // Shows the current month until the calendar response replaces it with the month of the
        // last recorded date.
        mViewBinding.tvDate.text = DateUtil.formatYearMonth(Date())
        mViewBinding.tvDate.setOnClickListener {
            val window = context?.let {
                // A new popup is built on each tap. It spans Constants.CALENDAR_BEGIN_TIME up to
                // now, with today's formatted date passed as the last argument.
                CalendarPopupWindow(
                    it,
                    Constants.CALENDAR_BEGIN_TIME,
                    Date(),
                    DateUtil.formatDate(Date())
                )
            }
            window!!.animationStyle = R.style.popwin_anim_style
            // Passes the dates from the last calendar response so the popup can mark days that
            // have data.
            window.setValues(calendarDates)
            window.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // Turns the picked day into month text. That text is both the label and the
                    // request key, the same format the calendar observer sends.
                    val month = DateUtil.formatYearMonth(DateUtil.parseDate(date))
                    mViewBinding.tvDate.text = month
                    // Clears the selected-day figures because they belong to the previously shown
                    // month.
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewModel.getSleepMonth(month)
                    window.dismiss()
                }
            })
        }
        mViewBinding.chartSleep.setOnListener(object : ChartSleepBarView.OnListener {
            override fun onChanged(position: Int) {
                val details = dataList!![position]
                mViewBinding.tvChooseTime.text =
                    DateUtil.getShowDay(requireContext(), DateUtil.parseDate(details.date))
                // Adds all three stages, including awake minutes, then splits the sum with
                // turnDayHourMinute. Only indexes 1 and 2 are read, as hours and minutes.
                val minute = details.deepMinute + details.reviveMinute + details.shallowMinute
                val turnDayHourMinute = DateUtil.turnDayHourMinute(minute)
                // With no hours and no minutes, dashes are shown and all four views are made
                // visible again, since an earlier tap may have hidden some of them.
                if (turnDayHourMinute[1] == 0 && turnDayHourMinute[2] == 0) {
                    mViewBinding.icTime.tvHour.text = "--"
                    mViewBinding.icTime.tvMinute.text = "--"
                    mViewBinding.icTime.tvHour.setVisibility(View.VISIBLE)
                    mViewBinding.icTime.tvHourUnit.setVisibility(View.VISIBLE)
                    mViewBinding.icTime.tvMinute.setVisibility(View.VISIBLE)
                    mViewBinding.icTime.tvMinuteUnit.setVisibility(View.VISIBLE)
                } else {
                    mViewBinding.icTime.tvHour.text = turnDayHourMinute[1].toString()
                    mViewBinding.icTime.tvMinute.text = turnDayHourMinute[2].toString()
                    // Each part is hidden with its unit when it is zero. For example, hours 7 and
                    // minutes 0 show only the hour figure and its unit.
                    mViewBinding.icTime.tvHour.setVisibility(if (turnDayHourMinute[1] > 0) View.VISIBLE else View.GONE)
                    mViewBinding.icTime.tvHourUnit.setVisibility(if (turnDayHourMinute[1] > 0) View.VISIBLE else View.GONE)
                    mViewBinding.icTime.tvMinute.setVisibility(if (turnDayHourMinute[2] > 0) View.VISIBLE else View.GONE)
                    mViewBinding.icTime.tvMinuteUnit.setVisibility(if (turnDayHourMinute[2] > 0) View.VISIBLE else View.GONE)
                }
            }

        })
    }

    /**
     * Rebuilds every bar from the list each time. The bar order equals the list order, which is
     * what the tap listener relies on.
     */
    private fun setChartValue(dataList: List<SleepDetail>) {
        val items = arrayListOf<ChartSleepBarView.Item>()
        dataList.forEach {
            // The day number is taken from the record's date, formatted with pattern d, and then
            // checked against chartText.
            val day = DateUtil.format(DateUtil.parseDate(it.date), "d")
            val needShowTxt = chartText.contains(day)
            val sleep = mViewBinding.chartSleep.Item(
                it.deepMinute,
                it.shallowMinute,
                it.reviveMinute,
                day,
                needShowTxt
            )
            items.add(sleep)
        }
        mViewBinding.chartSleep.setValues(items)
    }

    /**
     * The loading indicator is dismissed by whichever observer gets a result first.
     */
    override fun initData() {
        super.initData()
        showLoading()
        mViewModel.getSleepCalendar()
    }

    override fun initDataObserver() {
        // Only a code of 0 updates the views; any other result leaves the previous month's charts
        // in place.
        mViewModel.sleepMonthLiveData.observe(this, Observer {
            dismissLoading()
            if (it.code == 0) {
                val sleepBean = it.data as SleepBean
                dataList = sleepBean.details
                setChartValue(dataList!!)
                // The stage totals come from the month summary itself, not from the sum of the
                // daily details.
                val totalMinute =
                    sleepBean.deepMinute + sleepBean.shallowMinute + sleepBean.reviveMinute
                showhodlePieChart(
                    FormatUtil.divisor(sleepBean.deepMinute, totalMinute),
                    FormatUtil.divisor(sleepBean.shallowMinute, totalMinute),
                    FormatUtil.divisor(sleepBean.reviveMinute, totalMinute)
                )
            }
        })
        mViewModel.sleepCalendarLiveData.observe(this, Observer {
            dismissLoading()
            if (it.code == 0) {
                // The last element decides which month is shown and requested.
                calendarDates = it.data as ArrayList<String>
                if (calendarDates.size > 0) {
                    mViewBinding.tvDate.text =
                        DateUtil.formatYearMonth(DateUtil.parseDate(calendarDates[calendarDates.size - 1]))
                }
                // The request key is read from the label, so an empty date list falls back to the
                // current month set in initView.
                val date = mViewBinding.tvDate.text.toString()
                mViewModel.getSleepMonth(date)
            }
        })
    }

    /**
     * show 饼状图
     */
    private fun showhodlePieChart(
        deepMinute: Float,
        shallowMinute: Float,
        reviveMinute: Float
    ) {
        // The entry order (deep, light, awake) must match the color order below, because the data
        // set pairs colors with entries by index.
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(deepMinute, getString(R.string.deep_sleep)))
        entries.add(PieEntry(shallowMinute, getString(R.string.light_sleep)))
        entries.add(PieEntry(reviveMinute, getString(R.string.wake_sleep)))
        val colors: MutableList<Int> = ArrayList()
        colors.add(ColorUtils.getColor(R.color.deep_sleep))
        colors.add(ColorUtils.getColor(R.color.light_sleep))
        colors.add(ColorUtils.getColor(R.color.wake_sleep))
        val pieChart = mViewBinding.tab.pieChart
        showSolidPieChart(entries, colors, pieChart)
    }

    /**
     * 显示实线饼图
     */
    fun showSolidPieChart(yvals: List<PieEntry?>?, colors: List<Int>?, pieChart: PieChart) {
        // The label is empty because the legend names each slice by its entry label instead.
        val pieDataSet = PieDataSet(yvals, "")
        pieDataSet.colors = colors
        pieDataSet.setDrawValues(true) // 设置value是否显示
        pieDataSet.valueTextSize = 14f // 数据尺寸
        pieDataSet.valueTextColor = Color.GRAY // 数据颜色
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        pieDataSet.valueLinePart1Length = 0.4f
        pieDataSet.valueLinePart2Length = 0.4f
        pieDataSet.valueLinePart1OffsetPercentage = 80f // 设置数据和折线的距离
        pieDataSet.valueLineColor = Color.parseColor("#a1a1a1") //数据连接线颜色
        // Values are drawn outside the slices and joined to them by grey lines, which use the
        // fixed color instead of the slice color.
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        pieDataSet.setUsingSliceColorAsValueLineColor(false)
        pieDataSet.sliceSpace = 0f // 饼块之间的距离
        pieDataSet.selectionShift = 5f
        val pieData = PieData(pieDataSet)
        // Clears the previous month's pie data before the new data is assigned.
        pieChart.clear() // 清除一下内容
        // Because the chart uses percent values, this formatter shows each slice as a percentage
        // of the sum of the three entries, whatever their scale.
        pieData.setValueFormatter(PercentFormatter(pieChart))
        pieChart.data = pieData // 设置数据，否则不会显示数据
    }

    /**
     * Called once from initView before any data exists, so it sets only appearance;
     * showSolidPieChart supplies the data later.
     */
    private fun initPieChart(pieChart: PieChart) {
        //是否绘制中间的圆
        pieChart.setDrawHoleEnabled(false)
        pieChart.setHoleRadius(0f) //圆盘中心空洞的半径
        pieChart.setTransparentCircleRadius(30f) //半透明圈的半径
        pieChart.setTransparentCircleColor(Color.WHITE) //半透明圆的颜色
        pieChart.setTransparentCircleAlpha(125)
        pieChart.setDrawCenterText(false) //是否绘制中间的文字
        pieChart.setCenterTextSizePixels(36f)
        //设置文本环绕空洞空间的半径百分比。
        pieChart.setCenterTextRadiusPercent(1f)
        //饼状图中间字体的样式
        pieChart.setCenterTextTypeface(Typeface.DEFAULT)
        pieChart.setCenterTextOffset(0f, 0f) //设置中心文字的偏移量
        //圆盘的旋转角度
        pieChart.rotationAngle = 0f
        //可旋转
        pieChart.setRotationEnabled(true)
        //设置pieChart图表是否使用百分比
        pieChart.setUsePercentValues(true)
        val description = pieChart.description
        description.isEnabled = false
        //是否在饼图上显示数据
        pieChart.setDrawEntryLabels(false)
        //是否显示中间文字
        pieChart.setDrawCenterText(false)

        //设置绘制 条目文本文本色。
        pieChart.setEntryLabelColor(Color.RED)
        pieChart.setEntryLabelTextSize(14f)
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD) //Entrie的字体样式。
        // The large right offset leaves room for the legend, which is aligned to the top right.
        pieChart.setExtraOffsets(20f, 8f, 75f, 8f)
        pieChart.setBackgroundColor(Color.TRANSPARENT)
        pieChart.setDragDecelerationFrictionCoef(0.75f) // 手动滑动衰减系数，[0,1]

        pieChart.notifyDataSetChanged()
        pieChart.invalidate()

        // 设置图例的位置和样式
        val legend = pieChart.legend
        // A vertical legend in the top-right corner lists the three sleep stages with their slice
        // colors.
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 10f
        legend.yOffset = 10f
        legend.xOffset = 10f
        legend.textColor = Color.parseColor("#a1a1a1")
        legend.textSize = 13f
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_sleep_month_detail
    }

}
