package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jalmevik.dalletor.R

/**
 * The day's steps as one bar per hour (StepDayFragment), under guide lines whose labels stand at
 * the right edge. A line follows the finger and the bar it stands on is reported to the listener.
 */
class ChartStepView : View {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    /**
     * The attributes are read after super, so the paints are ready before the first measure.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    inner class Item(var step: Int, var text: String, var showText: Boolean = true)

    fun interface OnListener {
        fun onChanged(position: Int)
    }

    private var xTextColor = 0
    private var xLineColor = 0
    private var xLineHeight = 0f
    private var xTextMarginTop = 0f
    private var xTextSize = 0f
    private var chooseLineColor = 0
    private var chooseLineWidth = 0f
    private var barWidth = 0f
    private var barStartColor = 0
    private var barEndColor = 0
    private var barChooseStartColor = 0
    private var barChooseEndColor = 0

    private val xTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val chooseLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var values: List<Item> = emptyList()

    /** Guide values from 0 to the top of the scale; see [scaleFor]. */
    var guidesValues: Array<Int> = scaleFor(0)
        private set

    private var contentStarX = 0f
    private var contentEndX = 0f
    private var contentEndY = 0f
    private var xTextY = 0f
    private var barUnitHeight = 0f

    /** X of the choose line; negative until the user touches the chart. */
    private var chooseX = -1f

    /** The bar under the choose line, -1 while none is chosen. */
    var selectPosition = -1
        private set

    private var parentScrollView: NestedScrollView? = null
    private var onListener: OnListener? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        // With null attrs every value below falls back to its default. The array is recycled once
        // read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartStepView)
        xTextColor = typedArray.getColor(R.styleable.ChartStepView_xTextColor, Color.GRAY)
        xLineColor = typedArray.getColor(R.styleable.ChartStepView_xLineColor, Color.LTGRAY)
        // These fallback dimensions are pixels as given; they are not scaled by density.
        xLineHeight = typedArray.getDimension(R.styleable.ChartStepView_xLineHeight, 1f)
        xTextMarginTop = typedArray.getDimension(R.styleable.ChartStepView_xTextMarginTop, 20f)
        xTextSize = typedArray.getDimension(R.styleable.ChartStepView_xTextSize, 28f)
        chooseLineColor = typedArray.getColor(R.styleable.ChartStepView_chooseLineColor,
            context.getColor(R.color.widget_choose_line))
        chooseLineWidth = typedArray.getDimension(R.styleable.ChartStepView_chooseLineWidth, 2f)
        barWidth = typedArray.getDimension(R.styleable.ChartStepView_barWidth, 12f)
        barStartColor = typedArray.getColor(R.styleable.ChartStepView_barStartColor,
            context.getColor(R.color.widget_step))
        barEndColor = typedArray.getColor(R.styleable.ChartStepView_barEndColor,
            context.getColor(R.color.widget_step))
        barChooseStartColor = typedArray.getColor(R.styleable.ChartStepView_barChooseStartColor,
            context.getColor(R.color.widget_step_chosen))
        barChooseEndColor = typedArray.getColor(R.styleable.ChartStepView_barChooseEndColor,
            context.getColor(R.color.widget_step_chosen))
        typedArray.recycle()

        xTextPaint.textSize = xTextSize
        xTextPaint.color = xTextColor
        xLinePaint.color = xLineColor
        xLinePaint.strokeWidth = xLineHeight
        chooseLinePaint.color = chooseLineColor
        chooseLinePaint.strokeWidth = chooseLineWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Leaves the label height plus its top margin under the bars.
        contentEndY = measuredHeight - xTextSize - xTextMarginTop
        // Puts the label baseline 0.8 text heights below the margin, roughly where the glyphs end.
        xTextY = contentEndY + xTextMarginTop + xTextSize * 0.8f
        refreshValue()
    }

    /** The x of the left edge of bar i; the bars fill the width left of the guide labels. */
    private fun barStartX(i: Int): Float {
        // A single bar stands at the content start.
        if (values.size < 2) return contentStarX
        // Content 10..970 with 12 px bars and 24 values gives 948 / 23 ≈ 41.2 px, so the last bar
        // ends at contentEndX.
        val spacing = (contentEndX - contentStarX - barWidth) / (values.size - 1)
        return contentStarX + i * spacing
    }

    private fun refreshValue() {
        guidesValues = scaleFor(values.maxOfOrNull { it.step } ?: 0)
        contentEndX = measuredWidth - xTextPaint.measureText(guidesValues.last().toString()) - xTextSize / 2
        // Moves the first bar right so its centred label clears the left edge: a 40 px label over
        // a 12 px bar gives 20 - 6 = 14.
        contentStarX = values.firstOrNull()?.let { xTextPaint.measureText(it.text) / 2 - barWidth / 2 }
            ?.coerceAtLeast(0f) ?: 0f
        // The top guide's label sits above its line, so the scale ends one text height below the top.
        barUnitHeight = (contentEndY - xTextSize - xLineHeight) / guidesValues.last()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (value in guidesValues) {
            val y = contentEndY - value * barUnitHeight
            canvas.drawLine(0f, y, measuredWidth.toFloat(), y, xLinePaint)
            val text = value.toString()
            // Guide labels are right-aligned at the view's edge and lifted a quarter text height
            // above their line.
            canvas.drawText(text, measuredWidth - xTextPaint.measureText(text), y - xTextSize / 4, xTextPaint)
        }
        // Without labels from the caller the hours 0, 6, 12 and 18 and the last one are labelled.
        val anyText = values.any { it.showText }
        for (i in values.indices) {
            val item = values[i]
            val starX = barStartX(i)
            val top = contentEndY - item.step * barUnitHeight
            val chosen = i == selectPosition
            // A new gradient is made for each bar, spanning only that bar. The end colour sits at
            // the top and the start colour at the bottom.
            barPaint.shader = LinearGradient(0f, top, 0f, contentEndY,
                if (chosen) barChooseEndColor else barEndColor,
                if (chosen) barChooseStartColor else barStartColor, Shader.TileMode.CLAMP)
            canvas.drawRect(starX, top, starX + barWidth, contentEndY, barPaint)
            if (if (anyText) item.showText else i % 6 == 0 || i == values.size - 1) {
                val w = xTextPaint.measureText(item.text)
                // coerceAtLeast(0) keeps the bound valid for coerceIn when a label is wider than
                // the view.
                val x = (starX + barWidth / 2 - w / 2).coerceIn(0f, (measuredWidth - w).coerceAtLeast(0f))
                canvas.drawText(item.text, x, xTextY, xTextPaint)
            }
        }
        if (chooseX >= 0) {
            canvas.drawLine(chooseX, contentEndY - guidesValues.last() * barUnitHeight, chooseX, contentEndY,
                chooseLinePaint)
        }
    }

    /** The bar whose slot holds x; the slots split the content width evenly round the bars. */
    fun positionAt(x: Float): Int {
        if (values.isEmpty()) return -1
        if (values.size == 1) return 0
        val spacing = (contentEndX - contentStarX - barWidth) / (values.size - 1)
        // Rounds to the nearest bar centre. With the spacing above, x = 100 gives (100 - 10 - 6) /
        // 41.2 ≈ 2.04, which is bar 2.
        val index = Math.round((x - contentStarX - barWidth / 2) / spacing)
        return index.coerceIn(0, values.size - 1)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                // The choose line stays within the bars and never enters the label strip on the
                // right.
                chooseX = event.x.coerceIn(contentStarX, contentEndX)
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

    /** New data: the scale follows it and the choice is dropped. */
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
        /**
         * Five guides from 0 in four equal steps; the top is the largest value rounded up to a
         * multiple of 400, at least 400. For example 1234 gives 0, 400, 800, 1200, 1600.
         */
        fun scaleFor(max: Int): Array<Int> {
            // 400 stays 400 and 401 becomes 800, giving guides 0, 200, 400, 600, 800.
            val top = if (max <= 400) 400 else (max + 399) / 400 * 400
            // The top is a multiple of 400, so each quarter is exact in integer division.
            return Array(5) { it * top / 4 }
        }
    }
}
