/*
 * Draws a bar chart with labelled horizontal guide lines and a vertical selection line that the
 * user drags sideways. setValues picks a scale and guide values through getMaxValue, then
 * refreshValue turns the view size into layout numbers: the baseline, pixels per value unit, bar
 * spacing and drag limits. onMeasure computes the baseline and center first, so layout depends on
 * measurement. Touch events set moveX and trigger a redraw. onDraw colours the bars under the line
 * differently and reports the matching bar index to the listener. While a drag lasts, the parent
 * scroll view is told not to intercept.
 */
package com.jalmevik.dalletor.ui.widget

import android.annotation.SuppressLint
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
 *
 * Blood glucose table
 */
class ChartBloodGLucoseView : View {
    /*** Blood glucose value ****/
    class Item(var step: Float, var text: String, var showText: Boolean = true)

    private var contentStarX: Float = 0F//X lowest point coordinates
    private var contentEndX: Float = 0F//X highest coordinate
    private var contentEndY: Float = 0F//Y coordinate of the bar baseline
    /**
     * Bars are drawn from this list left to right; when it is null or empty, only guides and the
     * selection line appear.
     */
    private var values: MutableList<Item>? = null
    private var xTextPaint: Paint? = null
    private var xTextColor: Int = 0
    private var xTextSize: Float = 0f
    private var xTextMarginTop: Float = 0F
    private var xTextY: Float = 0F//Y coordinate of the x-axis labels


    /**
     * Value at the top guide line and divisor for barUnitHeight. getMaxValue never returns less
     * than 1600, so the division is never by zero.
     */
    private var maxValue = 8000f
    private var xLineColor: Int = 0
    private var xLineHeight: Float = 0f
    private var xLinePaint: Paint? = null

    private var chooseLinePaint: Paint? = null
    private var chooseLineColor: Int = 0
    private var chooseLineWidth: Float = 0f


    private var barStartColor: Int = Color.RED
    private var barEndColor: Int = Color.RED
    private var barChooseStartColor: Int = Color.BLUE
    private var barChooseEndColor: Int = Color.BLUE

    private var barPaint: Paint? = null
    private var barWidth: Float = 0f


    private var barUnitHeight: Float = 0f//Height per unit of value

    private var barSpacing: Float = 0f//The spacing between the bars

    /**
     * Offset of the selection line from centerX; 0 puts it in the middle of the view.
     */
    private var moveX = 0f

    private var moveLastX = 0f

    private var moveBeginX = 0f

    private var parentScrollView: NestedScrollView? = null

    /**
     * Drag limits from refreshValue keep the line between contentStarX and contentEndX, but only
     * ACTION_MOVE applies them.
     */
    private var moveMinX = 0f

    private var moveMaxX = 0f

    private var centerX = 0f//Horizontal center of the view
    private var selectPosition = 0
    private var onListener: OnListener? = null
    /**
     * Y values of the guide lines; the last entry is the top of the chart and sets maxValue.
     */
    private var guidesValues = arrayOf(0f, 400f, 800f, 1200f, 1600f)


    constructor(context: Context) : super(context) {
        init(context, null)
    }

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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    /*****
     * Initialization
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // With null attrs, every attribute falls back to the default given here.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ChartStepView)
        xTextColor = ta.getColor(R.styleable.ChartStepView_xTextColor, Color.BLACK)
        xLineColor = ta.getColor(R.styleable.ChartStepView_xLineColor, Color.GRAY)
        xLineHeight = ta.getDimension(R.styleable.ChartStepView_xLineHeight, 1f)
        xTextMarginTop = ta.getDimension(R.styleable.ChartStepView_xTextMarginTop, 30f)
        xTextSize = ta.getDimension(R.styleable.ChartStepView_xTextSize, 30f)
        chooseLineColor = ta.getColor(R.styleable.ChartStepView_chooseLineColor, Color.RED)
        chooseLineWidth = ta.getDimension(R.styleable.ChartStepView_chooseLineWidth, 2f)
        barWidth = ta.getDimension(R.styleable.ChartStepView_barWidth, 10f)
        barStartColor = ta.getColor(R.styleable.ChartStepView_barStartColor, Color.RED)
        barEndColor = ta.getColor(R.styleable.ChartStepView_barEndColor, Color.RED)
        barChooseStartColor = ta.getColor(R.styleable.ChartStepView_barChooseStartColor, Color.BLUE)
        barChooseEndColor = ta.getColor(R.styleable.ChartStepView_barChooseEndColor, Color.BLUE)
        ta.recycle()

        xTextPaint = Paint()
        xTextPaint!!.textSize = xTextSize
        xTextPaint!!.color = xTextColor
        xTextPaint!!.isAntiAlias = true

        barPaint = Paint()
        barPaint!!.isAntiAlias = true
        barPaint!!.strokeWidth = width.toFloat()

        xLinePaint = Paint()
        xLinePaint!!.color = xLineColor
        xLinePaint!!.strokeWidth = xLineHeight
        xLinePaint!!.isAntiAlias = true
        // With the initial guides this is 1600 until setValues rescales.
        maxValue = guidesValues[guidesValues.size - 1]
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // Leaves room under the bars for the labels. Example: height 500, text size 30, margin 30
        // gives a baseline at 440 and labels at 471 with a 1px line.
        contentEndY = height - xTextSize - xTextMarginTop
        xTextY = contentEndY + xTextMarginTop + xLineHeight
        centerX = width / 2f
        // refreshValue reads contentEndY and centerX, so they must be set first.
        refreshValue()
        // The paint is built once. Its gradient runs white to chooseLineColor to white over the
        // height at the first measure and is not rebuilt when the height changes later.
        if (chooseLinePaint == null) {
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                measuredHeight.toFloat(), intArrayOf(
                    Color.WHITE,
                    chooseLineColor, Color.WHITE
                ), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
            chooseLinePaint = Paint()
            chooseLinePaint!!.strokeWidth = chooseLineWidth
            chooseLinePaint!!.shader = shader
            chooseLinePaint!!.isAntiAlias = true
        }
    }

    //Recalculate spacing
    private fun refreshValue() {
        val width = measuredWidth
        barUnitHeight = (contentEndY - xTextSize - xLineHeight) / maxValue
        // Before measurement width is 0, so spacing is zeroed and contentEndX and moveMinX keep
        // their old values.
        if (width == 0) {
            barSpacing = 0f
            moveMaxX = 0F
            return
        }
        if (values != null && !values!!.isEmpty()) {
            // Each match overwrites the value, so the left inset ends as half the width of the
            // last shown, non-empty label. It stays unchanged if there is none.
            for (item in values!!) {
                if (item.showText && item.text.isNotEmpty()) {
                    contentStarX = (xTextPaint!!.measureText(item.text) / 2).toFloat()
                }
            }
        }
        if (guidesValues.size > 1) {
            val lastGuidesValue = guidesValues[guidesValues.size - 1]
            // Float.toString gives text such as "1600.0", and its width reserves the right column
            // for guide labels.
            val rightTextWidth = xTextPaint!!.measureText(lastGuidesValue.toString())
            values?.let {
                // The free width is shared among the gaps between bars. Example: width 1000, 7
                // bars of 10, right text 60, inset 20 gives 850/6 ≈ 141.7. coerceAtLeast keeps the
                // divisor at 1 for zero or one bar.
                barSpacing =
                    (width - (barWidth * it.size) - rightTextWidth - contentStarX) / (it.size - 1).coerceAtLeast(1)
            }
            contentEndX = width - rightTextWidth
        }
        // moveMinX is negative, so centerX+moveMinX equals contentStarX.
        moveMinX = -(centerX - contentStarX)
        moveMaxX = contentEndX - centerX
    }

    //Draw data
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //Draw horizontal guide lines
        drawGuidesLine(canvas)
        // Clamped to the view only for drawing; moveX itself keeps the unclamped value.
        var chooseLineX = centerX + moveX
        if (chooseLineX < 0f) {
            chooseLineX = 0f
        } else if (chooseLineX > width) {
            chooseLineX = width.toFloat()
        }

        //Draw position selection line
        canvas.drawLine(
            chooseLineX,
            contentEndY - barUnitHeight * guidesValues[guidesValues.size - 1],
            chooseLineX,
            contentEndY,
            chooseLinePaint!!
        )

        if (values != null && !values!!.isEmpty()) {
            val size = values!!.size
            for (i in 0 until size) {

                val sValue = values!![i]
                //Draw strip
                val starX = contentStarX + (barWidth + barSpacing) * i
                val endY = contentEndY
                val endX = starX + barWidth
                // Because maxValue is at least the largest step, no bar rises above the top guide.
                val starY = endY - sValue.step * barUnitHeight
                // A bar is highlighted when the clamped line, widened by half its stroke on the
                // left, overlaps the bar horizontally.
                if (chooseLineX + (chooseLineWidth / 2) >= starX && chooseLineX <= endX) {
                    // The gradient spans fixed view y 100 to 200 with CLAMP, so bar pixels above
                    // y=100 take the start colour and those below y=200 take the end colour,
                    // whatever the bar's height.
                    barPaint!!.shader = LinearGradient(
                        0f,
                        100f,
                        0f,
                        200f,
                        barChooseStartColor,
                        barChooseEndColor,
                        Shader.TileMode.CLAMP
                    )
                } else {
                    barPaint!!.shader = LinearGradient(
                        0f,
                        100f,
                        0f,
                        200f,
                        barStartColor,
                        barEndColor,
                        Shader.TileMode.CLAMP
                    )
                }
                canvas.drawRect(starX, starY, endX, endY, barPaint!!)
                if (sValue.showText) {
                    // Centers the label under its bar on the shared label baseline.
                    val textWidth = xTextPaint!!.measureText(sValue.text)
                    canvas.drawText(
                        sValue.text, starX + barWidth / 2 - textWidth / 2,
                        xTextY, xTextPaint!!
                    )
                }
                //Callback
                if (onListener != null && (starX <= centerX + moveX && centerX + moveX <= endX)) {
                    selectPosition = i
                    onListener!!.onChanged(selectPosition)
                }
            }
        }
    }

    // Draw horizontal guide lines with their value labels
    private fun drawGuidesLine(canvas: Canvas) {
        for (guide in guidesValues) {
            // Guide 0 lands on the baseline; higher guides move up by barUnitHeight per unit.
            val sValueY = contentEndY - barUnitHeight * guide
            val width = width.toFloat()
            canvas.drawLine(
                0F,
                sValueY,
                width,
                sValueY,
                xLinePaint!!
            )
            val textWidth = xTextPaint!!.measureText(guide.toString())
            // Right-aligned to the view edge, 10px above its line.
            canvas.drawText(
                guide.toString(), width - textWidth, sValueY - 10, xTextPaint!!
            )
        }
    }

    /*** Set the data shown as bars
     * @param values The values, from left to right
     */
    fun setValues(values: MutableList<Item>?) {
        // The list is kept by reference, so later edits show at the next draw without rescaling.
        this.values = values
        // A new data set returns the selection line to the center.
        moveX = 0f
        // Starting at 0 means all-negative or empty data uses the 1600 scale.
        var maxStep = 0f
        if (values != null && !values.isEmpty()) {
            for (item in values) {
                if (item.step > maxStep) {
                    maxStep = item.step
                }
            }
        }
        // Besides returning the top value, getMaxValue replaces guidesValues.
        maxValue = getMaxValue(maxStep)
        refreshValue()
        postInvalidate()
    }

    /// Get the maximum value of the item and the range of coordinates
    private fun getMaxValue(maxValue: Float): Float {
        var tempMax = 0F
        //Max = 1600, guide lines every 400
        if (0f <= maxValue && maxValue <= 1600) {
            guidesValues = arrayOf(0f, 400f, 800f, 1200f, 1600f)
            tempMax = 1600F
        }
        //Max = 2400, guide lines every 600
        else if (1600 < maxValue && maxValue <= 2400) {
            guidesValues = arrayOf(0f, 600f, 1200f, 1800f, 2400f)
            tempMax = 2400F
        }
        else {
            guidesValues = arrayOf(0f, maxValue / 4, maxValue / 2, maxValue * 3 / 4, maxValue)
            tempMax = maxValue
        }
        return tempMax
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                // Stops the parent from taking the gesture as a scroll until ACTION_UP releases
                // it.
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                // A press moves the line straight to the finger with no drag limits; only onDraw's
                // view bounds apply.
                moveX = (event.x - centerX)
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                moveX = (event.x - centerX)
                if (moveX < moveMinX) {
                    moveX = moveMinX
                } else if (moveX > moveMaxX) {
                    moveX = moveMaxX
                }
                postInvalidate()
            }
            MotionEvent.ACTION_UP -> {
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }
        // Consuming every event is what keeps MOVE and UP coming to this view.
        return true
    }

    /*** Set the parent scroll view
     * @param parentScrollView
     */
    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        // With null, drags leave parent interception untouched.
        this.parentScrollView = parentScrollView
    }

    /*** The event listener that calls back the current location
     * @param onListener
     */
    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    /*** Listener for selection changes
     */
    interface OnListener {
        /*** Called when the selected position changes
         * @param position Current position
         */
        fun onChanged(position: Int)
    }
}
