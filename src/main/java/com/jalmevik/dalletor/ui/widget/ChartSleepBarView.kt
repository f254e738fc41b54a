/*
 * Draws a sleep chart: one stacked three-part bar per Item, a baseline with labels under the bars,
 * horizontal guide lines labelled at the right edge, and a vertical selection line the user drags.
 * onMeasure lays out the vertical positions and builds the gradient paint for the line, then
 * refreshValue spreads the bars across the width and sets the pixel height of one value unit;
 * setValues also runs refreshValue and redraws. onTouchEvent stores moveX, the line's offset from
 * the view centre, limited to the bar area. onDraw places the line at centerX + moveX, draws the
 * bar under it in the chosen colours and reports that bar's index to the listener. While a finger
 * is down, the parent NestedScrollView given to setParentScrollView is told not to take the touch.
 */
package com.jalmevik.dalletor.ui.widget

import android.annotation.SuppressLint
import android.annotation.TargetApi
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
import androidx.core.widget.NestedScrollView
import com.jalmevik.dalletor.R

class ChartSleepBarView : View {
    // 颜色
    /** x坐标文字色 */
    private var xTextColor = 0
    /** x坐标线色 */
    private var xLineColor = 0
    /** x坐标线高度 */
    private var xLineHeight = 0f
    /** 时间文字距边距的距离 */
    private var xTextMarginTop = 0f
    /** 时间文字大小 */
    private var xTextSize = 0f
    /** 深睡颜色 */
    private var bodyTopColor = 0
    /** 浅睡颜色 */
    private var bodyCenterColor = 0
    /** 清醒颜色 */
    private var bodyBottomColor = 0
    /** 选中的深睡颜色 */
    private var bodyChooseTopColor = 0
    /** 选中的浅睡颜色 */
    private var bodyChooseCenterColor = 0
    /** 选中的清醒颜色 */
    private var bodyChooseBottomColor = 0
    /** 指示线颜色 */
    private var chooseLineColor = 0
    /** 指示线宽度 */
    private var chooseLineWidth = 0f
    /** 柱状宽度 */
    private var barWidth = 0f
    /** 柱状间距 */
    private var barSpacing = 0f
    /** 所有的数据 */
    private var values: MutableList<Item>? = null
    /** 线的绘制画笔 */
    private var chooseLinePaint: Paint? = null
    /** x坐标画笔 */
    private lateinit var xTextPaint: Paint
    /** 柱状画笔 */
    private lateinit var barPaint: Paint
    /** xy坐标线画笔 */
    private lateinit var xLinePaint: Paint
    /** 绘制x起始位置 */
    private var contentStarX = 0f
    /** 绘制x结束位置 */
    private var contentEndX = 0f
    /** x中心位坐标置 */
    private var centerX = 0f
    /** 辅助横线值 */
    private val guideLineValues = arrayOf(2f, 4f, 6f, 8f, 10f, 12f)
    /** 数据中最大值 */
    private var maxItemValue = 720f
    /** 最大高度y坐标位置 */
    private var contentEndY = 0f
    /** x坐标线y值 */
    private var xLineY = 0f
    /** 底部x文字坐标y值 */
    private var xTextY = 0f
    /** 单个时间单位的高度 */
    private var barUnitHeight = 0f
    /** 滑动中的位置 */
    private var moveX = 0f
    /** 按下时的x值 */
    private var moveBeginX = 0f
    /** 最后一次的x值 */
    private var moveLastX = 0f
    /** 滑动最小极限x值 */
    private var barMoveMinX = 0f
    /** 滑动最大极限x值 */
    private var barMoveMaxX = 0f
    /** 父滚动的parentScrollView */
    private var parentScrollView: NestedScrollView? = null
    /** 选中的位置 */
    private var selectPosition = 0
    /** 监听回调 */
    private var onListener: OnListener? = null

    // 构造
    constructor(context: Context?) : super(context) {
        // A null context throws here, because it is unwrapped with !! before init.
        init(context!!, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * The four-argument View constructor exists only from API 21, so this overload is marked for
     * that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        // Attributes are read from the ChartSleepBarView styleable, and each getter falls back to
        // the default shown when the attribute is missing; the array is recycled only after every
        // value is read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChartSleepBarView)

        xTextColor = array.getColor(R.styleable.ChartSleepBarView_sb_xTextColor, Color.BLACK)
        xLineColor = array.getColor(R.styleable.ChartSleepBarView_sb_xLineColor, Color.GRAY)
        xLineHeight = array.getDimension(R.styleable.ChartSleepBarView_sb_xLineHeight, 2f)
        xTextMarginTop = array.getDimension(R.styleable.ChartSleepBarView_sb_xTextMarginTop, 50f)
        xTextSize = array.getDimension(R.styleable.ChartSleepBarView_sb_xTextSize, 30f)

        bodyTopColor = array.getColor(R.styleable.ChartSleepBarView_sb_bodyTopColor, Color.BLUE)
        bodyCenterColor = array.getColor(R.styleable.ChartSleepBarView_sb_bodyCenterColor, Color.BLUE)
        bodyBottomColor = array.getColor(R.styleable.ChartSleepBarView_sb_bodyBottomColor, Color.BLUE)
        bodyChooseTopColor = array.getColor(R.styleable.ChartSleepBarView_sb_bodyChooseTopColor, Color.RED)
        bodyChooseCenterColor = array.getColor(R.styleable.ChartSleepBarView_sb_bodyChooseCenterColor, Color.RED)
        bodyChooseBottomColor = array.getColor(R.styleable.ChartSleepBarView_sb_bodyChooseBottomColor, Color.RED)
        chooseLineColor = array.getColor(R.styleable.ChartSleepBarView_sb_chooseLineColor, Color.RED)
        chooseLineWidth = array.getDimension(R.styleable.ChartSleepBarView_sb_chooseLineWidth, 3f)
        barWidth = array.getDimension(R.styleable.ChartSleepBarView_sb_barWidth, 10f)

        array.recycle()

        xTextPaint = Paint().also {
            it.textSize = xTextSize
            it.color = xTextColor
            it.isAntiAlias = true
        }

        barPaint = Paint().also {
            it.isAntiAlias = true
            it.strokeWidth = width.toFloat()
        }

        xLinePaint = Paint().also {
            it.color = xLineColor
            it.strokeWidth = xLineHeight
            it.isAntiAlias = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Vertical layout runs upward from the bottom edge; e.g. height 400, text size 30, margin
        // 50 and line height 2 give xTextY 385, contentEndY 305 and xLineY 303.
        xTextY = measuredHeight - xTextSize / 2
        contentEndY = xTextY - xTextSize - xTextMarginTop
        xLineY = contentEndY - xLineHeight

        centerX = measuredWidth / 2f

        // The gradient is built only on the first measure, so it keeps the first measured height.
        // It is white at both ends and chooseLineColor in the middle.
        if (chooseLinePaint == null) {
            val shader = LinearGradient(0f, 0f, 0f, measuredHeight.toFloat(), intArrayOf(Color.WHITE, chooseLineColor, Color.WHITE), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
            chooseLinePaint = Paint()
            chooseLinePaint!!.strokeWidth = chooseLineWidth
            chooseLinePaint!!.shader = shader
            chooseLinePaint!!.isAntiAlias = true
        }

        refreshValue()
    }

    /**
     * 刷新数据
     */
    private fun refreshValue() {
        // Before layout there is no width to share out, so this returns before barUnitHeight is
        // set; onMeasure calls this again once sizes are known.
        if (measuredWidth == 0) {
            barSpacing = 0f
            barMoveMaxX = 0f
            return
        }

        values?.let {
            if (it.isNotEmpty()) {
                // Each item with non-empty text overwrites the margins, so they come from the last
                // such item: half its label width on each side. If no item has text, the earlier
                // values stay.
                values!!.forEach { item ->
                    if (item.text.isNotEmpty()) {
                        contentStarX = xTextPaint.measureText(item.text) / 2
                        contentEndX = measuredWidth - contentStarX
                    }
                }

                // 计算柱状间距
                barSpacing = if (values!!.size > 1) {
                    (contentEndX - contentStarX - barWidth * values!!.size) / values!!.size
                } else {
                    barWidth
                }
            }
        }

        if (maxItemValue > 0) {
            // With the example above, (305 - 30 - 2 - 10) / 720 gives about 0.365 px per value
            // unit, so a total of maxItemValue reaches about 263 px above contentEndY.
            barUnitHeight = (contentEndY - xTextSize - xLineHeight - 10) / maxItemValue
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制水平x轴线
        canvas.drawLine(0f, xLineY, width.toFloat(), xLineY, xLinePaint)

        // 绘制辅助线
        drawGuideLine(canvas)

        // 绘制选择线
        val xIndex = centerX + moveX
        // The line position is clamped to the view width, even though touch input already keeps it
        // within the bar area.
        val endX = when {
            xIndex < 0 -> 0f
            xIndex > measuredWidth -> measuredWidth.toFloat()
            else -> xIndex
        }
        canvas.drawLine(endX, 0f, endX, contentEndY, chooseLinePaint!!)

        values?.let {
            if (it.isNotEmpty()) {
                values!!.forEachIndexed { index, item ->
                    // 绘制body
                    val startX = contentStarX + (barWidth + barSpacing) * index
                    val endX = startX + barWidth
                    var isSelect = false

                    // 判断是否选中
                    if (startX <= centerX + moveX && centerX + moveX <= endX) {
                        selectPosition = index

                        //更新回调
                        onListener?.onChanged(selectPosition)
                        isSelect = true
                    }

                    // Segments stack upward from contentEndY: bottomValue first, then centerValue,
                    // then topValue. E.g. 60, 120 and 30 at 0.365 px give tops at about 283.1,
                    // 239.3 and 228.4.
                    var rectYBottom = contentEndY - item.bottomValue * barUnitHeight
                    val rectYBottomEnd = contentEndY
                    if (isSelect) {
                        barPaint.color = bodyChooseBottomColor
                    } else {
                        barPaint.color = bodyBottomColor
                    }
                    canvas.drawRect(startX, rectYBottom, endX, rectYBottomEnd, barPaint)


                    rectYBottom -= item.centerValue * barUnitHeight
                    if (isSelect) {
                        barPaint.color = bodyChooseCenterColor
                    } else {
                        barPaint.color = bodyCenterColor
                    }
                    // The lower edge of this segment is recomputed as the top of the bottom
                    // segment, so the segments meet with no gap.
                    canvas.drawRect(startX, rectYBottom, endX, contentEndY - item.bottomValue * barUnitHeight, barPaint)


                    rectYBottom -= item.topValue * barUnitHeight
                    if (isSelect) {
                        barPaint.color = bodyChooseTopColor
                    } else {
                        barPaint.color = bodyTopColor
                    }
                    canvas.drawRect(startX, rectYBottom, endX, contentEndY - item.bottomValue * barUnitHeight - item.centerValue * barUnitHeight, barPaint)

                    // 绘制x轴文字
                    if (item.showText) {
                        val width = xTextPaint.measureText(item.text)
                        // The label is centred under its bar and drawn on the baseline row xTextY.
                        canvas.drawText(item.text, startX + barWidth / 2 - width / 2, xTextY, xTextPaint)
                    }
                }
            }
        }
    }

    // 绘制辅助线
    private fun drawGuideLine(canvas: Canvas) {
        guideLineValues.forEach {
            // Each guide value is multiplied by 60 value units, so 12 maps to 720, which equals
            // maxItemValue and gives the highest line.
            val guideLineY = contentEndY - it * barUnitHeight * 60
            canvas.drawLine(0f, guideLineY, width.toFloat(), guideLineY, xLinePaint)

            // This local width shadows View.width, which is why the next line uses this.width to
            // right-align the label.
            val width = xTextPaint.measureText(it.toInt().toString())
            val text = it.toInt().toString()
            // The label sits against the right edge, xLineHeight + 10 px above its line.
            canvas.drawText(text, this.width - width, guideLineY - xLineHeight - 10, xTextPaint)
        }
    }

    /**
     * The list is kept by reference, not copied. The selection line goes back to the centre, and
     * postInvalidate lets this be called off the UI thread.
     */
    fun setValues(values: MutableList<Item>?) {
        this.values = values
        moveX = 0f
        refreshValue()
        postInvalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                // Blocking the parent scroll view keeps horizontal drags from being taken as
                // vertical scrolls.
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                moveX = event.x - centerX
                // The offset is clamped so centerX + moveX stays within [contentStarX,
                // contentEndX]; with centre 500 and margin 20 the lowest offset is -480.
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
                // The horizontal distance of this gesture is added to moveLastX, which is then
                // limited by barMoveMinX and barMoveMaxX.
                moveLastX += event.x - moveBeginX
                if (moveX > barMoveMinX) {
                    moveLastX = barMoveMinX
                } else if (moveLastX < barMoveMaxX) {
                    moveLastX = barMoveMaxX
                }

                // Scrolling control goes back to the parent once the finger lifts.
                parentScrollView?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true for every action keeps the view receiving the MOVE and UP events that
        // follow a DOWN.
        return true
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    /**
     * As an inner class, an Item can only be created through a chart instance, e.g.
     * chart.Item(...). showText controls only whether the label is drawn; the text is still used
     * for the side margins.
     */
    inner class Item constructor(
            var topValue: Int,       // 深睡
            var centerValue: Int,    // 浅睡
            var bottomValue: Int,    // 清醒
            var text: String,
            var showText: Boolean = true
    )

    /**
     * 选中位置更新后的回调
     */
    interface OnListener {
        /**
         * @param position 选中的位置
         */
        fun onChanged(position: Int)
    }

    /**
     * 设置更新回调
     */
    fun setOnListener(onListener: OnListener?) {
        // Passing null stops the selection callbacks.
        this.onListener = onListener
    }
}
