/*
 * Draws a line chart of LineChartItem values over the axes and guides from BaseChart, with an
 * optional gradient fill under the line and a touch-driven vertical selection line. setValues
 * stores the data and calls refresh, which works out the point spacing and the vertical scale.
 * onMeasure calls refresh again once the chart bounds are known and rebuilds the fill gradient.
 * onDraw walks the values once to build the line and fill paths and mark every point; it rings any
 * point whose x lies within choosePointRadius of the touch x and reports that index to OnListener.
 * onTouchEvent moves the selection and asks a registered NestedScrollView to stop intercepting
 * while the drag stays mostly horizontal.
 */
package com.dalletor.lib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.dalletor.lib.ui.R
import com.dalletor.lib.ui.bean.LineChartItem
import kotlin.math.abs

class LineChart : BaseChart {

    private val bodyPaint = Paint()
    private val linkLinePoint = Paint()
    private val fillPoint = Paint()
    private val pointPaint = Paint()
    /**
     * Read from attributes; its only use is as the color of pointPaint.
     */
    private var choosePointColor = 0
    /**
     * Top color of the fill gradient. It is applied only in onMeasure, so a change shows after the
     * next measure pass.
     */
    var fillColor = Color.GRAY

    /**
     * When null, touch handling skips the requests to stop or resume parent interception.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Horizontal gap between neighbouring points, set by refresh; it is 0 when there are fewer
     * than two values.
     */
    private var itemWidth = 0f
    private var touchLastX = 0f
    private var touchLastY = 0f
    /**
     * X of the selection line. Only ACTION_MOVE clamps it to chartStartX..chartEndX; DOWN and UP
     * store the raw touch x.
     */
    private var touchChooseX = 0f
    private var onListener: OnListener? = null
    /**
     * Taken from the last guide value and used as the top of the vertical scale.
     */
    private var maxValue = 0f
    private var values: List<LineChartItem>? = null
    /**
     * When false, the fill path is still built in onDraw but is not drawn.
     */
    var isFill = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LineChart)
        xTextColor = ta.getColor(R.styleable.LineChart_mt_chart_xTextColor, Color.BLACK)
        xTextSize = ta.getDimension(R.styleable.LineChart_mt_chart_xTextSize, 30f)
        chooseLineColor = ta.getColor(R.styleable.LineChart_mt_chart_chooseLineColor, Color.RED)
        choosePointColor = ta.getColor(R.styleable.LineChart_mt_chart_choosePointColor, Color.RED)
        chooseLineSize = ta.getDimension(R.styleable.LineChart_mt_chart_chooseLineWidth, 3f)
        choosePointRadius =
            ta.getDimension(R.styleable.LineChart_mt_chart_choosePointRadius, 8f)
        val linkLineColor = ta.getColor(R.styleable.LineChart_mt_chart_linkLineColor, Color.RED)
        guidesLineColor = ta.getColor(R.styleable.LineChart_mt_chart_guidesLineColor, Color.GRAY)
        guidesLineSize = ta.getDimension(R.styleable.LineChart_mt_chart_guidesLineSize, 1f)
        val linkLineStrokeWidth =
            ta.getDimension(R.styleable.LineChart_mt_chart_linkLineSize, 2f)
        chooseValueTextSize =
            ta.getDimension(R.styleable.LineChart_mt_chart_chooseValueTextSize, 30f)
        chooseValueTextColor =
            ta.getColor(R.styleable.LineChart_mt_chart_chooseValueTextColor, Color.RED)
        xLineSpacing = ta.getDimension(R.styleable.LineChart_mt_chart_xLineSpacing, 10f)
        guidesShowDecimals =
            ta.getBoolean(R.styleable.LineChart_mt_chart_guidesShowDecimals, true)
        guidesDottedLine = ta.getBoolean(R.styleable.LineChart_mt_chart_guidesDottedLine, false)
        minValue = ta.getFloat(R.styleable.LineChart_mt_chart_minValue, 0f)
        yTextInterval = ta.getDimension(R.styleable.LineChart_mt_chart_yTextInterval, 0f)

        isFill = ta.getBoolean(R.styleable.LineChart_mt_chart_fill, false)
        fillColor = ta.getColor(R.styleable.LineChart_mt_chart_fillColor, Color.GRAY)
        ta.recycle()
        bodyPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        linkLinePoint.apply {
            color = linkLineColor
            strokeWidth = linkLineStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        pointPaint.apply {
            color = choosePointColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        choosePointPaint.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 3f
        }

        fillPoint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        initBasePaint()
        // Requires a non-empty guidesValues from BaseChart at this point.
        maxValue = guidesValues[guidesValues.size - 1]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.d("TEST", "onMeasure")
        // Starting the x axis at the point radius keeps the first point's circle from being cut
        // off at the left edge.
        chartStartX = choosePointRadius
        // Vertical gradient that runs from fillColor at y 0 to transparent at the chart's bottom
        // edge.
        fillPoint.shader = LinearGradient(
            0f,
            0f,
            0f,
            chartEndY,
            fillColor,
            ContextCompat.getColor(context, android.R.color.transparent),
            Shader.TileMode.MIRROR
        )
        // Recomputes the scale with the bounds from this measure pass.
        refresh()
    }

    private fun refresh() {
        // Pixels per value unit, leaving room for a point radius and a line of x text. Example:
        // chartEndY 400, radius 8, text size 30 and maxValue 100 give 3.62, so a value of 100 is
        // drawn at y 38.
        unitHeight = (chartEndY - choosePointRadius - xTextSize) / maxValue
        itemWidth = if (!values.isNullOrEmpty()) {
            if (values!!.size > 1) {
                // Splits the width into size minus 1 gaps. Example: a width of 600 and 4 values
                // give a gap of 200.
                divide(chartEndX - chartStartX, values!!.size - 1, 2).toFloat()
            } else {
                0f
            }
        } else {
            0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawChooseLine(canvas)
        // With fewer than two values, nothing is drawn except the choose line, not even the
        // labels.
        if (!values.isNullOrEmpty() && values!!.size >= 2) {
            // chooseX collects every point to be dotted; chooseY collects only the points hit by
            // the touch.
            val chooseX = LinkedHashMap<Float, Float>()
            val chooseY = LinkedHashMap<Float, Float>()
            val linePath = Path()
            val fillPath = Path()
            // The fill outline starts on the baseline under the first point, so the filled area
            // reaches down to the axis.
            fillPath.apply {
                moveTo(chartStartX, chartEndY)
                lineTo(chartStartX, chartEndY - values!![0].value * unitHeight)
            }
            linePath.apply {
                moveTo(chartStartX, chartEndY - values!![0].value * unitHeight)
            }
            values?.forEachIndexed { index, item ->

                val x = chartStartX + index * itemWidth
                val y = chartEndY - item.value * unitHeight
                linePath.lineTo(x, y)
                fillPath.lineTo(x, y)
                chooseX[x] = y
                // After the last point the fill outline drops back to the baseline, and filling
                // closes it to the start.
                if (index == values!!.size - 1) {
                    fillPath.apply {
                        lineTo(x, chartEndY)
                    }
                }
                if (inTouch) {
                    // The hit window is twice the radius wide. With radius 8 and a point at x 200,
                    // a touch from 192 to 208 selects it. If the gap is under twice the radius,
                    // several points can match.
                    if ((x - choosePointRadius..x + choosePointRadius).contains(
                            touchChooseX
                        )
                    ) {
                        // Fires on every redraw while the touch stays in range, so the same index
                        // can be reported many times.
                        onListener?.onChanged(index)
                        chooseY[x] = y
                    }
                }
                if (item.showText) {
                    // Centers the label horizontally on the point.
                    val textWidth = xTextPaint.measureText(item.text)
                    canvas.drawText(
                        item.text,
                        (x - textWidth / 2),
                        xTextY,
                        xTextPaint
                    )
                }
            }
            // The fill is drawn before the line so the line stays on top of it.
            if (isFill) {
                canvas.drawPath(fillPath, fillPoint)
            }
            canvas.drawPath(linePath, linkLinePoint)
            if (!chooseX.isNullOrEmpty()) {
                // Every point gets a filled dot; selected points then get a white ring drawn over
                // their dot.
                chooseX.forEach { (x, y) -> canvas.drawCircle(x, y, choosePointRadius, pointPaint) }
            }
            if (!chooseY.isNullOrEmpty()) {
                chooseY.forEach { (x, y) ->
                    canvas.drawCircle(
                        x,
                        y,
                        choosePointRadius,
                        choosePointPaint
                    )
                }
            }
        }
    }

    private fun drawChooseLine(canvas: Canvas) {
        // Shown only while a touch selection is active. It is drawn before the series, so it sits
        // under the line and points.
        if (!inTouch) {
            return
        }
        // Runs from chooseValueTextSize down to the chart bottom, leaving room at the top.
        canvas.drawLine(
            touchChooseX,
            chooseValueTextSize,
            touchChooseX,
            chartEndY,
            chooseLinePaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchChooseX = event.x
                touchLastX = event.x
                touchLastY = event.y
                // Claims the gesture from the scrolling parent as soon as the finger goes down.
                scrollView?.requestDisallowInterceptTouchEvent(true)
                inTouch = true
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {

                touchChooseX = when {
                    event.x < chartStartX -> {
                        chartStartX
                    }
                    event.x > chartEndX -> {
                        chartEndX
                    }
                    else -> {
                        event.x
                    }
                }
                val moveX = abs(event.x - touchLastX)
                val moveY = abs(event.y - touchLastY)
                // Moves under 5 px on both axes only update the line and the last position.
                if (moveX < 5 && moveY < 5) {
                    touchLastX = event.x
                    touchLastY = event.y
                    postInvalidate()
                    return true
                }
                // A mostly horizontal drag keeps the selection. A mostly vertical one hands the
                // gesture back to the parent, ends the selection and returns false.
                if (moveX > moveY) {
                    postInvalidate()
                    touchLastX = event.x
                    touchLastY = event.y
                    return true
                } else {
                    touchLastX = event.x
                    touchLastY = event.y
                    scrollView?.requestDisallowInterceptTouchEvent(false)
                    inTouch = false
                    postInvalidate()
                    return false
                }
            }
            // Lifting the finger releases the parent and hides the selection line.
            MotionEvent.ACTION_UP -> {
                touchChooseX = event.x
                scrollView?.requestDisallowInterceptTouchEvent(false)
                inTouch = false
                postInvalidate()
            }
        }
        // Returning true for DOWN is what makes the view receive the MOVE and UP events that
        // follow.
        return true
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    /**
     * 设置父布局的scrollView
     * @param parentScrollView ScrollView
     */
    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        scrollView = parentScrollView
    }

    /**
     * Replaces the guide values and the scale top. It does not call refresh, so unitHeight keeps
     * its old value until the next measure or setValues call.
     */
    fun setGuides(values: Array<Float>) {
        guidesValues = values
        maxValue = guidesValues[guidesValues.size - 1]
        super.setGuides()
        postInvalidate()
    }

    /**
     * A null or empty list clears the chart, since refresh and onDraw both treat it as no data.
     */
    fun setValues(valuesTag: List<LineChartItem>?) {
        values = valuesTag
        updateYTextMaxWidth()
        refresh()
        postInvalidate()
    }

    interface OnListener {
        /**
         * Receives an index into the list passed to setValues.
         */
        fun onChanged(position: Int)
    }
}
