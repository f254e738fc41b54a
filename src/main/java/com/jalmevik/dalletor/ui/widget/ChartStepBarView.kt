/*
 * Draws a bar chart in a custom view, with one bar per step value, a label under each bar,
 * horizontal guide lines with right-aligned value labels, and a vertical selection line the user
 * drags sideways. The data flow is setValues, then refreshValue, then onDraw: setValues rounds the
 * maximum step into a scale, refreshValue turns the measured size into spacing and drag limits,
 * and onDraw lays out the bars from those fields. Touch input only changes moveX and requests a
 * redraw. Selection is resolved during drawing, which then reports the bar under the line to
 * OnListener.
 */
package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView

import com.jalmevik.dalletor.R

import java.math.BigDecimal

import kotlin.properties.Delegates

class ChartStepBarView : View {
    constructor(context: Context?)
            : super(context) {
        init(getContext(), null)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * One bar. step is its height in value units, and text is drawn centred below it only while
     * showText is true.
     */
    inner class Item constructor(var step: Int, var text: String, var showText: Boolean = true)

    /**
     * onChanged is called from onDraw on every redraw while the unclamped line position lies
     * inside a bar, so it can repeat the same position.
     */
    interface OnListener {
        fun onChanged(position: Int)
    }


    /**
     * contentStarX is the x of the first bar's left edge, and contentEndX is where the right-hand
     * guide labels begin. contentEndY is the baseline that bars grow upward from.
     */
    private var contentStarX: Float = 0f
    private var contentEndX: Float = 0f
    private var contentEndY: Float = 0f
    /**
     * xTextY is the text baseline for the per-bar labels, placed below contentEndY.
     */
    private var xTextY: Float = 0f

    private var xTextColor: Int = 0
    private var xLineColor: Int = 0
    private var xLineHeight: Float = 0f
    private var xTextMarginTop: Float = 0f
    private var xTextSize: Float = 0f
    private var barWidth: Float = 0f
    private var barSpacing: Float = 0f
    /**
     * barUnitHeight is the number of pixels per value unit, so a bar of step s is s *
     * barUnitHeight tall.
     */
    private var barUnitHeight: Float = 0f
    private var chooseLineColor: Int = 0
    private var chooseLineWidth: Float = 0f

    private var chooseLinePaint: Paint? = null

    /**
     * maxValue is the top of the scale. After refreshValue it is at least 800 and a multiple of
     * 100.
     */
    private var maxValue: Int = 8000
    private var barStartColor: Int = Color.RED
    private var barEndColor: Int = Color.RED
    private var barChooseStartColor: Int = Color.BLUE
    private var barChooseEndColor: Int = Color.BLUE
    /**
     * guidesValues holds five values, from 0 up to maxValue, and each value gets one horizontal
     * guide line. refreshValue rebuilds the array.
     */
    private var guidesValues: Array<Int> = arrayOf(0, 400, 800, 1200, 1600)
    /**
     * This is the gap, in pixels, between a guide line and its label above it. It is also reserved
     * at the top in barUnitHeight.
     */
    private val guideLineTextMarginBottom = 10f
    private var xTextPaint: Paint by Delegates.notNull()
    private var barPaint: Paint by Delegates.notNull()
    private var xLinePaint: Paint by Delegates.notNull()
    /**
     * When values is null or empty, onDraw draws only the guide lines and the selection line.
     */
    private var values: MutableList<Item>? = null

    /**
     * centerX is the resting x of the selection line. The line is drawn at centerX + moveX.
     */
    private var centerX: Float = 0f

    // 选中了第几个条形
    private var selectPosition: Int = 0

    /**
     * 数据移动负责参数
     */
    private var moveX: Float = 0f
    private var moveY: Float = 0f
    private var moveLastX: Float = 0f
    private var moveBeginX: Float = 0f

    /**
     * These limits clamp moveX during ACTION_MOVE, so the line stays between contentStarX and
     * contentEndX.
     */
    private var barMoveMinX: Float = 0f
    private var barMoveMaxX: Float = 0f

    /**
     * When set, the parent is asked to stop or resume intercepting touches, so horizontal drags
     * reach this view.
     */
    private var parentScrollView: NestedScrollView? = null

    private var onListener: OnListener? = null

    /**
     * Reads the ChartStepView styled attributes, falling back to the given defaults, and builds
     * the text, bar and guide-line paints. Every constructor calls this method.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartStepView)

        xTextColor = typedArray.getColor(R.styleable.ChartStepView_xTextColor, Color.BLACK)
        xLineColor = typedArray.getColor(R.styleable.ChartStepView_xLineColor, Color.GRAY)
        xLineHeight =
            typedArray.getDimension(R.styleable.ChartStepView_xLineHeight, 1f)
        xTextMarginTop =
            typedArray.getDimension(R.styleable.ChartStepView_xTextMarginTop, 30f)
        xTextSize =
            typedArray.getDimension(R.styleable.ChartStepView_xTextSize, 30f)

        chooseLineColor =
            typedArray.getColor(R.styleable.ChartStepView_chooseLineColor, Color.RED)
        chooseLineWidth =
            typedArray.getDimension(R.styleable.ChartStepView_chooseLineWidth, 2f)

        barWidth =
            typedArray.getDimension(R.styleable.ChartStepView_barWidth, 10f)
        barStartColor =
            typedArray.getColor(
                R.styleable.ChartStepView_barStartColor,
                Color.RED
            )
        barEndColor =
            typedArray.getColor(
                R.styleable.ChartStepView_barEndColor,
                Color.RED
            )
        barChooseStartColor =
            typedArray.getColor(
                R.styleable.ChartStepView_barChooseStartColor,
                Color.BLUE
            )
        barChooseEndColor =
            typedArray.getColor(
                R.styleable.ChartStepView_barChooseEndColor,
                Color.BLUE
            )
        typedArray.recycle()

        xTextPaint = Paint()
        xTextPaint.textSize = xTextSize
        xTextPaint.color = xTextColor
        xTextPaint.isAntiAlias = true

        barPaint = Paint()
        barPaint.isAntiAlias = true
        barPaint.strokeWidth = width.toFloat()

        xLinePaint = Paint()
        xLinePaint.color = xLineColor
        xLinePaint.strokeWidth = xLineHeight
        xLinePaint.isAntiAlias = true

        // The initial scale is the last default guide value, 1600, until setValues or onMeasure
        // recomputes it.
        maxValue = guidesValues[guidesValues.size - 1]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // This reserves room at the bottom for the label text size plus its top margin.
        contentEndY =
            (height - xTextSize) - xTextMarginTop
        // The label baseline sits below the bars by the top margin plus the guide line thickness.
        xTextY = contentEndY + xTextMarginTop + xLineHeight

        centerX = width / 2f

        refreshValue()

        // The selection paint is built only once. Its gradient fades from white to chooseLineColor
        // and back to white over the height measured the first time.
        if (chooseLinePaint == null) {
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                intArrayOf(
                    Color.WHITE,
                    chooseLineColor,
                    Color.WHITE
                ),
                floatArrayOf(
                    0.0f,
                    0.5f,
                    1.0f
                ),
                Shader.TileMode.CLAMP
            )

            chooseLinePaint = Paint()
            chooseLinePaint?.strokeWidth = chooseLineWidth
            chooseLinePaint?.shader = shader
            chooseLinePaint?.isAntiAlias = true
        }
    }

    /**
     * Recomputes the scale, guide values, vertical unit, horizontal spacing and drag limits. It
     * depends on contentEndY and centerX from onMeasure and on maxValue from setValues.
     */
    private fun refreshValue() {
        // For example, 1234 becomes 1300, and 500 becomes 800.
        maxValue = getMaxValue(maxValue)
        if (maxValue > 0) {
            // maxValue is a multiple of 100, so per divides it evenly. For example, 1300 gives
            // 325, so the guides are 0, 325, 650, 975 and 1300.
            val per = divide(maxValue, 4, 1)

            guidesValues =
                    arrayOf(0, per, 2 * per, 3 * per, maxValue)
        }

        // Subtracting the label size, the line height and the label margin leaves space above the
        // top guide for its label. maxValue is never below 800, so this division cannot be by
        // zero.
        barUnitHeight =
            (contentEndY - xTextSize - xLineHeight - guideLineTextMarginBottom) / maxValue

        // Before the first measure there is no width to lay out against, so the horizontal fields
        // stay unset.
        if (measuredWidth == 0) {
            barSpacing = 0f
            barMoveMaxX = 0f
            return
        }


        // Each item with visible non-empty text overwrites contentStarX, so the last such item's
        // half text width becomes the left inset. If no item qualifies, the previous value is
        // kept.
        values?.run {
            if (isNotEmpty()) {
                for (item in this) {
                    if (!item.showText) {
                        continue
                    }

                    if (item.text.isNotEmpty()) {
                        contentStarX = xTextPaint.measureText(item.text) / 2
                    }
                }
            }
        }

        if (guidesValues.isNotEmpty()) {
            val textWidth = xTextPaint.measureText(guidesValues[guidesValues.size - 1].toString())

            // The leftover width is shared between the gaps. For example, with a width of 1080, 7
            // bars of 10, textWidth 60 and contentStarX 20, the result is (1080 - 70 - 60 - 20) /
            // 6 = 155.
            barSpacing = values?.run {
                if (this.size > 1) {
                    (measuredWidth - barWidth * this.size - textWidth - contentStarX) / (this.size - 1)
                } else {
                    100f
                }
            } ?: 100f

            // The right edge is kept clear for the widest guide label, which is the one for
            // maxValue.
            contentEndX = measuredWidth - textWidth
        }

        // With centerX at 540 and contentStarX at 20, moveX can go down to -520, which puts the
        // line at the first bar's left edge.
        barMoveMinX = -((centerX - contentStarX))
        barMoveMaxX = (contentEndX - centerX)
    }

    /**
     * Drawing order matters: guide lines first, then the selection line, then the bars. As a
     * result, bars cover the selection line where they overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        drawGuidesLine(canvas)


        // Only the drawn position is clamped to the view. The listener check below uses the raw
        // position.
        var moveCenterLineX = centerX + moveX
        if (moveCenterLineX < 0) {
            moveCenterLineX = 0f
        } else if (moveCenterLineX > width) {
            moveCenterLineX = width.toFloat()
        }

        // The line spans from the top guide (maxValue) down to the baseline.
        canvas.drawLine(
            moveCenterLineX,
            contentEndY - barUnitHeight * guidesValues[guidesValues.size - 1],
            moveCenterLineX,
            contentEndY,
            chooseLinePaint!!
        )

        values?.run {
            if (isNotEmpty()) {
                for (i in 0 until size) {
                    val item = this[i]

                    // Bar i starts at contentStarX plus i steps of barSpacing + barWidth. With the
                    // example above, bar 2 starts at 20 + 2 * 165 = 350.
                    val starX = contentStarX + i * (barSpacing + barWidth)
                    val endX = starX + barWidth
                    val endY = contentEndY
                    val startY = contentEndY - item.step * barUnitHeight

                    // A bar is drawn in the selected colours when the line, widened by half its
                    // stroke on the left side, overlaps the bar's horizontal span.
                    if (moveCenterLineX + (chooseLineWidth / 2) < starX
                        || moveCenterLineX > endX
                    ) {
                        // The gradient runs between the fixed screen rows y = 100 and y = 200.
                        // With CLAMP, parts of the bar above or below those rows take the end
                        // colours.
                        barPaint.shader = LinearGradient(
                            0f,
                            100f,
                            0f,
                            200f,
                            barStartColor,
                            barEndColor,
                            Shader.TileMode.CLAMP
                        )
                    } else {
                        barPaint.shader = LinearGradient(
                            0f,
                            100f,
                            0f,
                            200f,
                            barChooseStartColor,
                            barChooseEndColor,
                            Shader.TileMode.CLAMP
                        )
                    }

                    canvas.drawRect(
                        starX,
                        startY,
                        endX,
                        endY,
                        barPaint
                    )

                    // The label is centred on the bar's midpoint.
                    if (item.showText) {
                        val stringWidth = xTextPaint.measureText(item.text)
                        canvas.drawText(
                            item.text,
                            starX + barWidth / 2 - stringWidth / 2,
                            xTextY,
                            xTextPaint
                        )
                    }

                    // Selection is tested on every bar, and onChanged fires for each bar
                    // containing touchX on every redraw.
                    if (onListener != null) {
                        // 使用未截断的触摸位置判断选中项
                        val touchX = centerX + moveX
                        if (starX <= touchX
                            && touchX <= endX
                        ) {
                            selectPosition = i
                            onListener!!.onChanged(selectPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one full-width line per guide value, with the value's text right-aligned just above
     * the line.
     */
    private fun drawGuidesLine(canvas: Canvas) {
        for (value in guidesValues) {
            val y = contentEndY - barUnitHeight * value
            canvas.drawLine(
                0f,
                y,
                width.toFloat(),
                y,
                xLinePaint
            )

            val textWidth = xTextPaint.measureText(value.toString())
            canvas.drawText(
                value.toString(),
                width - textWidth,
                y - guideLineTextMarginBottom,
                xTextPaint
            )
        }
    }

    /**
     * Replaces the data, returns the line to the centre, and takes the largest step as the new
     * scale before refreshing. Steps below 0 never raise the maximum, and null or empty input
     * gives 0, which refreshValue raises to 800.
     */
    fun setValues(value: MutableList<Item>?) {
        this.values = value
        moveX = 0f
        maxValue = if (value == null) {
            0
        } else {
            val values = value
            if (values.size == 0) {
                0
            } else {
                var currentMax = 0
                for (chartStepBarView in values) {
                    if (chartStepBarView.step > currentMax) {
                        currentMax = chartStepBarView.step
                    }
                }
                currentMax
            }
        }
        refreshValue()
        postInvalidate()
    }

    /**
     * Raises values up to 800 to 800, and rounds larger values up to the next multiple of 100.
     */
    private fun getMaxValue(maxValue: Int): Int {
        if (maxValue <= 800) {
            return 800
        } else {
            val decrement = maxValue % 100
            if (decrement == 0) {
                return maxValue
            }
            return maxValue - decrement + 100
        }
    }

    /**
     * Horizontal finger position moves the selection line. Vertical motion decides whether the
     * parent scroll view may take over the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                parentScrollView?.requestDisallowInterceptTouchEvent(true) ?: null
                // On ACTION_DOWN, moveX is not clamped, so the line can briefly sit outside the
                // drag limits until the first ACTION_MOVE.
                moveX = event.x - centerX
                /* 父Layout不拦截触摸事件 */
                postInvalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                moveX = (event.x - centerX)

                if (moveX < barMoveMinX) {
                    moveX = barMoveMinX
                } else if (moveX > barMoveMaxX) {
                    moveX = barMoveMaxX
                }

                postInvalidate()

                parentScrollView?.run {
                    // moveY holds the y of the previous ACTION_MOVE and is updated after this
                    // comparison. A step of more than 10 pixels counts as vertical scrolling.
                    val distance = Math.abs(event.y - moveY)
                    if (distance > 10) { // 手指在上下方向上滑动时, 允许父布局拦截触摸事件
                        requestDisallowInterceptTouchEvent(false)
                    } else {
                        requestDisallowInterceptTouchEvent(true) // 禁止父布局拦截触摸事件
                    }
                }

                moveY = event.y
            }

            MotionEvent.ACTION_UP -> {
                // 当手指从屏幕上移除, parentScrollView 允许拦截触摸事件
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true for every action keeps the following move and up events of the gesture
        // coming to this view.
        return true
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }


    /**
     * Divides value1 by value2, rounding half up to the given scale, then truncates the result to
     * an Int. value2 must not be 0. For example, divide(7, 2, 1) gives 3.5, which truncates to 3.
     */
    fun divide(value1: Int, value2: Int, scale: Int): Int {
        return if (value1 == 0) {
            0
        } else BigDecimal(value1.toString()).divide(BigDecimal(value2), scale, 4).toInt()
    }
}
