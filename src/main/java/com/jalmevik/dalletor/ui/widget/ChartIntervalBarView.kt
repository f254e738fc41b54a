/*
 * Draws a chart of vertical bars, each spanning a low to a high value, over horizontal guide lines
 * whose values are labelled at the right edge, with a vertical cursor line the user drags across
 * the bars. onMeasure derives the vertical layout and the units-to-pixels scale from the view
 * height, and refreshValue derives the bar spacing and cursor drag bounds from the width.
 * setValues and setGuides change the scale top (maxValue). Touch events store the cursor as an
 * offset (moveX) from the horizontal centre. onDraw then paints the bar under the cursor with the
 * choose colour and reports that bar's index to the listener.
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

/**
 * 带有游标的直方图
 */
class ChartIntervalBarView : View {

    /**
     * Every constructor ends in init, so the paints and attribute values exist before the first
     * measure or draw.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private var xTextColor = 0
    private var xLineColor = 0
    private var xLineHeight = 0f
    private var xTextMarginTop = 0f
    private var xTextSize = 0f
    private var chooseLineColor = 0
    private var chooseLineWidth = 0f
    private var barWidth = 0f
    /**
     * The bar gradient runs from barEndColor at the view top to barStartColor at contentEndY, so a
     * bar's colour depends on its height in the view.
     */
    private var barStartColor = Color.RED
    private var barEndColor = Color.RED
    private var ignoreDecimals = false

    /**
     * 每单位数值对应的高度
     */
    private var barUnitHeight = 0f

    /**
     * 最高刻度的值(含有20值的空间)
     */
    private var maxValue = 0f

    /**
     * 内容最低的Y坐标
     */
    private var contentEndY = 0f

    /**
     * 文本的Y坐标
     */
    private var xTextY = 0f

    /**
     * 柱状的第一个数值X坐标开始位置 ; 右边ContentEndX
     */
    private var contentStarX = 0f

    /**
     * 最高刻度的位置
     */
    private var contentEndX = 0f

    /**
     * 中心线X坐标
     */
    private var centerX = 0f

    /**
     * 线的Y坐标
     */
    private var xLineY = 0f

    /**
     * 2个item的间距
     */
    private var barSpacing = 0f

    /**
     * 可滑动的最大X坐标
     */
    private var barMoveMaxX = 0f

    /**
     * 可滑动的最小X坐标
     */
    private var barMoveMinX = 0f

    /**
     * 文本的画笔
     */
    private var xTextPaint: Paint? = null

    /**
     * 柱状的画笔
     */
    private var barPaint: Paint? = null

    /**
     * 选中柱状画笔
     */
    private var chooseBarPaint: Paint? = null

    /**
     * 线条画笔
     */
    private var xLinePaint: Paint? = null

    /**
     * 选中线画笔
     */
    private var chooseLinePaint: Paint? = null
    /**
     * While a finger is down, this parent is told not to intercept, so a horizontal drag moves the
     * cursor instead of scrolling the page.
     */
    private var parentScrollView: NestedScrollView? = null

    /**
     * 记录手指按下时X,Y的坐标
     */
    private var moveBeginX = 0f
    /**
     * Cursor offset from centerX in pixels; 0 puts the cursor in the middle of the view.
     */
    private var moveX = 0f
    private var moveY = 0f
    private var moveLastX = 0f

    /**
     * 选中位置
     */
    private var selectPosition = 0

    /**
     * 参考线数值
     */
    private var guidesValues: Array<Float> = arrayOf(0f, 100f, 200f, 300f, 400f)

    /**
     * 显示值
     */
    private var values: MutableList<Item>? = null
    /**
     * Attribute defaults are raw pixel values such as 30 for the text size, not dp.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ChartIntervalBarView)
        xTextColor = ta.getColor(R.styleable.ChartIntervalBarView_xTextColor, Color.BLACK)
        xLineColor = ta.getColor(R.styleable.ChartIntervalBarView_xLineColor, Color.GRAY)
        xLineHeight = ta.getDimension(R.styleable.ChartIntervalBarView_xLineHeight, 2f)
        xTextMarginTop = ta.getDimension(R.styleable.ChartIntervalBarView_xTextMarginTop, 50f)
        xTextSize = ta.getDimension(R.styleable.ChartIntervalBarView_xTextSize, 30f)
        chooseLineColor = ta.getColor(R.styleable.ChartIntervalBarView_chooseLineColor, Color.RED)
        chooseLineWidth = ta.getDimension(R.styleable.ChartIntervalBarView_chooseLineWidth, 3f)
        barWidth = ta.getDimension(R.styleable.ChartIntervalBarView_barWidth, 10f)
        barStartColor = ta.getColor(R.styleable.ChartIntervalBarView_barStartColor, Color.RED)
        barEndColor = ta.getColor(R.styleable.ChartIntervalBarView_barEndColor, Color.RED)
        val chooseBarColor = ta.getColor(R.styleable.ChartIntervalBarView_barChooseColor, Color.BLUE)
        ignoreDecimals = ta.getBoolean(R.styleable.ChartIntervalBarView_ignoreDecimals, false)
        ta.recycle()

        xTextPaint = Paint()
        xTextPaint!!.textSize = xTextSize
        xTextPaint!!.color = xTextColor
        xTextPaint!!.isAntiAlias = true

        barPaint = Paint()
        barPaint!!.isAntiAlias = true

        chooseBarPaint = Paint()
        chooseBarPaint!!.isAntiAlias = true
        chooseBarPaint!!.color = chooseBarColor

        xLinePaint = Paint()
        xLinePaint!!.color = xLineColor
        xLinePaint!!.strokeWidth = xLineHeight
        xLinePaint!!.isAntiAlias = true

        // The last guide is taken as the scale top, so guides are expected in ascending order; an
        // empty array would make this index -1 and throw.
        maxValue = guidesValues[guidesValues.size - 1]
    }

    /**
     * Example with height 400, text size 30, margin 50 and line height 2: contentEndY = 320,
     * xTextY = 372 and barUnitHeight = (320 - 30 - 2) / 400 = 0.72 px per unit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight.toFloat()
        contentEndY = viewHeight - xTextSize - xTextMarginTop
        xTextY = contentEndY + xTextMarginTop + xLineHeight
        xLineY = xTextY - xLineHeight - xTextMarginTop
        centerX = viewWidth / 2f
        // Subtracting the text size and line height leaves room above the top value for its guide
        // label.
        barUnitHeight = (contentEndY - xTextSize - xLineHeight) / maxValue
        refreshValue()

        // The shader is rebuilt on every measure because its end point depends on contentEndY.
        barPaint!!.shader = LinearGradient(0f, 0f, 0f, contentEndY, barEndColor, barStartColor, Shader.TileMode.CLAMP)

        // The cursor paint is built only once, so its white–colour–white fade keeps the height of
        // the first measure even if the view later resizes.
        if (null == chooseLinePaint) {
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                measuredHeight.toFloat(),
                intArrayOf(Color.WHITE, chooseLineColor, Color.WHITE),
                floatArrayOf(0.0f, 0.5f, 1.0f),
                Shader.TileMode.CLAMP
            )
            chooseLinePaint = Paint()
            chooseLinePaint!!.strokeWidth = chooseLineWidth
            chooseLinePaint!!.shader = shader
            chooseLinePaint!!.isAntiAlias = true
        }
    }

    /**
     * Only maxValue changes here; barUnitHeight and the drawing update on the next onMeasure. A
     * later setValues with items replaces this maxValue.
     */
    fun setGuides(values: Array<Float>) {
        guidesValues = values
        maxValue = values[values.size - 1]
    }

    /**
     * 刷新
     */
    private fun refreshValue() {
        // Before layout the width is 0, so spacing and the right drag bound fall back to 0.
        val viewWidth = measuredWidth
        if (viewWidth == 0) {
            barSpacing = 0F
            barMoveMaxX = 0F
            return
        }
        var maxXTextWidth = 0F
        if (guidesValues.isNotEmpty()) {
            // The widest label is assumed to be the last guide, and its width is kept free at the
            // right edge.
            val text = guidesValues.get(guidesValues.size - 1).toString()
            maxXTextWidth = xTextPaint!!.measureText(text)
            contentEndX = measuredWidth - maxXTextWidth
        }
        if (null != values && values!!.isNotEmpty()) {
            for (item in values!!) {
                // Each matching item overwrites contentStarX, so the left margin ends up as half
                // the label width of the last item that shows non-empty text.
                if (item.showText && item.text.isNotEmpty()) {
                    contentStarX = xTextPaint!!.measureText(item.text) / 2
                }
            }
            // Example: width 1000, contentStarX 20, barWidth 10, 5 items and label width 40 give
            // (1000 - 20 - 50 - 40) / 4 = 222.5 px between bars.
            barSpacing = if (values!!.size > 1) {
                (measuredWidth - contentStarX - barWidth * values!!.size - maxXTextWidth) / (values!!.size - 1)
            } else {
                barWidth
            }
        }
        // These bound moveX so the cursor stays between x = contentStarX and x = contentEndX.
        barMoveMinX = -(centerX - contentStarX)
        barMoveMaxX = (contentEndX - centerX)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGuidesLine(canvas)
        // ACTION_DOWN stores moveX without clamping, so the line position is clamped to the view
        // here.
        var chooseLineStartX = centerX + moveX
        if (chooseLineStartX < 0f) {
            chooseLineStartX = 0f
        } else if (chooseLineStartX > measuredWidth) {
            chooseLineStartX = measuredWidth.toFloat()
        }
        val chooseLineEndX = chooseLineStartX
        canvas.drawLine(chooseLineStartX, 0f, chooseLineEndX, contentEndY, chooseLinePaint!!)
        if (null != values && values!!.isNotEmpty()) {
            for (i in values!!.indices) {
                val item = values!![i]
                val xLeft = (barWidth + barSpacing) * i + contentStarX
                // Screen y grows downward, so values are scaled and subtracted from the baseline,
                // and highValue gives the smaller yTop.
                val yBottom = contentEndY - item.lowValue * barUnitHeight
                val xRight = xLeft + barWidth
                val yTop = contentEndY - item.highValue * barUnitHeight
                //计算画的矩形是否被覆盖
                if (chooseLineWidth / 2f + chooseLineStartX >= xLeft
                    && chooseLineStartX <= xRight
                ) {
                    canvas.drawRect(
                        xLeft,
                        yTop,
                        xRight,
                        yBottom,
                        chooseBarPaint!!
                    )
                } else {
                    canvas.drawRect(
                        xLeft,
                        yTop,
                        xRight,
                        yBottom,
                        barPaint!!
                    )
                }
                if (item.showText) {
                    // Centres the label under the bar's middle.
                    val drawX = xLeft + barWidth / 2 - xTextPaint!!.measureText(item.text) / 2
                    canvas.drawText(
                        item.text,
                        drawX,
                        xTextY,
                        xTextPaint!!
                    )
                }
                // Unlike the highlight test, this uses the unclamped cursor and no line width. It
                // fires on every draw for the bar under the cursor, even if the index has not
                // changed, and not at all when the cursor sits in a gap.
                if (null != onListener) {
                    val xCenter = centerX + moveX
                    if (xLeft <= xCenter && xCenter <= xRight) {
                        selectPosition = i
                        onListener!!.onChanged(selectPosition)
                    }
                }
            }
        }
    }

    /**
     * 绘制参考线
     */
    private fun drawGuidesLine(canvas: Canvas) {
        for (f in guidesValues) {
            val xLineY = contentEndY - f * barUnitHeight
            val startX = 0F
            val stoptX = measuredWidth.toFloat()
            canvas.drawLine(startX, xLineY, stoptX, xLineY, xLinePaint!!)
            // With ignoreDecimals set, toInt truncates toward zero, so 99.9 is shown as 99.
            val text = if (ignoreDecimals) f.toInt().toString() else f.toString()
            canvas.drawText(
                text,
                stoptX - xTextPaint!!.measureText(text),
                xLineY - 10,
                xTextPaint!!
            )
        }
    }

    /**
     * Resets the cursor to the centre and rescales so the tallest bar leaves 20 units of headroom.
     * For example, highs of 80 and 150 give maxValue 170. Because max starts at 0, all-negative
     * highs give 20.
     */
    fun setValues(values: MutableList<Item>?) {
        this.values = values
        moveX = 0F
        if (null != values && values.isNotEmpty()) {
            var max = 0f
            for (item in values) {
                if (item.highValue > max) {
                    max = item.highValue
                }
            }
            maxValue = max + 20
        } else {
            // With no items the guides set the scale top, as setGuides does.
            maxValue = guidesValues[guidesValues.size - 1]
        }
        barUnitHeight = (contentEndY - xTextSize - xLineHeight) / maxValue
        refreshValue()
        postInvalidate()
    }

    /**
     * Every event is consumed, so the following MOVE and UP events reach this view. DOWN jumps the
     * cursor straight to the finger, and MOVE clamps it to the drag bounds.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                moveX = event.x - centerX
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                moveX = event.x - centerX
                if (moveX < barMoveMinX) {
                    moveX = barMoveMinX
                } else if (moveX > barMoveMaxX) {
                    moveX = barMoveMaxX
                }
                postInvalidate()
                moveY = event.y
            }
            MotionEvent.ACTION_UP -> {
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    private var onListener: OnListener? = null
    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onChanged(position: Int)
    }

    /**
     * As an inner class, Item must be created through a view instance; highValue is the bar's top
     * and lowValue its bottom, in chart units.
     */
    inner class Item constructor(var highValue: Float,
                                 var lowValue: Float,
                                 var text: String,
                                 var showText: Boolean = true)
}
