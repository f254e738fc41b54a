/*
 * Draws a 24-hour chart in which each item is a vertical bar from its low to its high value,
 * placed horizontally by the minute of day parsed from its "HH:mm" text. Horizontal guide lines
 * with value labels give the vertical scale. A vertical line follows the finger. Whichever bar
 * lies under that line is drawn in the highlight paint, and its index is reported to the listener
 * during drawing. onMeasure derives the layout fields that onDraw and onTouchEvent read, and
 * setValues rescales the chart and lays it out again with refreshValue.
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

import androidx.annotation.ColorInt
import androidx.core.widget.NestedScrollView

import com.jalmevik.dalletor.R

class ChartIntervalView : View {

    /**
     * 画底部文字和参考线数值
     */
    private lateinit var xTextPaint: Paint


    /**
     * 画 底部时间线上面的 柱状图
     */
    private lateinit var barPaint: Paint

    /**
     * 画当前手指选中的柱状图
     */
    private lateinit var chooseBarPaint: Paint

    /**
     * 画跟随手指移动的线
     */
    private var chooseLinePaint: Paint? = null

    /**
     * 画参考线
     */
    private lateinit var xLinePaint: Paint

    /**
     * 底部时间线颜色
     */
    private var xLineColor = 0

    /**
     * 底部时间线粗细
     */
    private var xLineHeight = 0f

    /**
     * 底部时间线Y坐标
     */
    private var xLineY = 0f

    /**
     * 默认文字大小
     */
    private var xTextSize = 0f

    /**
     * 默认文字颜色
     */
    @ColorInt
    private var xTextColor = 0

    /**
     * 默认文字距离底部时间线距离
     */
    private var xTextMarginTop = 0f

    /**
     * 底部文字Y坐标
     */
    private var xTextY = 0f

    /**
     * 跟随手指移动线条的颜色
     */
    @ColorInt
    private var chooseLineColor = 0

    /**
     * 跟随手指移动的线条宽度
     */
    private var chooseLineWidth = 0f

    /**
     * 控件中心点x
     */
    private var centerX = 0f

    /**
     * 手指按下的x坐标
     */
    private var moveBeginX = 0f

    private var moveLastX = 0f

    /**
     * 手指滑动的位置
     */
    private var moveX = 0f

    /**
     * 手指按下滑动的最小位置：最左边
     */
    private var moveMinX = 0f

    /**
     * 手指按下滑动的最大位置：最右边
     */
    private var moveMaxX = 0f

    /**
     * Horizontal limits for the follow line and the bottom of the bar area. contentEndY is the y
     * value where a value of 0 sits.
     */
    private var contentStarX = 0f
    private var contentEndX = 0f
    private var contentEndY = 0f

    /**
     * 每个柱状图宽度
     */
    private var barWidth = 0f

    /**
     * 每个柱状图的间距
     */
    private var barSpacing = 0f


    /**
     * 默认的柱状图的开始颜色
     */
    private var barStartColor: Int = Color.RED

    /**
     * 默认的柱状图的结束颜色
     */
    private var barEndColor: Int = Color.RED

    /**
     * 默认的数据
     */
    private var values: List<Item>? = null

    /**
     * 协调事件
     */
    private var parentScrollView: NestedScrollView? = null

    /**
     * 监听当前选中的数据位置
     */
    private var onListener: OnListener? = null

    /**
     * 参考线
     */
    private var guidesValues = arrayOf(0f, 100f, 200f, 300f, 400f)

    /**
     * 参考线数值只显示整数
     */
    private var ignoreDecimals = false

    /**
     * 单位像素
     */
    private var barUnitHeight = 0f

    /**
     * Value shown at the top of the bar area. Dividing the usable height by it gives
     * barUnitHeight.
     */
    private var maxValue = 0f

    /**
     * 当前选中的索引
     */
    private var selectPosition = 0;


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

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }


    /**
     * Reads the ChartIntervalBarView attributes, whose defaults are raw pixels, and recycles the
     * array before building the paints. Every constructor runs it, so the paints exist before
     * measure or draw.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ChartIntervalBarView)
        xTextColor = typedArray.getColor(R.styleable.ChartIntervalBarView_xTextColor, Color.BLACK)
        xLineColor = typedArray.getColor(R.styleable.ChartIntervalBarView_xLineColor, Color.GRAY)
        xLineHeight = typedArray.getDimension(R.styleable.ChartIntervalBarView_xLineHeight, 2f)
        xTextMarginTop = typedArray.getDimension(R.styleable.ChartIntervalBarView_xTextMarginTop, 50f)
        xTextSize = typedArray.getDimension(R.styleable.ChartIntervalBarView_xTextSize, 30f)
        chooseLineColor = typedArray.getColor(R.styleable.ChartIntervalBarView_chooseLineColor, Color.RED)
        chooseLineWidth = typedArray.getDimension(R.styleable.ChartIntervalBarView_chooseLineWidth, 3f)
        barWidth = typedArray.getDimension(R.styleable.ChartIntervalBarView_barWidth, 10f)
        barStartColor = typedArray.getColor(R.styleable.ChartIntervalBarView_barStartColor, Color.RED)
        barEndColor = typedArray.getColor(R.styleable.ChartIntervalBarView_barEndColor, Color.RED)
        val highBarColor = typedArray.getColor(R.styleable.ChartIntervalBarView_barChooseColor, Color.BLUE)
        ignoreDecimals = typedArray.getBoolean(R.styleable.ChartIntervalBarView_ignoreDecimals, false)
        typedArray.recycle()

        xTextPaint = Paint().apply {
            textSize = xTextSize
            color = xTextColor
            isAntiAlias = true
        }

        barPaint = Paint().apply {
            isAntiAlias = true
        }

        chooseBarPaint = Paint().apply {
            isAntiAlias = true
            color = highBarColor
        }

        xLinePaint = Paint().apply {
            color = xLineColor
            strokeWidth = xLineHeight
            isAntiAlias = true
        }

        // Until setValues or setGuides changes it, the scale tops out at the last guide value.
        // With the defaults that is 400.
        maxValue = guidesValues[guidesValues.size - 1]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width: Int = measuredWidth
        val height: Int = measuredHeight

        // Splits the height into a bar area above and a label band below. For example, with a
        // height of 400, text size 30, margin 50 and line height 2: contentEndY = 320, xTextY =
        // 372, and xLineY comes back to 320.
        contentEndY = height.toFloat() - xTextSize - xTextMarginTop
        xTextY = contentEndY + xTextMarginTop + xLineHeight
        xLineY = xTextY - xLineHeight - xTextMarginTop

        centerX = (width.toFloat()) / 2f
        // Pixels per value unit. With the numbers above and maxValue 400: (320 - 30 - 2) / 400 =
        // 0.72.
        barUnitHeight = (contentEndY - xTextSize - xLineHeight) / maxValue

        // Pixels per minute of the day. The width left after one "00:00" label is spread over 1440
        // minutes, so a width of 1080 with a label about 80 wide gives about 0.69.
        val w: Float = (width.toFloat() - xTextPaint.measureText("00:00")) / 1440

        itemWidth = w

        refreshValue()

        // The shader uses canvas coordinates from y 0 to contentEndY. A bar's colour therefore
        // depends on its absolute height on screen, not on its own length.
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            contentEndY,
            barEndColor,
            barStartColor,
            Shader.TileMode.CLAMP
        )
        barPaint.shader = shader

        // Built only on the first measure, so later size changes keep the first gradient span.
        // onDraw needs this paint to exist.
        if (chooseLinePaint == null) {
            val gradient = LinearGradient(
                0f, 0f,
                0f, measuredHeight.toFloat(),
                intArrayOf(Color.WHITE, chooseLineColor, Color.WHITE),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            chooseLinePaint = Paint()
            chooseLinePaint?.run {
                strokeWidth = chooseLineWidth
                this.shader = gradient
                isAntiAlias = true
            }
        }
    }

    /**
     * 每分钟对应的宽度
     */
    private var itemWidth = 0f

    /**
     * 设置刻度范围
     */
    fun setGuides(values: Array<Float>) {
        // barUnitHeight is not recomputed here. The new scale shows after the next measure or
        // setValues. An empty array throws when its last element is read.
        guidesValues = values
        maxValue = values[values.size - 1]
    }

    /**
     * Recomputes the horizontal limits from the current width, labels and item count. Before
     * layout, when the width is 0, it only resets the spacing and the right limit.
     */
    private fun refreshValue() {
        if (measuredWidth == 0) {
            barSpacing = 0f
            moveMaxX = 0f
            return
        }

        // The last guide's label width is reserved at the right edge so the follow line stops
        // before the guide labels.
        var sumValueWidth = 0f
        if (guidesValues.isNotEmpty()) {
            sumValueWidth = xTextPaint.measureText(guidesValues[guidesValues.size - 1].toString())
            contentEndX = measuredWidth - sumValueWidth
        }

        values?.run {
            if (isNotEmpty()) {
                forEach {
                    if (!it.showText || it.text.isEmpty()) {
                        return@forEach
                    }
                    // Each qualifying item overwrites it, so the last shown, non-empty label
                    // decides it.
                    contentStarX = (xTextPaint.measureText(it.text)) / 2
                }
                // Example: width 1000, contentStarX 20, 5 bars of width 10 and sumValueWidth 40
                // give (1000 - 20 - 50 - 40) / 4 = 222.5.
                barSpacing = if (size > 1) {
                    val v = (measuredWidth - contentStarX) - barWidth * size - sumValueWidth
                    v / (size - 1)
                } else {
                    barWidth
                }
            }
        }

        // moveX is measured from the centre, so these limits keep the follow line between
        // contentStarX and contentEndX.
        moveMinX = -(centerX - contentStarX)
        moveMaxX = contentEndX - centerX
    }

    /**
     * Drawing order is guides, then the follow line, then the bars over it, then the fixed time
     * labels.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawGuidesLine(canvas)

        //draw choose line
        var chooseX = centerX + moveX
        // The line is kept within the view even when moveX, set unclamped on ACTION_DOWN, points
        // past an edge.
        if (chooseX <= 0f) {
            chooseX = 0f
        } else if (chooseX > measuredWidth) {
            chooseX = measuredWidth.toFloat()
        }

        // The non-null assertion relies on onMeasure having run before the first draw.
        canvas.drawLine(chooseX, 0f, chooseX, contentEndY, chooseLinePaint!!)

        values?.run {
            if (isNullOrEmpty()) {
                return@run
            }

            for (i in 0 until this.size) {
                val value = this[i]
                val lowY = contentEndY - value.lowValue * barUnitHeight
                val highY = contentEndY - value.highValue * barUnitHeight

                // The drawn bar width is one fifth of the "00:00" label width, not barWidth.
                val oneMinute = xTextPaint.measureText("00:00") / 5;

                // Example: "06:30" is 390 minutes. At 0.69 px per minute and oneMinute 16, left is
                // about 285 and right about 301.
                val left = oneMinute + getMinute(value.text) * itemWidth
                val right = left + oneMinute


                // Half the line width is added only on the left test, so the line counts as
                // touching a bar once its centre is that close to the bar's left edge.
                if (chooseLineWidth / 2 + chooseX >= left && chooseX <= right) {
                    canvas.drawRect(
                        left, highY, right, lowY, chooseBarPaint
                    )
                } else {
                    canvas.drawRect(left, highY, right, lowY, barPaint)
                }

                if (value.showText) {
                    val textWidth: Float = xTextPaint.measureText(value.text)

                    canvas.drawText(
                        value.text,
                        left + barWidth / 2 - textWidth / 2,
                        xTextY,
                        xTextPaint
                    )
                }

                // This runs on every draw. The listener can therefore get the same index several
                // times, and it gets nothing when the line lies between bars.
                onListener?.run {
                    val x = centerX + moveX
                    if (x in left .. right) {
                        selectPosition = i
                        onChanged(selectPosition)
                    }
                }
            }
        }

        drawXText(canvas)
    }

    /**
     * Expects two integers separated by a colon. Text without a colon, or with non-numeric parts,
     * throws.
     */
    private fun getMinute(time: String): Int {
        val split = time.split(":")
        return split[0].toInt() * 60 +  split[1].toInt()
    }

    /**
     * draw 底部文字
     */
    private fun drawXText(canvas: Canvas) {
        // The first label is flush left and the last flush right. The middle three are centred on
        // quarter, half and three-quarter width, using integer division of the view width.
        val width = xTextPaint.measureText("00:00")

        var x: Float = 0f
        var y: Float = xTextY
        canvas.drawText("00:00", x, y, xTextPaint)
        x = width / 2
        // Example: width 1080 and label width 80 give 270 - 40 = 230.
        x = this.width / 4 - x
        canvas.drawText("06:00", x, y, xTextPaint)
        x = this.width / 2 - width / 2
        canvas.drawText("12:00", x, y, xTextPaint)
        x = this.width / 4 * 3 - width / 2
        canvas.drawText("18:00", x, y, xTextPaint)
        x = this.width - width
        canvas.drawText("24:00", x, y, xTextPaint)
    }

    /**
     * draw 参考线
     */
    private fun drawGuidesLine(canvas: Canvas) {
        // Guides above maxValue get a negative y. This happens after setValues picks a smaller
        // scale.
        for (i in 0 until guidesValues.size) {
            val value = guidesValues[i]
            val y = contentEndY - barUnitHeight * value
            val right = measuredWidth.toFloat()

            canvas.drawLine(0f, y, right, y, xLinePaint)

            // toInt truncates, so 150.5 is shown as "150".
            val text: String = if (ignoreDecimals) "${value.toInt()}" else "${value}"

            var startX = right - xTextPaint.measureText(text)
            // Labels are right-aligned and sit 10 px above their line.
            canvas.drawText(text, startX, y -10, xTextPaint)
        }
    }

    /**
     * Resets the follow line to the centre and rescales to the data. It can be called before
     * layout, in which case refreshValue returns early and onMeasure fills in the geometry later.
     */
    fun setValues(values: List<ChartIntervalView.Item>?) {
        this.values = values
        this.moveX = 0f
        if (values.isNullOrEmpty()) {
            // With no items the guides set the scale, as setGuides does.
            maxValue = guidesValues[guidesValues.size - 1]
        } else {
            var v = 0f
            values.forEach { if (it.highValue > v) v = it.highValue }
            // Headroom of 20 units above the tallest bar. If no highValue is above 0, the scale
            // becomes 20.
            maxValue = v + 20
        }

        // Uses the contentEndY from the last measure. If it runs before any measure, the height is
        // 0, so the scale is negative until onMeasure sets it again.
        barUnitHeight = (contentEndY - xTextSize - xLineHeight) / maxValue
        refreshValue()
        this.postInvalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event is consumed, so the view keeps receiving the whole gesture.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Only moves are clamped to the limits that refreshValue computed.
                moveX = event.x - centerX

                if (moveX < moveMinX) {
                    moveX = moveMinX
                } else if (moveX > moveMaxX) {
                    moveX = moveMaxX
                }

                postInvalidate()
            }
            // Stops the parent scroll view from taking the gesture while the finger drags the
            // line.
            MotionEvent.ACTION_DOWN -> {
                this.moveBeginX = event.x
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                moveX = event.x - centerX
                postInvalidate()
            }
            // ACTION_CANCEL is not handled, so only a lifted finger hands scrolling back to the
            // parent.
            MotionEvent.ACTION_UP -> {
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    /**
     * An inner class, so each Item has to be created through a view instance. text must be "HH:mm"
     * because onDraw parses it into a minute.
     */
    inner class Item(
        var highValue: Float,
        var lowValue: Float,
        var text: String,
        var showText: Boolean = true,
    )

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    /**
     * Receives the index, in the values list, of the bar under the follow line.
     */
    fun interface OnListener {
        fun onChanged(position: Int)
    }
}
