/*
 * Draws a vertical bar chart of values on a fixed 0–100 scale, with percentage guide lines, a
 * label under each bar and a draggable vertical selection line. init reads styled attributes and
 * builds the paints. onMeasure fixes the vertical layout and calls refreshValue, which works out
 * bar spacing and drag limits from the width. onDraw draws guides, the line and the bars,
 * highlights the bar under the line and reports its index to the listener. Touch events move
 * moveX, the line's offset from the view centre, and stop a registered NestedScrollView from
 * taking the gesture while a finger is down.
 */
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

import java.math.BigDecimal

/** 血氧图表  */
class ChartBloodOxygenBarView : View {
    private var barPaint: Paint? = null
    private var chooseLinePaint: Paint? = null
    private var xTextPaint: Paint? = null
    private var xLinePaint: Paint? = null

    private var xLineColor = 0
    private var xLineHeight = 0f
    private var xTextColor = 0
    private var xTextMarginTop = 0f
    private var xTextSize = 0f
    private var chooseLineColor = 0
    private var chooseLineWidth = 0f
    private var barWidth = 0f
    private var barStartColor: Int = Color.RED
    private var barEndColor: Int = Color.RED
    private var barChooseStartColor: Int = Color.BLUE
    private var barChooseEndColor: Int = Color.BLUE

    /**
     * Bottom y of the bars and of the selection line, above the label row.
     */
    private var contentEndY = 0f
    private var xTextY = 0f
    private var contentStarX = 0f
    /**
     * Pixels per value unit, set in refreshValue.
     */
    private var barUnitHeight = 0f
    private val minValue = 0
    private val maxValue = 100
    /**
     * Values that get a horizontal guide line; the width of the last one's label reserves the
     * right margin.
     */
    private var guidesValues = arrayOf<Int>(0, 25, 50, 75, 100)
    private val guideLineTextMarginBottom = 25f

    private var values: MutableList<Item>? = null
    private var centerX = 0f
    /**
     * Offset of the selection line from centerX; 0 puts it at the view centre.
     */
    private var moveX = 0f
    /**
     * Drag limits for moveX, applied only in ACTION_MOVE.
     */
    private var barMoveMinX = 0f
    private var barMoveMaxX = 0f
    private var contentEndX = 0f
    private var barSpacing = 0f

    private var moveLastX = 0f
    private var moveBeginX = 0f

    private var selectPosition = 0
    private var onListener: OnListener? = null
    private var parentScrollView: NestedScrollView? = null

    constructor(context: Context?) : super(context) {
        if (context != null) init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartBloodOxygenView)
        xTextColor = typedArray.getColor(R.styleable.ChartBloodOxygenView_xTextColor, Color.BLACK)
        xLineColor = typedArray.getColor(R.styleable.ChartBloodOxygenView_xLineColor, Color.GRAY)
        xLineHeight = typedArray.getDimension(R.styleable.ChartBloodOxygenView_xLineHeight, 1f)
        xTextMarginTop = typedArray.getDimension(R.styleable.ChartBloodOxygenView_xTextMarginTop, 30f)
        xTextSize = typedArray.getDimension(R.styleable.ChartBloodOxygenView_xTextSize, 30f)
        chooseLineColor = typedArray.getColor(R.styleable.ChartBloodOxygenView_chooseLineColor, Color.RED)
        chooseLineWidth = typedArray.getDimension(R.styleable.ChartBloodOxygenView_chooseLineWidth, 2f)
        barWidth = typedArray.getDimension(R.styleable.ChartBloodOxygenView_barWidth, 10f)
        barStartColor = typedArray.getColor(R.styleable.ChartBloodOxygenView_barStartColor, Color.RED)
        barEndColor = typedArray.getColor(R.styleable.ChartBloodOxygenView_barEndColor, Color.RED)
        barChooseStartColor = typedArray.getColor(R.styleable.ChartBloodOxygenView_barChooseStartColor, Color.BLUE)
        barChooseEndColor = typedArray.getColor(R.styleable.ChartBloodOxygenView_barChooseEndColor, Color.BLUE)
        typedArray.recycle()

        xTextPaint = Paint().apply {
            textSize = xTextSize
            color = xTextColor
            isAntiAlias = true
        }
        barPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = width.toFloat()
        }
        xLinePaint = Paint().apply {
            color = xLineColor
            strokeWidth = xLineHeight
            isAntiAlias = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: measuredHeight 400, xTextSize 30, xTextMarginTop 30 gives contentEndY 340 and
        // label baseline xTextY 385.
        contentEndY = (measuredHeight.toFloat() - xTextSize - xTextMarginTop)
        xTextY = (measuredHeight.toFloat() - xTextSize / 2)
        centerX = measuredWidth / 2f
        refreshValue()

        // Built once from the first measured height: opaque white at both ends, chooseLineColor in
        // the middle.
        if (chooseLinePaint == null) {
            val linearGradient = LinearGradient(
                0f, 0f, 0f,
                measuredHeight.toFloat(),
                intArrayOf(-0x1, chooseLineColor, -0x1),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            chooseLinePaint = Paint().apply {
                strokeWidth = chooseLineWidth
                shader = linearGradient
                isAntiAlias = true
            }
        }
    }

    private fun refreshValue() {
        // Before the first measure the width is 0, so spacing and the right drag limit are zeroed
        // and nothing else is recomputed.
        if (measuredWidth == 0) {
            barSpacing = 0f
            barMoveMaxX = 0f
            return
        }

        // Example: contentEndY 340, xTextSize 30, xLineHeight 1, margin 25 gives 284 / 100 = 2.84
        // px per unit, so the 100 guide sits at y 56 with room for its label above.
        barUnitHeight = (contentEndY - xTextSize - xLineHeight - guideLineTextMarginBottom) / (maxValue - minValue)

        if (values != null && values!!.isNotEmpty()) {
            val items = values!!
            for (i in items.indices) {
                val item = items[i]
                // contentStarX ends as half the text width of the last labelled item; with no
                // labelled item it keeps its earlier value, 0 at first.
                if (item.showText && item.text.isNotEmpty()) {
                    contentStarX = xTextPaint!!.measureText(item.text) / 2
                }
            }
        }

        if (guidesValues.isNotEmpty()) {
            // Width of the last guide label, such as "100%", kept clear at the right edge.
            val contentEndText = (xTextPaint!!.measureText("${guidesValues[guidesValues.size - 1]}" + "%"))
            if (values != null) {
                // Shares the leftover width among the gaps: width 1000, barWidth 10, 7 values, end
                // text 60, contentStarX 20 gives (1000 - 70 - 60 - 20) / 6 ≈ 141.7.
                barSpacing = if (values!!.size > 1) {
                    (measuredWidth.toFloat() - barWidth * values!!.size - contentEndText - contentStarX) / (values!!.size - 1)
                } else {
                    100f
                }
            } else {
                barSpacing = 100f
            }
            contentEndX = (measuredWidth.toFloat() - contentEndText)
        }

        // Keeps the line between contentStarX and contentEndX: width 1000 and contentStarX 20 give
        // -480; contentEndX 940 gives 440.
        barMoveMinX = -(centerX - contentStarX)
        barMoveMaxX = contentEndX - centerX
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawGuidesLine(canvas)

        // ACTION_DOWN stores moveX without the drag limits, so the drawn line is also held inside
        // the view.
        var chooseLineX: Float = centerX + moveX
        if (chooseLineX < 0) {
            chooseLineX = 0f
        } else if (chooseLineX > width) {
            chooseLineX = width.toFloat()
        }

        val chooseLineBottomY = contentEndY
        canvas.drawLine(chooseLineX, 0f, chooseLineX.toFloat(), chooseLineBottomY, chooseLinePaint!!)

        if (values != null && values!!.isNotEmpty()) {
            for (i in values!!.indices) {
                val item = values!![i]

                val left = contentStarX + (barWidth + barSpacing) * i
                val bottom = contentEndY
                val right = left + barWidth
                // Example: value 50 at 2.84 px per unit gives top 340 - 142 = 198.
                val top = contentEndY - item.value * barUnitHeight

                // A bar is highlighted when the line, widened by half its stroke on the left,
                // overlaps it.
                if (chooseLineX + chooseLineWidth / 2 >= left && chooseLineX <= right) {
                    // The gradient spans fixed y 100 to 200 with CLAMP, so whatever the bar
                    // height, parts above 100 take the start colour and parts below 200 the end
                    // colour.
                    barPaint!!.shader = LinearGradient(
                        0f, 100f,
                        0f, 200f,
                        barChooseStartColor, barChooseEndColor,
                        Shader.TileMode.CLAMP
                    )
                } else {
                    barPaint!!.shader = LinearGradient(
                        0f, 100f,
                        0f, 200f,
                        barStartColor, barEndColor,
                        Shader.TileMode.CLAMP
                    )
                }

                canvas.drawRect(left, top, right, bottom, barPaint!!)

                if (item.showText) {
                    val xTextWidth = xTextPaint!!.measureText(item.text)
                    // Centres the label under the bar.
                    val xTextX = left + barWidth / 2 - xTextWidth / 2
                    canvas.drawText(item.text, xTextX, xTextY, xTextPaint!!)
                }

                // Runs on every draw, so the listener may get the same index many times; it uses
                // the unclamped line x, and when the line is in a gap no call is made and
                // selectPosition keeps its last value.
                if (onListener != null) {
                    val lineMinX = left
                    val lineMaxX = right
                    val lineCenterX = centerX + moveX
                    if (lineMinX <= lineCenterX && lineCenterX <= lineMaxX) {
                        selectPosition = i
                        onListener!!.onChanged(selectPosition)
                    }
                }
            }
        }
    }

    /**
     * Each guide spans the full width at its value's height, with its "N%" label right-aligned
     * guideLineTextMarginBottom pixels above.
     */
    private fun drawGuidesLine(canvas: Canvas) {
        for (guidesValue in guidesValues) {
            val startX = 0f
            val y = contentEndY - barUnitHeight * (guidesValue - minValue)
            val endX = width.toFloat()
            canvas.drawLine(startX, y, endX, y, xLinePaint!!)

            val text = "$guidesValue" + "%"
            val xLinePaintWidth = endX - xTextPaint!!.measureText(text)
            val xLinePaintY = y - guideLineTextMarginBottom
            canvas.drawText(text, xLinePaintWidth, xLinePaintY, xTextPaint!!)
        }
    }

    /**
     * Keeps the given list itself and puts the line back at the centre; postInvalidate allows
     * calls from any thread.
     */
    fun setValues(values: MutableList<Item>?) {
        this.values = values
        moveX = 0f
        refreshValue()
        postInvalidate()
    }

    /**
     * Returning true keeps the view receiving the later move and up events of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                if (parentScrollView != null) parentScrollView?.requestDisallowInterceptTouchEvent(true)
                // The line jumps to the touch point at once.
                moveX = event.x - centerX
                postInvalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                moveX = event.x - centerX
                if (moveX < barMoveMinX) moveX = barMoveMinX
                else if (moveX > barMoveMaxX) moveX = barMoveMaxX
                postInvalidate()
            }

            MotionEvent.ACTION_UP -> {
                if (parentScrollView != null) parentScrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    /**
     * Being inner, an Item is built through a chart instance; value is in units of the 0–100
     * scale.
     */
    inner class Item(var value: Int, var text: String, var showText: Boolean = true)

    interface OnListener {
        fun onChanged(position: Int)
    }

    /**
     * Returns 0 when value1 is 0 without dividing; otherwise it rounds half-up to scale decimals
     * and then cuts to Int, so divide(7, 2, 0) is 4 but divide(7, 2, 1) is 3.5 and returns 3.
     */
    fun divide(value1: Int, value2: Int, scale: Int): Int {
        return if (value1 == 0) 0 else BigDecimal(value1.toString()).divide(BigDecimal(value2), scale, BigDecimal.ROUND_HALF_UP).toInt()
    }
}
