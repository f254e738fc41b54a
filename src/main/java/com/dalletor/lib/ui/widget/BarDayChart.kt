/*
 * Draws a one-day bar chart: each item's "HH:MM" time sets its bar's left edge as minutes since
 * midnight times a per-minute pixel width, and its value sets the height, capped at the last guide
 * value. init copies styled attributes into the colours, sizes and paints; onMeasure derives the
 * pixel scales from the chart bounds, guide values and item count; onDraw uses them to paint
 * labels, guide lines and bars. onTouchEvent stores the finger's x in touchChooseX and sets
 * inTouch. The next redraw highlights the bar under that x and reports its index to the listener.
 */
package com.dalletor.lib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.dalletor.lib.ui.R
import com.dalletor.lib.ui.bean.BarDayChartItem
import kotlin.math.abs

class BarDayChart: BaseChart {
    /**
     * Its shader is replaced for every bar in onDraw, switching between the normal and chosen
     * gradients.
     */
    private val barPaint = Paint()
    private var barWidth = 10f
    private var barWidthMax = 50f
    private var barSpacing = 10f
    private var maxValue = 8000f
    private var barStartColor = Color.RED
    private var barEndColor = Color.RED
    private var barChooseStartColor = Color.BLUE
    private var barChooseEndColor = Color.BLUE
    /**
     * Clamped to chartStartX..chartEndX only on ACTION_MOVE; DOWN and UP store the raw x.
     */
    private var touchChooseX = 0f
    private var selectPosition = 0
    private var chooseLineWidth = 0f
    private var scrollView: NestedScrollView? = null
    private var onListener: OnListener? = null
    private var values: List<BarDayChartItem>? = null
    private var touchLastX = 0f
    private var touchLastY = 0f
    /**
     * Pixels per minute of the day.
     */
    private var itemWidth = 0f
    /**
     * Pixels per unit of value.
     */
    private var barUnitHeight = 0f
    private val guideLineTextMarginBottom = 10f
    /**
     * Each label is drawn at its own minute position; the first label's width also sets
     * chartStartX.
     */
    private val xTextValues = arrayOf("00:00", "12:00", "24:00")

    /**
     * Does not run init, so the fields here keep their declared defaults.
     */
    constructor(context: Context) : super(context)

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

    /**
     * Attributes are read and recycled before the paints are configured from the values they set.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BarDayChart)
        xTextColor = array.getColor(R.styleable.BarDayChart_mt_chart_xTextColor, Color.GRAY)
        xLineColor = array.getColor(R.styleable.BarDayChart_mt_chart_xLineColor, Color.GRAY)
        xLineSize = array.getDimension(R.styleable.BarDayChart_mt_chart_xLineSize, 1f)
        xTextSize = array.getDimension(R.styleable.BarDayChart_mt_chart_xTextSize, 30f)
        chooseLineColor = array.getColor(R.styleable.BarDayChart_mt_chart_chooseLineColor, Color.RED)
        chooseLineWidth = array.getDimension(R.styleable.BarDayChart_mt_chart_chooseLineWidth, 2f)
        barWidthMax = array.getDimension(R.styleable.BarDayChart_mt_chart_barMaxWidth, 50f)
        barStartColor = array.getColor(R.styleable.BarDayChart_mt_chart_barStartColor, Color.GRAY)
        barEndColor = array.getColor(R.styleable.BarDayChart_mt_chart_barEndColor, Color.GRAY)
        barChooseStartColor = array.getColor(R.styleable.BarDayChart_mt_chart_barChooseStartColor, Color.BLACK)
        barChooseEndColor = array.getColor(R.styleable.BarDayChart_mt_chart_barChooseEndColor, Color.BLACK)
        isShowChooseText = array.getBoolean(R.styleable.BarDayChart_mt_chart_showChooseText, true)
        guidesShowDecimals = array.getBoolean(R.styleable.BarDayChart_mt_chart_guidesShowDecimals, true)
        chooseValueTextSize = array.getDimension(R.styleable.BarDayChart_mt_chart_chooseValueTextSize, 30f)
        chooseValueTextColor = array.getColor(R.styleable.BarDayChart_mt_chart_chooseValueTextColor, Color.RED)
        array.recycle()
        xTextPaint.textSize = xTextSize
        xTextPaint.color = xTextColor
        xTextPaint.isAntiAlias = true
        barPaint.isAntiAlias = true
        barPaint.strokeWidth = width.toFloat()
        xLinePaint.color = xLineColor
        xLinePaint.strokeWidth = xLineSize
        xLinePaint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The left inset is half the measured width of the first label.
        chartStartX = xTextPaint.measureText(xTextValues[0]) / 2
        val chartTotalPixWidth = chartEndX - chartStartX
        // 1440 = minutes in a day
        itemWidth = chartTotalPixWidth / 1440f
        maxValue = guidesValues[guidesValues.size - 1]
        barUnitHeight = (chartEndY - xTextSize - xLineSize - guideLineTextMarginBottom - chooseValueTextSize) / maxValue
        // Example: 1000 px and 11 items with spacing 10 give (1000 - 100) / 11 ≈ 81.8, which the
        // cap below cuts to 50. An empty list divides by zero and gives positive infinity, which
        // the cap also catches.
        barWidth = (chartEndX - chartStartX - (values.orEmpty().size - 1) * barSpacing) / values.orEmpty().size
        // A width of zero or less, or one wider than the cap, falls back to barWidthMax.
        if (barWidth <= 0f || barWidth > barWidthMax) {
            barWidth = barWidthMax
        }
    }

    /**
     * 将时间转成分钟数
     */
    private fun getMinute(time: String): Int {
        // "06:30" becomes 390 and "24:00" becomes 1440. A part that is not a number, or a missing
        // colon, makes this throw.
        val timeArr = time.split(":")
        return timeArr[0].toInt() * 60 + timeArr[1].toInt()
    }

    private fun drawXText(canvas: Canvas) {
        for (xText in xTextValues) {
            // Measured from 0 rather than chartStartX, so "24:00" lands at the full chart span.
            val x = (getMinute(xText) * itemWidth)
            Log.d("TEST", "x:$x itemWidth:$itemWidth")
            canvas.drawText(xText, x, xTextY, xTextPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawXText(canvas)
        drawGuidesLine(canvas)
        // Labels and guide lines are still drawn when there is no data.
        if (this.values.isNullOrEmpty()) {
            return
        }
        // The line starts at chooseValueTextSize from the top, leaving room for the chosen value's
        // text above it.
        if (inTouch) {
            //绘制触摸选中x轴线
            canvas.drawLine(
                touchChooseX,
                chooseValueTextSize,
                touchChooseX,
                chartEndY,
                chooseLinePaint
            )
        }

        values!!.forEachIndexed continuing@{ index, it ->
            val x = chartStartX + getMinute(it.time) * itemWidth
            val y = chartEndY
            val x1 = x + barWidth
            //防止值太高导致看不见
            val y1 = chartEndY - (if (it.value > maxValue) maxValue else it.value) * barUnitHeight
            // Any bar whose span contains the touch x is highlighted. When bars overlap, the
            // listener is called for each one, so selectPosition ends at the last matching index.
            if (inTouch && touchChooseX in x..x1) {
                // 选中状态
                barPaint.shader =
                    LinearGradient(0f, 100f, 0f, 200f, barChooseStartColor, barChooseEndColor, Shader.TileMode.CLAMP)
                if (isShowChooseText) {
                    //绘制选中的值
                    val textWidth = chooseValueTextPaint.measureText(it.value.toString())
                    // Centres the text on the touch line, with its baseline at
                    // chooseValueTextSize.
                    val valueX = touchChooseX - textWidth / 2
                    canvas.drawText(
                        it.value.toString(),
                        valueX,
                        chooseValueTextSize,
                        chooseValueTextPaint
                    )
                }
                // Runs on every redraw while touched, so the same index can be reported many
                // times.
                onListener?.let { listener ->
                    if (touchChooseX in x..x1) {
                        selectPosition = index
                        listener.onChanged(selectPosition)
                    }
                }
            } else {
                barPaint.shader =
                    LinearGradient(0f, 100f, 0f, 200f, barStartColor, barEndColor, Shader.TileMode.CLAMP)
            }
            canvas.drawRect(x, y1, x1, y, barPaint)
        }
    }

    /**
     * 绘制刻度线和文本
     */
    private fun drawGuidesLine(canvas: Canvas) {
        guidesValues.forEach {
            // Uses the same scale as the bars, so a bar equal to a guide value reaches that line.
            val y = chartEndY - barUnitHeight * it
            val x = measuredWidth.toFloat()
            canvas.drawLine(0f, y, x, y, xLinePaint)
            val textWidth = xTextPaint.measureText(it.toString())
            // Right-aligned to the view edge, sitting guideLineTextMarginBottom above the line.
            canvas.drawText(it.toString(), x - textWidth, y - guideLineTextMarginBottom, xTextPaint)
        }
    }

    /**
     * 设置数据
     * list => [
     *  {
     *      time:"00:00",
     *      value:10
     *  },
     *  {
     *      time:"00:01",
     *      value:13
     * },
     * ]
     */
    fun setValues(values: List<BarDayChartItem>) {
        // barWidth and the scales are recomputed only in onMeasure.
        this.values = values
        super.setGuides()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchChooseX = event.x
                touchLastX = event.x
                touchLastY = event.y
                // Keeps the parent scroll view from taking the gesture while the chart is touched.
                scrollView?.requestDisallowInterceptTouchEvent(true)
                inTouch = true
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchChooseX = event.x
                if (touchChooseX < chartStartX) {
                    touchChooseX = chartStartX
                } else if (touchChooseX > chartEndX) {
                    touchChooseX = chartEndX
                }
                // Differences are measured from the previous event, not from ACTION_DOWN.
                val xDiffer =abs(event.x - touchLastX)
                val yDiffer =abs( event.y - touchLastY)
                var flag = false
                when {
                    // A move under 5 px on both axes keeps the selection.
                    xDiffer < 5 && yDiffer < 5 -> {
                        flag = true
                    }
                    xDiffer > yDiffer -> { //左右移动
                        flag = true
                    }
                    else -> { //上下
                        flag = false
                    }
                }

                touchLastX = event.x
                touchLastY = event.y
                if (flag) {
                    postInvalidate()
                } else {
                    // A mostly vertical move hands the gesture back to the scroll view, clears the
                    // selection and returns false.
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    inTouch = false
                    postInvalidate()
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                // inTouch is cleared, so this x draws no selection line.
                touchChooseX = event.x
                scrollView?.requestDisallowInterceptTouchEvent(false)
                inTouch = false
                postInvalidate()
            }
        }
        return true
    }

    interface OnListener {
        fun onChanged(position: Int)
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    fun setGuides(array: Array<Float>) {
        // An empty array is ignored, so onMeasure still has a last guide value to use as maxValue.
        if (array.isEmpty()) {
            return
        }
        this.guidesValues = array
        super.setGuides()
    }

    /**
     * Only used to allow or block the parent's touch interception during a drag.
     */
    fun setScrollView(view: NestedScrollView) {
        this.scrollView = view
    }

}
