package com.dalletor.lib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.dalletor.lib.ui.R
import com.dalletor.lib.ui.bean.BarChartRichItem
import kotlin.math.abs

/**
 * Draws a stacked bar chart on top of the base chart, one column per item, and lets the user drag
 * sideways to select a column. The selection shows a vertical line and the column total, and
 * reports the column's index to the listener.
 */
class BarRichChart : BaseChart {
    /**
     * Items to draw. While this is null or empty, onDraw paints only what the base class draws,
     * and refreshValue stops after setting unitHeight.
     */
    private var values: List<BarChartRichItem>? = null

    private var touchLastX = 0f
    private var touchLastY = 0f

    private var chooseLineWidth = 0f
    private val barPaint = Paint()

    /**
     * X position of the selection line. Moves keep it within chartStartX..chartEndX, and onDraw
     * tests it against each bar's horizontal range.
     */
    private var touchChooseX = 0f
    private var barWidth = 10f
    /**
     * Value that fills the full bar height. init and setGuides replace it with the last guide
     * value.
     */
    private var maxValue = 8000f
    private var barSpacing = 20f
    /**
     * Spacing actually used for layout. refreshValue copies it from barSpacing or computes it for
     * autoFill.
     */
    private var barSpacingTag = 20f
    private var barStartColor = Color.RED
    private var barEndColor = Color.RED
    private var barChooseStartColor = Color.BLUE
    private var barChooseEndColor = Color.BLUE
    private var autoFill = false

    private var onListener: OnListener? = null

    interface OnListener {
        fun onChanged(position: Int)
    }

    /**
     * When set, touches on the chart ask this scroll view not to intercept, so horizontal drags
     * stay with the chart.
     */
    private var scrollView: NestedScrollView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Reads the XML attributes, including colors and sizes for the inherited axis paints, before
     * initBasePaint builds those paints.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BarRichChart)
        xTextColor = array.getColor(R.styleable.BarRichChart_mt_chart_xTextColor, Color.GRAY)
        xLineColor = array.getColor(R.styleable.BarRichChart_mt_chart_xLineColor, Color.GRAY)
        yLineColor = array.getColor(R.styleable.BarRichChart_mt_chart_yLineColor, Color.GRAY)
        xLineSize = array.getDimension(R.styleable.BarRichChart_mt_chart_xLineSize, 1f)
        yLineSize = array.getDimension(R.styleable.BarRichChart_mt_chart_yLineSize, 1f)
        xTextSize = array.getDimension(R.styleable.BarRichChart_mt_chart_xTextSize, 30f)
        yTextSize = array.getDimension(R.styleable.BarRichChart_mt_chart_yTextSize, 30f)
        chooseLineColor =
            array.getColor(R.styleable.BarRichChart_mt_chart_chooseLineColor, Color.RED)
        chooseLineWidth = array.getDimension(R.styleable.BarRichChart_mt_chart_chooseLineWidth, 2f)
        barWidth = array.getDimension(R.styleable.BarRichChart_mt_chart_barWidth, 20f)
        barSpacing = array.getDimension(R.styleable.BarRichChart_mt_chart_itemSpacing, 20f)
        barStartColor =
            array.getColor(R.styleable.BarRichChart_mt_chart_barStartColor, Color.GRAY)
        barEndColor = array.getColor(R.styleable.BarRichChart_mt_chart_barEndColor, Color.GRAY)
        barChooseStartColor =
            array.getColor(R.styleable.BarRichChart_mt_chart_barChooseStartColor, Color.BLACK)
        barChooseEndColor =
            array.getColor(R.styleable.BarRichChart_mt_chart_barChooseEndColor, Color.BLACK)
        autoFill = array.getBoolean(R.styleable.BarRichChart_mt_chart_autoFill, false)
        isShowChooseText = array.getBoolean(R.styleable.BarRichChart_mt_chart_showChooseText, true)
        guidesShowDecimals =
            array.getBoolean(R.styleable.BarRichChart_mt_chart_guidesShowDecimals, true)
        guidesDottedLine =
            array.getBoolean(R.styleable.BarRichChart_mt_chart_guidesDottedLine, false)
        yTextInterval = array.getDimension(R.styleable.BarRichChart_mt_chart_yTextInterval, 5f)
        chooseValueTextSize =
            array.getDimension(R.styleable.BarRichChart_mt_chart_chooseValueTextSize, 30f)
        chooseValueTextColor =
            array.getColor(R.styleable.BarRichChart_mt_chart_chooseValueTextColor, Color.RED)
        array.recycle()

        barPaint.isAntiAlias = true
        barPaint.style = Paint.Style.FILL

        initBasePaint()

        // Takes the top of the value axis from the last guide value.
        maxValue = guidesValues[guidesValues.size - 1]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The layout values depend on the measured size, so they are recomputed on every measure
        // pass.
        refreshValue()
    }

    private fun refreshValue() {
        // Pixels per data unit: the height above the x labels and axis line, divided by maxValue.
        // For example, chartEndY 500, xTextSize 30, xLineSize 1 and maxValue 8000 give 469 / 8000
        // ≈ 0.059 px per unit.
        unitHeight = (chartEndY - xTextSize - xLineSize) / maxValue
        // Before the first measure the width is unknown, so only unitHeight is set.
        if (measuredWidth <= 0) return
        if (values?.isEmpty() != false) return
        // The left edge is half the first label's width, so that label, centred under its bar,
        // starts at or right of zero.
        chartStartX = xTextPaint.measureText(values!![0].text) / 2
        // Moves the selection back to the first bar's left edge whenever the layout is recomputed.
        touchChooseX = chartStartX
        // With autoFill the bars are spread evenly across the full chart width
        if (autoFill && values!!.size > 1) {
            // For example, chartEndX 1000, chartStartX 20, barWidth 20 and 5 bars give (1000 - 20
            // - 100) / 4 = 220 px between bars.
            barSpacingTag =
                (chartEndX - chartStartX - barWidth * values!!.size) / (values!!.size - 1)
        } else {
            // With autoFill off, or with a single bar, the fixed spacing from the attributes is
            // used.
            barSpacingTag = barSpacing
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values == null || values!!.isEmpty()) return
        // The selection line runs from the bottom of the total-text strip down to chartEndY. It is
        // drawn before the bars, so the bars paint over it.
        if (inTouch) {
            canvas.drawLine(
                touchChooseX,
                chooseValueTextSize,
                touchChooseX,
                chartEndY,
                chooseLinePaint
            )
        }
        Log.d("TEST", "maxValue:$maxValue unitHeight:$unitHeight height:$measuredHeight")
        for (i in values!!.indices) {
            val item = values!![i]
            // For example, with i = 2, barWidth 20, spacing 20 and chartStartX 15, the bar spans x
            // 95 to 115.
            val startX = i * (barWidth + barSpacingTag) + chartStartX
            val endX = startX + barWidth
            // allValue sums the segments to give the column total that is shown when the column is
            // selected.
            var allValue = 0f
            var lastTop = 0f
            // Segments are stacked: each one starts at the top of the previous one
            for (value in item.values) {
                allValue += value.value
                // A lastTop of 0 means no segment has been drawn yet, so the first segment rests
                // on chartEndY. With chartEndY 400, unitHeight 0.5, and values 100 then 200, the
                // segments span 350..400 and then 250..350.
                var endY = if (lastTop > 0) lastTop else chartEndY
                val top = endY - value.value * unitHeight
                Log.d("TEST", "text:${item.text} value:${value.value} top:${top}  lastTop:${lastTop}")
                barPaint.color = value.color
                canvas.drawRect(startX, top, endX, endY, barPaint)
                lastTop = top
            }

            if (inTouch) {
                if (touchChooseX in startX..endX) {
                    if (isShowChooseText) {
                        // Centres the total on the selection line, with its baseline at
                        // chooseValueTextSize so it sits in the strip above the line.
                        val textLeft =
                            touchChooseX - chooseValueTextPaint.measureText(allValue.toString()) / 2
                        canvas.drawText(
                            allValue.toString(),
                            textLeft,
                            chooseValueTextSize,
                            chooseValueTextPaint
                        )
                    }
                    // This runs during drawing, so the listener is called on every redraw while
                    // the line is over this bar, possibly with the same position many times.
                    onListener?.run {
                        if (touchChooseX in startX..endX) {
                            onChanged(i)
                        }
                    }
                }
            }
            // The first label is always drawn; other labels are drawn only when the item asks for
            // it. Labels have their baseline at the bottom edge of the view.
            if (i == 0 || item.showText) {
                canvas.drawText(
                    item.text,
                    startX + barWidth / 2 - xTextPaint.measureText(item.text) / 2,
                    measuredHeight.toFloat(),
                    xTextPaint
                )
            }
        }
    }


    /**
     * Stores the list, recomputes the layout and schedules a redraw. postInvalidate may be called
     * from any thread.
     */
    fun setValues(values: List<BarChartRichItem>) {
        this.values = values
        refreshValue()
        postInvalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A press starts a selection at the finger and takes the gesture from the scroll view.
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
                // Only moves are clamped to the chart area; press and release use the raw x.
                if (touchChooseX < chartStartX) touchChooseX = chartStartX
                else if (touchChooseX > chartEndX) touchChooseX = chartEndX
                val moveX = abs(event.x - touchLastX)
                val moveY = abs(event.y - touchLastY)
                // Jitter under 5 px on both axes is treated as staying put. The last position is
                // updated in every branch, so these thresholds compare consecutive move events,
                // not the distance from the press.
                if (moveX < 5 && moveY < 5) {
                    touchLastX = event.x
                    touchLastY = event.y
                    postInvalidate()
                    return true
                } else if (moveX > moveY) {
                    postInvalidate()
                    touchLastX = event.x
                    touchLastY = event.y
                    return true
                } else {
                    // Mostly vertical movement: hand the gesture back to the scroll view
                    touchLastX = event.x
                    touchLastY = event.y
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    inTouch = false
                    postInvalidate()
                    // The selection is cleared and the scroll view may intercept again once it
                    // sees the next event.
                    return false
                }
            }
            // Lifting the finger ends the selection, which hides the line and the total, and
            // releases the scroll view.
            MotionEvent.ACTION_UP -> {
                touchChooseX = event.x
                scrollView?.requestDisallowInterceptTouchEvent(false)
                inTouch = false
                postInvalidate()
            }
        }
        // Returning true for the press keeps this view receiving the rest of the gesture.
        return true
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    fun setGuides(array: Array<Float>) {
        // An empty array is ignored, so maxValue always has a last element to read.
        if (array.isEmpty()) return
        guidesValues = array
        maxValue = guidesValues[guidesValues.size - 1]
        super.setGuides()
    }

    /**
     * Lets the chart hand vertical drags back to the enclosing scroll view.
     */
    fun setScrollView(view: NestedScrollView) {
        scrollView = view
    }
}
