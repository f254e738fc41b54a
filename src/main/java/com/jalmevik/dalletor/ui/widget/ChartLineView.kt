/*
 * Draws a line chart with horizontal guide lines, a polyline through item values with a dot at
 * each point, and x-axis labels, plus a vertical selection line that follows the finger and rings
 * the point beneath it. setValues derives the left inset, the guide values and the point spacing,
 * onMeasure fixes the plot bounds and gradients, and refreshData turns those into pixels per value
 * unit. onDraw renders from these fields, and onTouchEvent only moves the selection offset and
 * requests a redraw. unitHeight stays unset until the first measure gives contentEndY a positive
 * value.
 */
package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.util.FormatUtil
import java.math.BigDecimal

class ChartLineView : View {
    /**
     * The parameter is nullable, so the View's own context, available after super, is handed to
     * init.
     */
    constructor(context: Context?) : super(context) {
        init(this.context, null)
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

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Value drawn at the top of the plot; refreshData divides by it, so it starts from the last
     * default guide (40) rather than zero.
     */
    private var maxValue = 0f
    /**
     * Each entry is a y-value with a guide line; the last one is the scale maximum.
     */
    var guidesValues = arrayOf(0f, 10f, 20f, 30f, 40f)

    private var onListener: OnListener? = null

    /**
     * 内容绘制都区域
     */
    private var contentStarX = 0f
    /**
     * x of the last point: the measured width minus the width of the top guide label.
     */
    private var contentEndX = 0f
    /**
     * Baseline y for a value of zero; the x labels sit below it.
     */
    private var contentEndY = 0f
    private var xTextY = 0f

    /**
     * x轴文字相关
     */
    private var xTextSize = 0f
    private var xTextMarginTop = 0f
    private var xTextColor = 0
    private var xTextPaint: Paint? = null

    /**
     * 点跟划线相关
     */
    private var linkLinePoint: Paint? = null
    private var pointPaint: Paint? = null
    private var choosePointPaint: Paint? = null

    /**
     * 选中线相关
     */
    private var choosePointColor = 0
    private var chooseLineColor = 0
    private var chooseLinePaint: Paint? = null
    private var chooseLineWidth = 0f
    private var chooseRadius = 0f


    /**
     * Stroke width of the guide lines, also subtracted from the bottom space in onMeasure.
     */
    var guidesLineHeight = 0f
    var guidesLinePaint: Paint? = null

    /**
     * x 坐标位置
     */
    private var centerX = 0f
    private val attrShadeColor: Int = Color.RED
    private var shadePoint: Paint? = null
    private var moveBeginX = 0f
    private var moveLastX = 0f
    /**
     * Offset of the selection line from centerX; setValues resets it to zero.
     */
    private var moveX = 0f

    /**
     * 每个单位的基础高度和宽度
     */
    private var unitHeight = 0f
    private var itemWidth = 0f
    private var parentScrollView: NestedScrollView? =
        null //为了滑动时候父布局被拦截，这里需要想办法弄出来父布局NestedScrollView

    /**
     * Reads the styled attributes and builds the paints; every constructor calls it, so the paints
     * exist before the first draw.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // getDimension defaults are raw pixels, not dp.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChartLineView)
        xTextColor = array.getColor(R.styleable.ChartLineView_ChartLineView_xTextColor, Color.BLACK)
        xTextMarginTop =
            array.getDimension(R.styleable.ChartLineView_ChartLineView_xTextMarginTop, 50f)
        xTextSize = array.getDimension(R.styleable.ChartLineView_ChartLineView_xTextSize, 30f)
        chooseLineColor = array.getColor(R.styleable.ChartLineView_ChartLineView_chooseLineColor, Color.RED)
        choosePointColor = array.getColor(R.styleable.ChartLineView_ChartLineView_choosePointColor, Color.RED)
        chooseLineWidth = array.getDimension(R.styleable.ChartLineView_ChartLineView_chooseLineWidth, 2f)
        chooseRadius = array.getDimension(R.styleable.ChartLineView_ChartLineView_chooseRadius, 8f)
        val linkLineColor = array.getColor(R.styleable.ChartLineView_ChartLineView_linkLineColor, Color.RED)
        val guidesLineColor = array.getColor(R.styleable.ChartLineView_ChartLineView_guidesLineColor, Color.GRAY)
        guidesLineHeight = array.getDimension(R.styleable.ChartLineView_ChartLineView_guidesLineWidth, 2f)
        val linkLineWidth = array.getDimension(R.styleable.ChartLineView_ChartLineView_linkLineWidth, 2f)
        array.recycle()

        xTextPaint = Paint()
        xTextPaint!!.textSize = xTextSize
        xTextPaint!!.color = xTextColor
        xTextPaint!!.isAntiAlias = true

        bodyPaint = Paint()
        bodyPaint!!.isAntiAlias = true
        bodyPaint!!.style = Paint.Style.FILL

        linkLinePoint = Paint()
        linkLinePoint!!.color = linkLineColor
        linkLinePoint!!.strokeWidth = linkLineWidth
        linkLinePoint!!.style = Paint.Style.STROKE
        linkLinePoint!!.isAntiAlias = true
        shadePoint = Paint()
        shadePoint!!.style = Paint.Style.FILL
        shadePoint!!.isAntiAlias = true

        pointPaint = Paint()
        pointPaint!!.color = choosePointColor
        pointPaint!!.style = Paint.Style.FILL_AND_STROKE
        pointPaint!!.isAntiAlias = true

        choosePointPaint = Paint()
        choosePointPaint!!.color = Color.WHITE
        choosePointPaint!!.style = Paint.Style.STROKE
        choosePointPaint!!.isAntiAlias = true
        choosePointPaint!!.strokeWidth = 3f
        guidesLinePaint = Paint()
        guidesLinePaint!!.strokeWidth = guidesLineHeight
        guidesLinePaint!!.color = guidesLineColor
        guidesLinePaint!!.isAntiAlias = true
        maxValue = guidesValues[guidesValues.size - 1]
    }

    /**
     * Example: height 600, text size 30, margin 50 and guide width 2 give contentEndY = 600 - 2 -
     * 50 - 30 = 518.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mw = measuredWidth
        xTextY = measuredHeight.toFloat()
        contentEndY = xTextY - guidesLineHeight - xTextMarginTop - xTextSize
        centerX = mw / 2f
        val linearGradient = LinearGradient(
            0f, contentEndY, 0f, 0f,
            ContextCompat.getColor(context, android.R.color.transparent), attrShadeColor,
            Shader.TileMode.MIRROR
        )
        shadePoint!!.setShader(linearGradient)
        val xVal = xTextPaint!!.measureText(guidesValues[guidesValues.size - 1].toString())
        contentEndX = measuredWidth - xVal
        // Built only once, so later measures keep the first height for this gradient, which is
        // white at both ends and chooseLineColor in the middle.
        if (chooseLinePaint == null) {
            LinearGradient(
                0f, 0f, 0f, measuredHeight.toFloat(),
                intArrayOf(Color.WHITE, chooseLineColor, Color.WHITE),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            ).also {
                chooseLinePaint = Paint()
                chooseLinePaint!!.strokeWidth = chooseLineWidth
                chooseLinePaint!!.shader = it
                chooseLinePaint!!.isAntiAlias = true
            }
        }
        // The point spacing depends on contentEndX, so it is recomputed after each measure.
        if (values != null && values!!.size > 1) {
            itemWidth = (contentEndX - contentStarX) / (values!!.size - 1)
        }
        // contentEndY is now known, so unitHeight can be derived.
        refreshData()
    }

    /**
     * Guides and the selection line are drawn first, then the path, dots and highlight rings on
     * top of them.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGuidesValue(canvas)
        drawChooseLine(canvas)
        var tx = centerX + moveX
        if (tx < 0) {
            tx = 0f
        } else if (tx > width) {
            tx = width.toFloat()
        }
        val auxiliaryMap: MutableMap<Float, Float> = mutableMapOf()
        val pointMap: MutableMap<Float, Float> = mutableMapOf()
        if (values != null && values!!.isNotEmpty()) {
            val path = Path()
            // The first lineTo below repeats this point, adding only a zero-length segment.
            path.moveTo(contentStarX, contentEndY - values!![0].value * unitHeight)
            for (i in values!!.indices) {
                val item = values!![i]
                val x = contentStarX + i * itemWidth
                val y = contentEndY - item.value * unitHeight
                path.lineTo(x, y)
                auxiliaryMap[x] = y
                // Hit window is [x - r, x + r): with r = 8 and a point at x = 100, tx from 92 up
                // to but not including 108 selects it. The listener fires on every redraw while a
                // point is selected, not only when the selection changes.
                if (tx >= x - chooseRadius && tx < x + chooseRadius) {
                    onListener?.onChanged(i)
                    pointMap[x] = y
                }
                // The label is centred under its point, with its baseline xTextMarginTop below
                // contentEndY.
                if (item.showText) {
                    canvas.drawText(
                        item.text,
                        x - xTextPaint!!.measureText(item.text) / 2,
                        contentEndY + xTextMarginTop,
                        xTextPaint!!
                    )
                }
            }
            canvas.drawPath(path, linkLinePoint!!)
        }
        // Dots are drawn after the path so they cover the line ends.
        if (auxiliaryMap.isNotEmpty()) {
            for ((x, y) in auxiliaryMap) {
                canvas.drawCircle(
                    x,
                    y,
                    chooseRadius,
                    pointPaint!!
                )
            }
        }
        // The white 3 px ring is drawn over the filled dot of the selected point.
        if (pointMap.isNotEmpty()) { //选中的点突出显示
            for ((x, y) in pointMap) {
                canvas.drawCircle(
                    x,
                    y,
                    chooseRadius,
                    choosePointPaint!!
                )
            }
        }
    }

    /**
     * 绘制选择的线
     */
    private fun drawChooseLine(canvas: Canvas) {
        var tx = centerX + moveX
        tx = if (tx < 0) {
            0f
        } else if (tx > measuredWidth) {
            measuredWidth.toFloat()
        } else tx
        canvas.drawLine(tx, 0f, tx, contentEndY, chooseLinePaint!!)
    }

    /**
     * 绘制单位的点
     */
    private fun drawGuidesValue(canvas: Canvas) {
        for (value in guidesValues) {
            val y = contentEndY - unitHeight * value
            canvas.drawLine(0f, y, width.toFloat(), y, guidesLinePaint!!)
            val content = value.toString()
            canvas.drawText(
                content,
                width - xTextPaint!!.measureText(content).toFloat(),
                y - 10,
                xTextPaint!!
            )
        }
    }

    //循环点
    private var values: List<Item>? = null
    /**
     * Example: if the rounded maximum is 37.5, divide gives 9.4 (9.375 rounded half up) and, if
     * FormatUtil keeps 9.4, the guides become 0, 9.4, 18.8, 28.2, 37.5.
     */
    fun setValues(valuesTag: List<Item>?) {
        values = valuesTag
        // Shadows the field; only positive values count, so when every value is zero or below, the
        // guides and scale stay as they were.
        var maxValue = 0f
        moveX = 0f
        if (values != null && values!!.isNotEmpty()) {
            for (item in values!!) {
                if (item.showText && item.text.isNotEmpty()) {
                    // Each labelled item overwrites the inset, so the last labelled item's half
                    // text width wins; contentStarX is not reset first, so without labels it keeps
                    // its previous value before the chooseRadius floor.
                    contentStarX = xTextPaint!!.measureText(item.text) / 2
                }
                if (item.value > 0 && item.value > maxValue) {
                    maxValue = FormatUtil.floatKeepOneDecimal(item.value).toFloat()
                }
            }
            if (contentStarX < chooseRadius) {
                contentStarX = chooseRadius
            }
            if (maxValue > 0) {
                val oneValue = divide(maxValue, 4, 1) //单个前台数据高度
                val data = FormatUtil.floatKeepOneDecimal(oneValue)
                guidesValues = arrayOf(
                    0f,
                    data.toFloat(),
                    multiply(data.toFloat(), 2f, 1),
                    multiply(data.toFloat(), 3f, 1),
                    maxValue
                )
                this.maxValue = maxValue
            }
            //计算X轴每个点的X坐标以及曲线位置
            itemWidth = if (values!!.size > 1) {
                (contentEndX - contentStarX) / (values!!.size - 1)
            } else {
                (chooseRadius * 2).toFloat()
            }
        }
        // Before the first measure contentEndY and contentEndX are zero, so refreshData returns
        // early and onMeasure later recomputes itemWidth and unitHeight.
        refreshData()
        postInvalidate()
    }

    /**
     * Skipped until measured, since a zero or negative plot height gives no usable scale.
     */
    private fun refreshData() {
        if (contentEndY <= 0f) {
            return
        }
        // Leaves room for the top dot and the top guide label: 518 - 8 - 30 = 480 over a maximum
        // of 40 gives 12 px per unit, so a value of 20 sits at y = 278.
        unitHeight = (contentEndY - chooseRadius - xTextSize) / maxValue //单个x点高度
    }

    /**
     * The offset is clamped so the line stays within [contentStarX, contentEndX]: with width 400,
     * centerX 200 and contentStarX 10, a touch at x = 5 gives moveX -195 and tx 10. Returning true
     * keeps the MOVE and UP events coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                // Stops the parent scroll view from taking the drag while the finger is down; it
                // is allowed again on ACTION_UP.
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                moveX = event.x - centerX
                if (moveX < contentStarX - centerX) {
                    moveX = contentStarX - centerX
                } else if (moveX > contentEndX - centerX) {
                    moveX = contentEndX - centerX
                }
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                moveX = event.x - centerX
                if (moveX < contentStarX - centerX) {
                    moveX = contentStarX - centerX
                } else if (moveX > contentEndX - centerX) {
                    moveX = contentEndX - centerX
                }
                postInvalidate()
            }
            MotionEvent.ACTION_UP -> {
                moveLastX += event.x - moveBeginX
                moveX = event.x - centerX
                if (moveX < contentStarX - centerX) {
                    moveX = contentStarX - centerX
                } else if (moveX > contentEndX - centerX) {
                    moveX = contentEndX - centerX
                }
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    private var bodyPaint: Paint? = null

    /**
     * Without this, the parent's interception is never blocked during a drag.
     */
    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    /**
     * The array must not be empty, because its last element becomes the scale maximum; a later
     * setValues with positive values replaces it.
     */
    fun setGuides(values: Array<Float>) {
        guidesValues = values
        maxValue = values[values.size - 1]
        refreshData()
        postInvalidate()
    }


    interface OnListener {
        /**
         * Receives the index of the item under the selection line, called from onDraw on each
         * redraw.
         */
        fun onChanged(position: Int)
    }

    /**
     * 提供保留几位小数，默认四舍五入方式
     *
     * @param value1
     * 被除数
     * @param value2
     * 除数
     * @param scale
     * 表示需要精确到小数点以后几位
     * @return 两个参数的商
     */
    fun divide(value1: Float, value2: Int, scale: Int): Float {
        // A zero dividend returns 0 directly. Building from the float's decimal text keeps
        // BigDecimal from using its full binary expansion.
        return if (value1 != 0f) BigDecimal(value1.toString()).divide(
            BigDecimal(value2),
            scale,
            BigDecimal.ROUND_HALF_UP
        ).setScale(1).toFloat() else 0f
    }

    /**
     * 相乘四舍五入
     */
    fun multiply(value1: Float, value2: Float, scale: Int): Float {
        // String construction, as in divide, so 9.4 is multiplied as exactly 9.4 before rounding
        // half up to scale.
        val b1 = BigDecimal(value1.toString())
        val b2 = BigDecimal(value2.toString())
        val b3 = b1.multiply(b2)
        return b3.setScale(scale, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    /**
     * An inner class, so it is created through a chart instance; showText controls both the label
     * and whether it sets contentStarX.
     */
    inner class Item(var value: Float, var text: String, var showText: Boolean = true)
}
