/*
 * Draws a day-long bar chart of percentage readings, with horizontal guide lines from 0 to 100%,
 * hour labels along the bottom and a draggable vertical selection line. init reads styled
 * attributes and builds the paints. onMeasure then derives the layout geometry and calls
 * refreshValue, which scales bars vertically and sets the drag limits. onDraw places each Item by
 * its "HH:mm" text as a minute of the day, highlights bars the selection line crosses and reports
 * the index under the line to the listener. Touch events move the line through moveX, its offset
 * from the view's horizontal center, and ask a parent NestedScrollView not to intercept while
 * dragging.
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
import com.jalmevik.dalletor.util.LogUtils
import java.math.BigDecimal

/**
 * Each constructor hands its attributes to init, so colors, sizes and paints exist before the
 * first measure or draw.
 */
class ChartBloodOxygenView : View {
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

    // X轴文本属性
    private var xTextColor: Int = 0
    private var xTextPaint: Paint? = null
    private var xTextMarginTop: Float = 0f
    private var xTextSize: Float = 0f
    /**
     * Baseline for hour labels and bar texts, set in onMeasure to half a text size above the
     * bottom edge.
     */
    private var xTextY: Float = 0f

    // X轴属性
    private var xLinePaint: Paint? = null
    private var xLineColor: Int = 0
    private var xLineHeight: Float = 0f

    // 选择线属性
    private var chooseLinePaint: Paint? = null
    private var chooseLineColor: Int = 0
    private var chooseLineWidth = 0f

    // 条形属性
    private var barPaint: Paint? = null
    private var barStartColor: Int = Color.RED
    private var barEndColor: Int = Color.RED
    private var barChooseStartColor: Int = Color.BLUE
    private var barChooseEndColor: Int = Color.BLUE
    private var barWidth: Float = 0f
    private val maxValue = 100
    private var minValue = 0
    /**
     * Pixels per percentage point, recomputed by refreshValue; it stays 1 until the view is
     * measured.
     */
    private var barUnitHeight: Float = 1f
    private var values: List<Item>? = null
    /**
     * Percentages that get a guide line; the last entry also sets the right-hand label width,
     * which narrows the drag range.
     */
    private var guidesValues = arrayOf(0, 25, 50, 75, 100)

    // 参考线文本距离参考线的距离
    private val guideLineTextMarginBottom = 25f


    private fun init(context: Context, attrs: AttributeSet?) {
        // Attributes missing from XML fall back to the defaults given here; recycle must come
        // after the last read.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ChartBloodOxygenView)
        xTextColor = typeArray.getColor(R.styleable.ChartBloodOxygenView_xTextColor, Color.BLACK)
        xLineColor = typeArray.getColor(R.styleable.ChartBloodOxygenView_xLineColor, Color.GRAY)
        xLineHeight = typeArray.getDimension(R.styleable.ChartBloodOxygenView_xLineHeight, 1f)
        xTextMarginTop =
            typeArray.getDimension(R.styleable.ChartBloodOxygenView_xTextMarginTop, 30f)
        xTextSize = typeArray.getDimension(R.styleable.ChartBloodOxygenView_xTextSize, 30f)
        chooseLineColor =
            typeArray.getColor(R.styleable.ChartBloodOxygenView_xChooseLineColor, Color.RED)
        chooseLineWidth =
            typeArray.getDimension(R.styleable.ChartBloodOxygenView_xChooseLineWidth, 2f)
        barWidth = typeArray.getDimension(R.styleable.ChartBloodOxygenView_barWidth, 10f)
        barStartColor = typeArray.getColor(R.styleable.ChartBloodOxygenView_barStartColor, Color.RED)
        barEndColor = typeArray.getColor(R.styleable.ChartBloodOxygenView_barEndColor, Color.RED)
        barChooseStartColor = typeArray.getColor(
            R.styleable.ChartBloodOxygenView_barChooseStartColor,
            Color.BLUE
        )
        barChooseEndColor =
            typeArray.getColor(R.styleable.ChartBloodOxygenView_barChooseEndColor, Color.BLUE)
        typeArray.recycle()
        xTextPaint = Paint()
        xTextPaint!!.textSize = xTextSize
        xTextPaint!!.color = xTextColor
        xTextPaint!!.isAntiAlias = true // X轴的文本画笔
        barPaint = Paint()
        barPaint!!.isAntiAlias = true
        barPaint!!.strokeWidth = width.toFloat()
        xLinePaint = Paint()
        xLinePaint!!.color = xLineColor
        xLinePaint!!.strokeWidth = xLineHeight
        xLinePaint!!.isAntiAlias = true
    }

    /**
     * Layout values derived in onMeasure and refreshValue from the measured size; they are zero
     * until the first measure.
     */
    private var itemWidth = 0f
    private var contentEndY = 0f
    private var contentStarX = 0f
    private var contentEndX = 0f
    private var centerX = 0f
    private var barSpacing = 0f
    private var barMoveMaxX = 0f
    private var barMoveMinX = 0f
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Bars end above the label row, so the label text size plus its top margin is taken off
        // the bottom.
        contentEndY = measuredHeight - xTextSize - xTextMarginTop
        xTextY = measuredHeight.toFloat() - xTextSize / 2
        LogUtils.d("measuredHeight:$measuredHeight xTextY:$xTextY xTextSize:$xTextSize")
        centerX = measuredWidth / 2f
        val xTextWidth = xTextPaint!!.measureText("00:00")
        // Pixels per minute of the day, e.g. width 1080 with "00:00" measuring 60 gives 1020 /
        // 1440 ≈ 0.708 px per minute.
        itemWidth = (measuredWidth - xTextWidth) / (24 * 60)
        // Must run after contentEndY and centerX are set above, since refreshValue reads both.
        refreshValue()
        // The gradient paint is built once, so it keeps the height of the first measure; the line
        // fades from white at both ends to chooseLineColor in the middle.
        if (chooseLinePaint == null) {
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                measuredHeight.toFloat(),
                intArrayOf(Color.WHITE, chooseLineColor, Color.WHITE),
                floatArrayOf(0f, .5f, 1f),
                Shader.TileMode.CLAMP
            )
            chooseLinePaint = Paint()
            chooseLinePaint!!.strokeWidth = chooseLineWidth
            chooseLinePaint!!.shader = shader
            chooseLinePaint!!.isAntiAlias = true
        }
    }

    private fun refreshValue() {
        // Before layout there is no width to work with, so only spacing and the right drag limit
        // are reset; onMeasure calls this again once the view is sized.
        if (measuredWidth == 0) {
            barSpacing = 0f
            barMoveMaxX = 0f
            return
        }
        val guideHeight = (maxValue - minValue).toFloat()
        barUnitHeight = (contentEndY - xTextSize - xLineHeight - guideLineTextMarginBottom) / guideHeight
        values?.let {
            for (item in it) {
                // Each matching item overwrites contentStarX, so half the text width of the last
                // shown, non-empty item becomes the left drag limit.
                if (item.showText && item.text.isNotEmpty()) {
                    contentStarX = xTextPaint!!.measureText(item.text) / 2
                }
            }
        }

        if (guidesValues.isNotEmpty()) {
            val guidesValueStr = "${guidesValues[(guidesValues.size - 1)]}%"
            val guidesWidth = xTextPaint!!.measureText(guidesValueStr)
            // Gap that fits n bars of barWidth between contentStarX and the right-hand guide
            // label; with fewer than two items it falls back to 100.
            barSpacing = if (values != null && values!!.size > 1) {
                (measuredWidth - barWidth * values!!.size.toFloat() - guidesWidth - contentStarX) /
                        (values!!.size - 1).toFloat()
            } else {
                100f
            }
            contentEndX = measuredWidth - guidesWidth
        }
        // Drag limits are offsets from the center, e.g. centerX 540, contentStarX 20 and
        // contentEndX 1020 let moveX range from -520 to 480.
        barMoveMinX = -(centerX - contentStarX)
        barMoveMaxX = contentEndX - centerX
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGuidesLine(canvas)
        // Selection line position; on touch-down moveX is not clamped, so here it is held inside
        // the view's own bounds.
        var lineX = centerX + moveX
        if (lineX < 0) {
            lineX = 0F
        } else if (lineX > width) {
            lineX = width.toFloat()
        }
        canvas.drawLine(lineX, 0F, lineX, contentEndY, chooseLinePaint!!)
        values?.run {
            for (i in 0 until size) {
                var item = get(i)
                // An item without a time has no place on the day's axis and is not drawn.
                if (item.text.isEmpty()) continue
                // Bar top measured up from contentEndY, e.g. value 95 at 4.44 px per point ends at
                // 500 - 421.8 = 78.2.
                val stopY = contentEndY - item.value * barUnitHeight
                // Bars are one sixth of the "00:00" label wide and start one such width in, so
                // with label width 60 and 0.708 px per minute a reading at "06:30" (390 minutes)
                // spans about 286 to 296.
                val itemAverageWidth = xTextPaint!!.measureText("00:00") / 6
                val startX = itemAverageWidth + getMinute(item.text) * itemWidth
                val endX = startX + itemAverageWidth
                // A bar is highlighted when the right half of the line's stroke reaches startX and
                // the line's center is not past endX.
                if (chooseLineWidth / 2 + lineX >= startX && lineX <= endX) {
                    //当前选择条形处于点中线区域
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
                    barPaint!!.shader =
                        LinearGradient(0f, 100f, 0f, 200f, barStartColor, barEndColor, Shader.TileMode.CLAMP)
                }
                canvas.drawRect(startX, stopY, endX, contentEndY, barPaint!!)
                if (item.showText) {
                    //文本居中
                    var offsetX = xTextPaint!!.measureText(item.text)
                    // Text is centered on startX + barWidth / 2, using the styled barWidth.
                    canvas.drawText(
                        item.text,
                        startX + barWidth / 2 - offsetX / 2,
                        xTextY,
                        xTextPaint!!
                    )
                }
                // This test uses the unclamped centerX + moveX and ignores the stroke width; it
                // fires on every draw for each bar containing that x, so the same index can be
                // reported many times and the last match in a draw wins.
                onListener?.run {
                    if ((startX <= (centerX + moveX)) && (endX >= (centerX + moveX))) {
                        selectPosition = i
                        onChanged(selectPosition)
                    }
                }
            }
        }
        drawXText(canvas)
    }

    private fun getMinute(time: String): Int {
        val dates = time.split(":")
        // Converts "HH:mm" to minutes of the day, e.g. "06:30" gives 390; text without a colon
        // throws IndexOutOfBoundsException and non-digits throw NumberFormatException.
        return dates[0].toInt() * 60 + dates[1].toInt()
    }

    private fun drawXText(canvas: Canvas) {
        var xTextAverageWidth = xTextPaint!!.measureText("00:00")
        // Five hour labels sit at quarter widths; the end labels are flush with the edges and the
        // middle three are centered on their mark, with width / 4 done in integer division.
        canvas.drawText("00:00", 0F, xTextY, xTextPaint!!)
        canvas.drawText(
            "06:00",
            (width / 4).toFloat() - xTextAverageWidth / 2,
            xTextY,
            xTextPaint!!
        )
        canvas.drawText(
            "12:00",
            width / 2 - xTextAverageWidth / 2,
            xTextY,
            xTextPaint!!
        )
        canvas.drawText(
            "18:00",
            width / 4 * 3 - xTextAverageWidth / 2,
            xTextY,
            xTextPaint!!
        )
        canvas.drawText(
            "24:00",
            width - xTextAverageWidth,
            xTextY,
            xTextPaint!!
        )
    }

    private fun drawGuidesLine(canvas: Canvas) {
        for (value in guidesValues) {
            // Uses the same vertical scale as the bars, so a 50% guide at 4.44 px per point sits
            // at 500 - 222 = 278.
            val stopY = contentEndY - barUnitHeight * (value - minValue)
            val startX = 0f
            val endX = width.toFloat()
            // X轴参考线
            canvas.drawLine(startX, stopY, endX, stopY, xLinePaint!!)


            val valueStr = "$value%"
            val offsetX = xTextPaint!!.measureText(valueStr).toFloat()
            // The percentage label is right-aligned to the view edge and raised
            // guideLineTextMarginBottom above its line.
            canvas.drawText(valueStr, endX - offsetX, stopY - guideLineTextMarginBottom, xTextPaint!!)
        }
    }

    fun setValues(values: List<Item>?) {
        // The selection is reset to the center and the geometry recomputed; postInvalidate allows
        // this call from a non-UI thread.
        this.values = values
        moveX = 0f
        refreshValue()
        postInvalidate()
    }

    private var moveBeginX = 0f
    /**
     * Offset of the selection line from centerX; onDraw reads it and setValues resets it.
     */
    private var moveX = 0f
    private var moveLastX = 0f
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                // A tap jumps the line straight to the finger without clamping; only ACTION_MOVE
                // applies the limits from refreshValue.
                moveX = event.x - centerX
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                moveX = event.x - centerX
                moveX = when {
                    moveX < barMoveMinX -> {
                        barMoveMinX
                    }
                    moveX > barMoveMaxX -> {
                        barMoveMaxX
                    }
                    else -> {
                        moveX
                    }
                }
                postInvalidate()
            }
            // Releasing the finger hands scrolling back to the parent.
            MotionEvent.ACTION_UP -> parentScrollView?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true
    }

    private var parentScrollView: NestedScrollView? = null

    /**
     * When null, no parent is asked to stop intercepting during a drag.
     */
    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    /**
     * 当前点中的位置
     */
    private var selectPosition = 0

    private var onListener: OnListener? = null

    /**
     * Receives the index, in the current values list, of the bar under the selection line.
     */
    interface OnListener {
        fun onChanged(position: Int)
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    /**
     * One reading: value is a percentage drawn against the 0–100 scale, and text is its "HH:mm"
     * time and also its label when showText is true; being inner, it needs a chart instance to
     * construct.
     */
    inner class Item(var value: Int, var text: String, var showText: Boolean = true)

    /**
     * BigDecimal 除法
     *
     * @param value1
     * @param value2
     * @return 两个参数的商
     */
    fun divide(value1: Int, value2: Int, scale: Int): Int {
        /**
         * A zero numerator returns 0 without touching value2; otherwise the quotient is rounded
         * half up to scale decimals, then toInt drops any fraction, e.g. divide(7, 2, 1) gives 3.5
         * and then 3; a zero value2 with a non-zero value1 throws ArithmeticException.
         */
        return if (value1 == 0) {
            0
        } else BigDecimal(value1.toString()).divide(BigDecimal(value2), scale, BigDecimal.ROUND_HALF_UP)
            .toInt()
        // 四舍五入
    }
}
