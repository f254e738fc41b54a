package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jalmevik.dalletor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A night's sleep (SleepDayFragment): each stage as a block from its start over its duration, on
 * an axis from the first stage's start to the last one's end; awake stages in the top row, light
 * sleep in the middle, deep sleep at the bottom. A line follows the finger and the stage under it
 * is reported.
 */
class ChartSleepView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /** A stage: its start, its length in minutes and its status (1 light, 2 deep, 3 awake). */
    inner class Item(var time: Date, var durationTime: Int, var status: Int)

    fun interface OnListener {
        fun onChanged(position: Int)
    }

    private val density = resources.displayMetrics.density
    private val xTextSize = 11 * resources.displayMetrics.scaledDensity
    private val xTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = xTextSize
        color = context.getColor(R.color.widget_text)
    }
    private val xLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_line)
        strokeWidth = density
    }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val chooseLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_choose_line)
        strokeWidth = density
    }
    private val lightColor = context.getColor(R.color.widget_light_sleep)
    private val deepColor = context.getColor(R.color.widget_deep_sleep)
    private val wakeColor = context.getColor(R.color.widget_wake_sleep)

    private var values: List<Item> = emptyList()
    private var beginTime = 0L
    private var endTime = 0L
    private var contentEndY = 0f
    private var chooseX = -1f

    /** The stage under the choose line, -1 while none is chosen. */
    var selectPosition = -1
        private set

    private var parentScrollView: NestedScrollView? = null
    private var onListener: OnListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the height is kept. The x positions read measuredWidth at draw time, so they follow
        // the current size.
        contentEndY = measuredHeight - xTextSize * 2
    }

    /**
     * Duration minutes to milliseconds: a 90-minute stage ends 5,400,000 ms after its start.
     */
    private fun endOf(item: Item): Long = item.time.time + item.durationTime * 60_000L

    /** The x of a moment of the night, from 0 at the first start to the width at the last end. */
    private fun xOf(time: Long): Float =
        if (endTime <= beginTime) 0f else (time - beginTime).toFloat() / (endTime - beginTime) * measuredWidth

    /** The row of a status, 0 at the top: awake, light, deep; -1 for any other status. */
    private fun rowOf(status: Int): Int = when (status) {
        3 -> 0
        1 -> 1
        2 -> 2
        else -> -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, contentEndY, measuredWidth.toFloat(), contentEndY, xLinePaint)
        if (values.isEmpty()) return
        // Three equal rows. Each block runs from its row's top down to the axis, so awake blocks
        // are the tallest and deep ones the shortest.
        val rowHeight = contentEndY / 3
        values.forEachIndexed { i, item ->
            val row = rowOf(item.status)
            // Stages with another status are not drawn, but positionAt can still pick them.
            if (row < 0) return@forEachIndexed
            barPaint.color = when (row) {
                0 -> wakeColor
                1 -> lightColor
                else -> deepColor
            }
            // Once a stage is chosen, the others are dimmed.
            barPaint.alpha = if (selectPosition < 0 || i == selectPosition) 255 else 160
            canvas.drawRect(xOf(item.time.time), row * rowHeight, xOf(endOf(item)), contentEndY, barPaint)
        }
        // The labels use the device's default time zone and locale.
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val begin = format.format(Date(beginTime))
        val end = format.format(Date(endTime))
        val textY = contentEndY + xTextSize * 1.5f
        canvas.drawText(begin, 0f, textY, xTextPaint)
        canvas.drawText(end, measuredWidth - xTextPaint.measureText(end), textY, xTextPaint)
        if (chooseX >= 0) {
            canvas.drawLine(chooseX, 0f, chooseX, contentEndY, chooseLinePaint)
        }
    }

    /** The stage whose span holds x (the nearest one in a gap), or -1 without stages. */
    fun positionAt(x: Float): Int {
        var best = -1
        var bestDistance = Float.MAX_VALUE
        values.forEachIndexed { i, item ->
            val start = xOf(item.time.time)
            val end = xOf(endOf(item))
            // Distance 0 inside a stage. Where stages overlap or tie, the first one in the list
            // wins.
            val distance = if (x < start) start - x else if (x > end) x - end else 0f
            if (distance < bestDistance) {
                best = i
                bestDistance = distance
            }
        }
        return best
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                chooseX = event.x.coerceIn(0f, measuredWidth.toFloat())
                val position = positionAt(event.x)
                if (position != selectPosition) {
                    selectPosition = position
                    if (position >= 0) onListener?.onChanged(position)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    /** New stages; null or empty clears the chart. The choice is dropped. */
    fun setValues(values: List<Item>?) {
        this.values = values ?: emptyList()
        // The earliest start and the latest end are used, so the list order does not change the
        // axis.
        beginTime = this.values.minOfOrNull { it.time.time } ?: 0L
        endTime = this.values.maxOfOrNull { endOf(it) } ?: 0L
        selectPosition = -1
        chooseX = -1f
        invalidate()
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }
}
