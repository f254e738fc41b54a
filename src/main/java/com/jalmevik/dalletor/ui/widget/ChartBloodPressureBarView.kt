package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jalmevik.dalletor.R

/**
 * The day's blood pressure readings (BloodPressureDayFragment): one bar per reading, from its low
 * (diastolic) to its high (systolic) value, under the guide lines the caller sets. A line follows
 * the finger and the reading it stands on is reported.
 */
class ChartBloodPressureBarView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    inner class Item(var highValue: Float, var lowValue: Float, var text: String, var showText: Boolean = true)

    fun interface OnListener {
        fun onChanged(position: Int)
    }

    private val density = resources.displayMetrics.density
    private val xTextSize = 11 * resources.displayMetrics.scaledDensity
    private val barWidth = 8 * density
    private val xTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = xTextSize
        color = context.getColor(R.color.widget_text)
    }
    private val xLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_line)
        strokeWidth = density
    }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barColor = context.getColor(R.color.widget_blood_pressure)
    private val chooseBarColor = context.getColor(R.color.widget_blood_pressure_chosen)
    private val chooseLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_choose_line)
        strokeWidth = density
    }

    private var values: List<Item> = emptyList()
    private var guidesValues: Array<Float> = arrayOf(0f, 40f, 80f, 120f, 160f, 200f)

    /** The top of the scale: the last guide, or the highest reading above it. */
    var maxValue = 200f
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
        // Leaves two text heights under the bars for the reading labels.
        contentEndY = measuredHeight - xTextSize * 2
        refreshValue()
    }

    private fun refreshValue() {
        // The scale reaches the last guide or the highest reading, whichever is larger; with no
        // guides and no readings it is 0.
        maxValue = maxOf(guidesValues.lastOrNull() ?: 0f, values.maxOfOrNull { it.highValue } ?: 0f)
        val widest = guidesValues.maxOfOrNull { xTextPaint.measureText(it.toInt().toString()) } ?: 0f
        // Reserves the widest guide label plus a 4dp gap at the right edge.
        contentEndX = measuredWidth - widest - 4 * density
        // Leaves 1.5 text heights above the scale top. Height 300 and text 30 give contentEndY 240
        // and (240 - 45) / 200 = 0.975 px per unit. A zero scale gives 0, so nothing is divided by
        // zero.
        unitHeight = if (maxValue > 0) (contentEndY - xTextSize * 1.5f) / maxValue else 0f
    }

    /** Readings stand in equal slots across the width left of the guide labels. */
    private fun slotWidth(): Float = if (values.isEmpty()) 0f else contentEndX / values.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (value in guidesValues) {
            val y = contentEndY - value * unitHeight
            canvas.drawLine(0f, y, contentEndX, y, xLinePaint)
            canvas.drawText(value.toInt().toString(), contentEndX + 4 * density, y + xTextSize / 3, xTextPaint)
        }
        val slot = slotWidth()
        // Without labels from the caller, the first and the last reading are labelled.
        val anyText = values.any { it.showText }
        values.forEachIndexed { i, item ->
            val centerX = slot * i + slot / 2
            barPaint.color = if (i == selectPosition) chooseBarColor else barColor
            val top = contentEndY - item.highValue * unitHeight
            val bottom = contentEndY - item.lowValue * unitHeight
            canvas.drawRoundRect(centerX - barWidth / 2, top, centerX + barWidth / 2, bottom,
                barWidth / 2, barWidth / 2, barPaint)
            // Caller labels win when any item has showText; otherwise only the first and the last
            // reading are labelled.
            if (if (anyText) item.showText else i == 0 || i == values.size - 1) {
                val w = xTextPaint.measureText(item.text)
                // The label is centred on its bar but kept inside the content. coerceAtLeast(0)
                // keeps the upper bound from falling below 0 when a label is wider than the
                // content, which would make coerceIn throw.
                canvas.drawText(item.text, (centerX - w / 2).coerceIn(0f, (contentEndX - w).coerceAtLeast(0f)),
                    contentEndY + xTextSize * 1.5f, xTextPaint)
            }
        }
        if (chooseX >= 0) {
            canvas.drawLine(chooseX, contentEndY - maxValue * unitHeight, chooseX, contentEndY, chooseLinePaint)
        }
    }

    /** The reading whose slot holds x, or -1 without readings. */
    fun positionAt(x: Float): Int {
        if (values.isEmpty()) return -1
        // Four readings across 400 px give 100 px slots, so x = 250 picks 2. Touches outside the
        // content are clamped to the first or the last reading.
        return (x / slotWidth()).toInt().coerceIn(0, values.size - 1)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops the enclosing scroll view from taking the drag while the finger moves
                // along the chart.
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                chooseX = event.x.coerceIn(0f, contentEndX)
                val position = positionAt(event.x)
                if (position != selectPosition) {
                    selectPosition = position
                    // The listener hears only changes, and never hears -1.
                    if (position >= 0) onListener?.onChanged(position)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning true for every event keeps the MOVE and UP events coming after DOWN.
        return true
    }

    /** The guide lines, ascending; the last one is the top of the scale unless a reading is higher. */
    fun setGuides(values: Array<Float>) {
        guidesValues = values
        refreshValue()
        invalidate()
    }

    /** New readings: the choice is dropped. */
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
}
