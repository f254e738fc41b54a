/*
 * Draws a sleep timeline as horizontal bars. Each SleepChartItem becomes a rectangle whose width
 * is its duration in minutes times minuteWidth, laid left to right from chartStartX, with deep,
 * light and other statuses on three separate rows. setValues stores the items and start time, and
 * refreshValue (run again from onMeasure) derives the total minutes, end-time label and
 * minuteWidth that onDraw uses. Touch events move a vertical selection line and recolor the bar
 * under it, while vertical drags are handed back to an attached NestedScrollView.
 */
package com.dalletor.lib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.dalletor.lib.ui.R
import com.dalletor.lib.ui.bean.SleepChartItem
import kotlin.math.abs

/**
 * 睡眠分布bar图
 */
class SleepChart : BaseChart {

    private val barPaint = Paint()
    private var onListener: OnListener? = null

    //动态计算：总时长
    private var totalTime = 0

    constructor (context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Every size and color falls back to the default shown when the attribute is absent; the
        // TypedArray is recycled before the paints are set up.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepChart)
        xTextColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_xTextColor, Color.GRAY)
        xLineColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_xLineColor, Color.GRAY)
        yLineColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_yLineColor, Color.GRAY)
        xLineSize = typedArray.getDimension(R.styleable.SleepChart_mt_chart_xLineSize, 1f)
        yLineSize = typedArray.getDimension(R.styleable.SleepChart_mt_chart_yLineSize, 1f)
        xTextSize = typedArray.getDimension(R.styleable.SleepChart_mt_chart_xTextSize, 30f)
        yTextSize = typedArray.getDimension(R.styleable.SleepChart_mt_chart_yTextSize, 30f)
        chooseLineColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_chooseLineColor, Color.RED)
        chooseLineWidth = typedArray.getDimension(R.styleable.SleepChart_mt_chart_chooseLineWidth, 2f)
        isShowChooseText = typedArray.getBoolean(R.styleable.SleepChart_mt_chart_showChooseText, true)
        guidesShowDecimals = typedArray.getBoolean(R.styleable.SleepChart_mt_chart_guidesShowDecimals, true)
        guidesDottedLine = typedArray.getBoolean(R.styleable.SleepChart_mt_chart_guidesDottedLine, false)
        yTextInterval = typedArray.getDimension(R.styleable.SleepChart_mt_chart_yTextInterval, 5f)
        chooseValueTextSize = typedArray.getDimension(R.styleable.SleepChart_mt_chart_chooseValueTextSize, 30f)
        chooseValueTextColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_chooseValueTextColor, Color.RED)
        showGuidesLine = typedArray.getBoolean(R.styleable.SleepChart_mt_chart_showGuidesLine, true)
        //图表
        deepColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_deepColor, Color.BLUE)
        lightColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_lightColor, Color.GREEN)
        wakeColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_wakeColor, Color.YELLOW)
        deepChooseColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_deepChooseColor, Color.BLUE)
        lightChooseColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_lightChooseColor, Color.GREEN)
        wakeChooseColor = typedArray.getColor(R.styleable.SleepChart_mt_chart_wakeChooseColor, Color.YELLOW)
        barHeight = typedArray.getDimension(R.styleable.SleepChart_mt_chart_barHeight, 50f)
        typedArray.recycle()
        barPaint.apply {
            isAntiAlias = true
        }
        initBasePaint()
        //初始值为最大范围
        maxValue = guidesValues[guidesValues.size - 1]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Row tops are fixed per status: deep sits on the chart bottom, wake right under the
        // selection text, and light between them; e.g. chartEndY 400, barHeight 50,
        // chooseValueTextSize 30 gives deep 350, wake 30, light (350-30+50)/2 = 185.
        deepTopY = chartEndY - barHeight
        wakeTopY = chooseValueTextSize
        lightTopY = (deepTopY - wakeTopY + barHeight) / 2f
        refreshValue()
    }

    /**
     * 刷新数据
     */
    private fun refreshValue() {
        totalTime = 0
        // unitHeight is recomputed before the early return, so it follows maxValue even when no
        // data is set.
        unitHeight = (chartEndY - xTextSize - xLineSize) / maxValue
        // Nothing is derived until the view has a width, items and a start time; a setValues call
        // before layout is completed later when onMeasure calls this again.
        if (measuredWidth <= 0 || values.isNullOrEmpty() || TextUtils.isEmpty(beginTime)) return
        values?.forEach { totalTime = totalTime.plus(it.durationTime) }
        var beginMinutes = timeToMinute(beginTime)
        // Wraps past midnight once: beginTime "23:00" (1380) plus 480 minutes gives 1860, minus
        // 1440 is 420, shown as "07:00".
        if (beginMinutes + totalTime >= 1440) {
            endTime = minuteToTime(totalTime + beginMinutes - 1440)
        } else {
            endTime = minuteToTime(totalTime + beginMinutes)
        }
        // Leaves half the start label's width on the left before the first bar.
        chartStartX = xTextPaint.measureText(beginTime) / 2
        // Spreads the whole night over the plot width, e.g. 600 px for 480 minutes gives 1.25 px
        // per minute.
        minuteWidth = (chartEndX - chartStartX) / totalTime
        Log.d("TEST", "minuteWidth:${minuteWidth} width:${measuredWidth.toFloat()} totalTime:$totalTime")
        // Resets the selection line to the left edge whenever the data or size changes.
        touchChooseX = chartStartX
    }

    /**
     * Expects "hours:minutes"; a part that is not an integer makes toInt throw
     * NumberFormatException, e.g. "23:30" gives 1410.
     */
    private fun timeToMinute(time: String): Int {
        val ts = time.split(":")
        return ts[0].toInt() * 60 + ts[1].toInt()
    }

    /**
     * 420 gives hour 7 and minute 0, each passed to fillZero with width 2 before joining with a
     * colon.
     */
    private fun minuteToTime(minute: Int): String {
        val hour = minute / 60
        val min = minute % 60
        return "${fillZero(hour, 2)}:${fillZero(min, 2)}"
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The selection line is drawn before the data check, so it appears during a touch even
        // when no bars are drawn.
        if (inTouch) {
            canvas.drawLine(
                touchChooseX,
                chooseValueTextSize,
                touchChooseX,
                chartEndY,
                chooseLinePaint
            )
        }
        // Fewer than two items draws neither bars nor time labels.
        if (values.isNullOrEmpty() || values!!.size < 2 || TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) return
        //绘制图标
        var temp = 0f
        values!!.forEachIndexed { index, item ->
            if (temp == 0f) temp = chartStartX  //起点
            val temp2 = temp + item.durationTime.times(minuteWidth)
            var itemColor: Int
            var topY: Float
            // Any status other than deep or light is drawn on the wake row with the wake color.
            if (item.status == status_deep) {
                itemColor = deepColor
                topY = deepTopY
            } else if (item.status == status_light) {
                itemColor = lightColor
                topY = lightTopY
            } else {
                itemColor = wakeColor
                topY = wakeTopY
            }
            val bottom = topY + barHeight
            // Both bounds are inclusive, so a touch exactly on the border between two bars
            // highlights both.
            if (inTouch && temp <= touchChooseX && touchChooseX <= temp2) {
                itemColor = when (item.status) {
                    status_deep -> deepChooseColor
                    status_light -> lightChooseColor
                    else -> wakeChooseColor
                }
            }
            barPaint.color = itemColor
            canvas.drawRect(temp, topY, temp2, bottom, barPaint)
            temp = temp2    // 累计长度
        }
        //绘制时间文字
        var beginTextWidth = xTextPaint.measureText(beginTime)
        canvas.drawText(beginTime, chartStartX, measuredHeight - 2f, xTextPaint)
        // The end label is placed using the start label's width, so it ends at chartEndX only when
        // both labels measure the same.
        canvas.drawText(
            endTime,
            chartEndX - beginTextWidth,
            measuredHeight - 2f,
            xTextPaint
        )
    }

    /**
     * Codes compared against SleepChartItem.status in onDraw.
     */
    private val status_deep = 1
    private val status_light = 2
    private val status_wake = 3

    // 保存最后一次触摸的坐标
    private var touchLastX = 0f
    /**
     * Previous touch position; move deltas are measured against it and it is updated on each move.
     */
    private var touchLastY = 0f

    // 允许滑动的控件
    private var scrollView: NestedScrollView? = null

    // 选中的点对应的x坐标
    private var touchChooseX = 0f

    // 最大值
    private var maxValue = 8000f
    //图表配置
    private var minuteWidth: Float = 0f
    private var deepTopY: Float = 0f
    private var wakeTopY: Float = 0f
    private var lightTopY: Float = 0f
    private var deepColor: Int = Color.BLUE
    private var lightColor: Int = Color.GREEN
    private var wakeColor: Int = Color.YELLOW
    private var deepChooseColor: Int = Color.BLUE
    private var lightChooseColor: Int = Color.GREEN
    private var wakeChooseColor: Int = Color.YELLOW
    private var barHeight: Float = 50f

    //初始时间
    private var beginTime: String = ""
    private var endTime: String = ""

    /**
     * Null until setValues is called; onDraw and refreshValue skip drawing while it is null or
     * empty.
     */
    private var values: List<SleepChartItem>? = null
    private var chooseLineWidth: Float = 0f

    /**
     * Recomputes the layout values and schedules a redraw; the list is kept as given, not copied
     * here.
     */
    fun setValues(values: List<SleepChartItem>, beginTime: String) {
        this.values = values
        this.beginTime = beginTime
        refreshValue()
        postInvalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // The down position is not clamped; the parent scroll view is told not to intercept so
            // horizontal moves reach this view.
            MotionEvent.ACTION_DOWN -> {
                touchChooseX = event.x
                touchLastX = event.x
                touchLastY = event.y
                scrollView?.requestDisallowInterceptTouchEvent(true)
                inTouch = true
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchChooseX = event.x
                //限制touchX，不然超出屏幕跟着滚动
                if (touchChooseX < chartStartX) {
                    touchChooseX = chartStartX
                } else if (touchChooseX > chartEndX) {
                    touchChooseX = chartEndX
                }
                // Deltas are against the previous event, not the down point, so direction is
                // judged step by step.
                val offsetX = abs(event.x - touchLastX)
                val offsetY = abs(event.y - touchLastY)
                // Moves under 5 px on both axes only move the line, e.g. dx 3, dy 2 keeps the
                // selection.
                if (offsetX < 5 && offsetY < 5) {
                    touchLastX = event.x
                    touchLastY = event.y
                    postInvalidate()
                    return true
                }
                // A mostly horizontal step (dx 8, dy 3) keeps the touch and the parent's intercept
                // blocked.
                if (offsetX > offsetY) {
                    postInvalidate()
                    touchLastX = event.x
                    touchLastY = event.y
                    return true
                }
                touchLastX = event.x
                touchLastY = event.y
                // A mostly vertical step (dx 2, dy 12) hides the selection and lets the scroll
                // view intercept and scroll.
                scrollView?.requestDisallowInterceptTouchEvent(false)
                inTouch = false
                postInvalidate()
                return false
            }
            MotionEvent.ACTION_UP -> {
                // Lifting the finger hides the selection and gives touch handling back to the
                // parent.
                touchChooseX = event.x
                scrollView?.requestDisallowInterceptTouchEvent(false)
                inTouch = false
                postInvalidate()
            }
        }
        return true
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    /**
     * An empty array is ignored; otherwise maxValue becomes its last element before the base chart
     * refreshes its guides.
     */
    fun setGuides(array: Array<Float>) {
        if (array.isEmpty()) return
        guidesValues = array
        maxValue = guidesValues[guidesValues.size - 1]
        super.setGuides()
    }

    /**
     * 设置scrollView
     */
    fun setScrollView(view: NestedScrollView) {
        // Without a scroll view set, the intercept requests in onTouchEvent are skipped.
        this.scrollView = view
    }

    /**
     * 监听器
     */
    interface OnListener {
        fun onChanged(position: Int)
    }
}
