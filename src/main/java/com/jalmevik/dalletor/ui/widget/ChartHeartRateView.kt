package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jalmevik.dalletor.R

/**
 * The day's heart rate (HeartRateDayFragment): each reading at its time of day ("HH:mm") on a
 * 24-hour axis, joined by a line, under guide lines. A line follows the finger and the reading
 * nearest to it is reported with its time.
 */
class ChartHeartRateView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    inner class Item(var time: String, var value: Int) {
        /** Minutes since midnight, or -1 when the time is not "HH:mm". */
        val minute: Int = time.split(":").let { parts ->
            val h = parts.getOrNull(0)?.trim()?.toIntOrNull()
            // take(2) drops anything after the minutes, so "08:05 am" gives 485; hours and minutes
            // are not range-checked.
            val m = parts.getOrNull(1)?.trim()?.take(2)?.toIntOrNull()
            if (h == null || m == null) -1 else h * 60 + m
        }
    }

    fun interface OnListener {
        fun onChanged(time: String?, value: Int)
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
    private val linkLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_heart_rate)
        strokeWidth = 1.5f * density
        style = Paint.Style.STROKE
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_heart_rate)
    }
    private val chooseLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_choose_line)
        strokeWidth = density
    }

    private var values: List<Item> = emptyList()

    /** Guide values from 0 to the top of the scale; see [scaleFor]. */
    var guidesValues: Array<Int> = scaleFor(0)
        private set

    private var contentEndX = 0f
    private var contentEndY = 0f
    private var unitHeight = 0f
    private var chooseX = -1f

    /** The reading under the choose line, -1 while none is chosen. */
    var selectPosition = -1
        private set

    private var parentScrollView: NestedScrollView? = null
    private var onListener: OnListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentEndY = measuredHeight - xTextSize * 2
        refreshValue()
    }

    private fun refreshValue() {
        // The top guide is at least 200, so the division below never divides by zero.
        guidesValues = scaleFor(values.maxOfOrNull { it.value } ?: 0)
        // Reserves the top guide's label width plus a 4dp gap at the right edge.
        contentEndX = measuredWidth - xTextPaint.measureText(guidesValues.last().toString()) - 4 * density
        unitHeight = (contentEndY - xTextSize * 1.5f) / guidesValues.last()
    }

    /** The x of a time of day, from 0 at midnight to contentEndX at 24:00. */
    private fun xOf(minute: Int): Float = minute * contentEndX / MINUTES_PER_DAY

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (value in guidesValues) {
            val y = contentEndY - value * unitHeight
            canvas.drawLine(0f, y, contentEndX, y, xLinePaint)
            canvas.drawText(value.toString(), contentEndX + 4 * density, y + xTextSize / 3, xTextPaint)
        }
        // Labels 00:00, 06:00, 12:00, 18:00 and 24:00. The first and the last are pushed inside
        // the content by the clamp below.
        for (hour in 0..24 step 6) {
            val text = String.format("%02d:00", hour)
            val w = xTextPaint.measureText(text)
            val x = (xOf(hour * 60) - w / 2).coerceIn(0f, contentEndX - w)
            canvas.drawText(text, x, contentEndY + xTextSize * 1.5f, xTextPaint)
        }
        val path = Path()
        // Readings with an unreadable time are left out of the line. Here i counts only the kept
        // readings, so the first kept one starts the path.
        values.filter { it.minute >= 0 }.forEachIndexed { i, item ->
            val x = xOf(item.minute)
            val y = contentEndY - item.value * unitHeight
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linkLinePaint)
        // Here i indexes the full list, so it matches selectPosition even when some times are
        // unreadable.
        values.forEachIndexed { i, item ->
            if (item.minute >= 0) {
                val radius = if (i == selectPosition) 4 * density else 2 * density
                canvas.drawCircle(xOf(item.minute), contentEndY - item.value * unitHeight, radius, pointPaint)
            }
        }
        if (chooseX >= 0) {
            canvas.drawLine(chooseX, contentEndY - guidesValues.last() * unitHeight, chooseX, contentEndY,
                chooseLinePaint)
        }
    }

    /** The reading whose time is nearest to x, or -1 without readings. */
    fun positionAt(x: Float): Int {
        var best = -1
        var bestDistance = Float.MAX_VALUE
        values.forEachIndexed { i, item ->
            val distance = Math.abs(xOf(item.minute) - x)
            // Unreadable times are never picked. On a tie the earlier reading stays, because the
            // comparison is strict.
            if (item.minute >= 0 && distance < bestDistance) {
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
                chooseX = event.x.coerceIn(0f, contentEndX)
                val position = positionAt(event.x)
                // A fresh touch reports again even on the same reading. With no reading the
                // listener gets a null time and 0.
                if (position != selectPosition || event.action == MotionEvent.ACTION_DOWN) {
                    selectPosition = position
                    val item = values.getOrNull(position)
                    onListener?.onChanged(item?.time, item?.value ?: 0)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    /** New readings, in time order: the scale follows them and the choice is dropped. */
    fun setValues(values: List<Item>?) {
        this.values = values ?: emptyList()
        selectPosition = -1
        chooseX = -1f
        refreshValue()
        invalidate()
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    companion object {
        private const val MINUTES_PER_DAY = 24 * 60

        /**
         * Five guides from 0 in four equal steps; the top is 200, or the highest reading rounded
         * up to a multiple of 40 when it is above 200: 213 gives 0, 60, 120, 180, 240.
         */
        fun scaleFor(max: Int): Array<Int> {
            // Integer rounding up: 201 gives (201 + 39) / 40 * 40 = 240. The top is a multiple of
            // 40, so the quarters below are exact.
            val top = if (max <= 200) 200 else (max + 39) / 40 * 40
            return Array(5) { it * top / 4 }
        }
    }
}
