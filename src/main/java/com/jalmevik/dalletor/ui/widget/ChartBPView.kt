/*
 * Draws a chart of vertical range bars, each spanning an item's lowValue to highValue, over
 * horizontal guide lines labelled at the right edge, with a vertical selection line the user can
 * drag. onMeasure derives the vertical layout and scale, and refreshValue derives the horizontal
 * extent and drag limits. onDraw reads that shared state plus moveX to paint guides, the line,
 * bars, end circles and bottom labels. Touch events only update moveX and request a redraw; the
 * bar under the line is highlighted and reported to OnListener while drawing.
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

class ChartBPView: View {

    private var xTextColor = 0
    private var chooseLineColor = 0
    private var chooseLineWidth = 0f
    private var xLineColor = 0
    private var xLineHeight = 0f
    private var xTextMarginTop = 0f
    private var xTextSize = 0f
    private var barWidth = 0f
    private var barSpacing = 0f

    private lateinit var xTextPaint: Paint
    private var chooseLinePaint: Paint? = null
    private lateinit var barPaint: Paint
    private lateinit var xLinePaint: Paint
    private lateinit var chooseBarPaint: Paint
    private var barCirclePaint: Paint = Paint()
    /**
     * Added to half the bar width for the end circles, so they stand slightly wider than the bar.
     */
    private val barCircleZoomSize = 4.0f

    private var barStartColor = Color.RED
    private var barEndColor = Color.RED

    private var xLineY = 0f
    private var xTextY = 0f
    private var centerX = 0f

    /**
     * Bars start at contentStarX, and the selection line travels between contentStarX and
     * contentEndX; contentEndY is the baseline where a value of zero sits.
     */
    private var contentEndX = 0f
    private var contentEndY = 0f
    private var contentStarX = 0f
    private var values: List<Item>? = null
    private var barUnitHeight: Float = 0f
    /**
     * Limits for moveX, relative to centerX, so that centerX + moveX stays between contentStarX
     * and contentEndX while dragging.
     */
    private var barMoveMinX = 0f
    private var barMoveMaxX = 0f
    private var parentScrollView: NestedScrollView? = null
    private var moveLastX = 0f
    /**
     * Offset of the selection line from the view's horizontal center; 0 puts the line in the
     * middle.
     */
    private var moveX = 0f
    private var moveY = 0f
    private var moveBeginX = 0f
    private var selectPosition = 0
    private var ignoreDecimals = false

    //是否自动填充
    private var autoFill = false

    /**
     * Levels drawn as guide lines; the last entry is also the scale maximum until setValues
     * replaces it.
     */
    private var guidesValues: Array<Float> = arrayOf(0f, 100f, 200f, 300f, 400f)
    private var maxValue: Float = 0f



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

    /**
     * Paints that need the measured height, the bar gradient and the selection line paint, are
     * built later in onMeasure.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartPBView)
        xTextColor = typedArray.getColor(R.styleable.ChartPBView_yTextColor, Color.BLACK)
        xLineColor = typedArray.getColor(R.styleable.ChartPBView_yLineColor, Color.GRAY)
        xLineHeight = typedArray.getDimension(R.styleable.ChartPBView_yLineHeight,2f)
        xTextMarginTop = typedArray.getDimension(R.styleable.ChartPBView_yTextMarginTop, 50f)
        xTextSize = typedArray.getDimension(R.styleable.ChartPBView_yTextSize, 30f)
        chooseLineColor = typedArray.getColor(R.styleable.ChartPBView_chooseLineColor, Color.RED)
        chooseLineWidth = typedArray.getDimension(R.styleable.ChartPBView_chooseLineWidth,3f)
        barWidth = typedArray.getDimension(R.styleable.ChartPBView_barWidth,10f)
        barSpacing = typedArray.getDimension(R.styleable.ChartPBView_barSpacing,10f)
        barStartColor = typedArray.getColor(R.styleable.ChartPBView_barStartColor,Color.RED)
        barEndColor = typedArray.getColor(R.styleable.ChartPBView_barEndColor,Color.RED)
        val chooseBarColor = typedArray.getColor(R.styleable.ChartPBView_chooseBarColor,Color.BLUE)
        ignoreDecimals = typedArray.getBoolean(R.styleable.ChartPBView_ignoreDecimals,false)
        autoFill = typedArray.getBoolean(R.styleable.ChartPBView_autoFill,false)
        typedArray.recycle()
        xTextPaint = Paint()
        xTextPaint.textSize = xTextSize
        xTextPaint.color = xTextColor
        xTextPaint.isAntiAlias = true

        barPaint = Paint()
        barPaint.isAntiAlias = true

        chooseBarPaint = Paint().apply {
            isAntiAlias = true
            color = chooseBarColor
        }

        barCirclePaint.isAntiAlias = true
        barCirclePaint.color = chooseLineColor
        barCirclePaint.style = Paint.Style.FILL
        barCirclePaint.strokeWidth = 0F

        xLinePaint = Paint().apply {
            color = xLineColor
            strokeWidth = xLineHeight
            isAntiAlias = true
        }
        maxValue = guidesValues[guidesValues.size - 1]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight.toFloat()
        // Reserves room below the plot for labels: with height 400, xTextSize 30 and
        // xTextMarginTop 50, contentEndY is 320 and xTextY is 320 + 50 + 2 = 372 with the default
        // xLineHeight.
        contentEndY = measuredHeight - xTextSize - xTextMarginTop
        xTextY = contentEndY + xTextMarginTop + xLineHeight
        xLineY = xTextY - xLineHeight - xTextMarginTop
        centerX = measuredWidth / 2f
        // Pixels per unit of value, leaving room at the top for a label; (320 - 30 - 2) / 400
        // gives 0.72, so a value of 100 rises 72 px above contentEndY.
        barUnitHeight = (contentEndY - xTextSize - xLineHeight) / maxValue
        refreshValue()
        // The gradient runs from barEndColor at the top to barStartColor at contentEndY, so a
        // bar's color depends on its position on screen.
        barPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            contentEndY,
            barEndColor,
            barStartColor,
            Shader.TileMode.CLAMP
        )
        // Created only on the first measure, so the white-to-color-to-white fade keeps that pass's
        // height; onDraw requires this paint to exist.
        if (chooseLinePaint == null) {
            val shader: Shader = LinearGradient(
                0f,
                0f,
                0f,
                measuredHeight.toFloat(),
                intArrayOf(
                    Color.WHITE,
                    chooseLineColor,
                    Color.WHITE
                ), floatArrayOf(
                    0f,
                    0.5f,
                    1f
                ), Shader.TileMode.CLAMP
            )
            chooseLinePaint = Paint()
            chooseLinePaint!!.strokeWidth = chooseLineWidth
            chooseLinePaint!!.shader = shader
            chooseLinePaint!!.isAntiAlias = true
        }

    }

    /**
     * The last element is taken as the maximum, so values must be ascending and non-empty. Call
     * this before layout, because barUnitHeight is only recomputed in onMeasure and setValues.
     */
    fun setGuides(values:Array<Float>){
        this.guidesValues = values
        this.maxValue = guidesValues[guidesValues.size - 1]
    }

    /**
     * Needs measuredWidth, so before the first measure it only zeroes the right drag limit.
     */
    private fun refreshValue() {
        if (measuredWidth == 0) {
            barMoveMaxX = 0f
            return
        }
        if(guidesValues.isNotEmpty()){
            // Content ends where the last guide's label begins, keeping bars and the line left of
            // the labels.
            val maxValue = xTextPaint.measureText(guidesValues[guidesValues.size - 1].toString())
            contentEndX = measuredWidth - maxValue
        }
        if (values != null && values!!.isNotEmpty()) {
            if(autoFill){
                if(values!!.size>1){
                    // Spreads bars evenly: with contentEndX 900, contentStarX 20, barWidth 10 and
                    // 5 items, spacing is (900 - 20 - 50) / 4 = 207.5. It uses contentStarX as it
                    // stood before the loop below updates it.
                    barSpacing = (contentEndX - contentStarX - barWidth * values!!.size) / (values!!.size - 1)
                }else{
                    barSpacing = barWidth
                }
            }
            for(item in values!!){
                if (item.showText && item.text.isNotEmpty()) {
                    // Leaves room for half a label left of the first bar; the last item with
                    // visible non-empty text sets this offset.
                    contentStarX = xTextPaint.measureText(item.text) / 2
                }
            }
        }
        // With width 1000, centerX is 500, so contentStarX 20 and contentEndX 900 give limits of
        // -480 and 400.
        barMoveMinX = -(centerX - contentStarX)
        barMoveMaxX = contentEndX - centerX
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGuidesLine(canvas)
        // A clamped local copy keeps the drawn line inside the view, while the field stays the
        // origin for touch math.
        var centerX = centerX
        if (centerX + (moveX) < 0) {
            centerX = 0f
        } else if (centerX + (moveX) > measuredWidth) {
            centerX = measuredWidth.toFloat()
        } else {
            centerX = centerX + moveX
        }
        canvas.drawLine(centerX, 0f, centerX, contentEndY, chooseLinePaint!!)
        if (values == null || values!!.isEmpty()) {
            return
        }
        val count = values!!.size
        for (i in 0 until count) {
            val barItem = values!![i]
            // Bars are laid left to right at a pitch of barWidth + barSpacing; with 10 and 207.5,
            // bar 2 starts at contentStarX + 435.
            val barStarX = contentStarX + ((barWidth + barSpacing) * i)
            val barEndX = barStarX + barWidth
            val highY = contentEndY - ( (barItem.highValue) * barUnitHeight)

            val lowY = contentEndY - ((barItem.lowValue) * barUnitHeight)
            // A bar counts as selected when the line touches it, allowing half the line width on
            // its left side.
            if(centerX + chooseLineWidth / 2 >= barStarX && centerX <= barEndX){
                canvas.drawRect(
                    barStarX,
                    highY,
                    barEndX,
                    lowY,
                    chooseBarPaint
                )
            }else{
                canvas.drawRect(
                    barStarX,
                    highY,
                    barEndX,
                    lowY,
                    barPaint!!
                )
            }

            //画圆
            if (barItem.lowValue > 0 && barItem.highValue>0){
                // Both ends get a circle, and only when both values are above zero.
                canvas.drawCircle(barStarX + barWidth / 2, highY, barWidth / 2 + barCircleZoomSize, barCirclePaint!!)
                canvas.drawCircle(barStarX + barWidth / 2, lowY, barWidth / 2 + barCircleZoomSize, barCirclePaint!!)
            }

            if(barItem.showText){
                val length = xTextPaint.measureText(barItem.text)
                canvas.drawText(
                    barItem.text, barStarX + barWidth / 2 - length / 2,
                    xTextY,
                    xTextPaint
                )
            }

            // Uses the unclamped position, which can differ from the drawn line. onChanged fires
            // on every redraw while the line is over a bar, not only when the index changes, and
            // not at all when the line is in a gap.
            if (onListener != null) {
                val moveX = this.centerX + this.moveX
                //获取到当前centerX在第几个item里边
                if(barStarX<=moveX && moveX <= barEndX){
                    selectPosition = i
                    onListener?.onChanged(selectPosition)
                }
            }
        }
    }

    /**
     * Guides use the same scale as the bars, so a bar reaching a guide's value ends on that line;
     * labels sit right-aligned 10 px above it.
     */
    private fun drawGuidesLine(canvas: Canvas){
        for (floatValue in guidesValues) {
            val y =contentEndY - ( floatValue * barUnitHeight)
            canvas.drawLine(
                0f,
                y,
                measuredWidth.toFloat(),
                y,
                xLinePaint!!
            )
            // With ignoreDecimals, 100.0 is shown as "100".
            val text = if(ignoreDecimals) floatValue.toInt().toString() else floatValue.toString()
            val length = xTextPaint.measureText(text)
            canvas.drawText(text,measuredWidth - length,y - 10,xTextPaint)
        }
    }

    /**
     * Replaces the data, moves the line back to center and rescales to the data rather than to the
     * guides.
     */
    fun setValues(values: List<Item>?) {
        this.values = values
        moveX = 0f
        if (values != null && values.isNotEmpty()) {
            var maxValue = 0f
            run {
                for (item in values) {
                    if (item.highValue > maxValue) {
                        maxValue = item.highValue
                    }
                }
            }
            // Adds 20 units of headroom: highs of 120 and 150 give a maximum of 170.
            maxValue += 20
            this.maxValue = maxValue
            // Before the first measure contentEndY is still 0; onMeasure recomputes this from the
            // stored maxValue.
            barUnitHeight = (contentEndY - xTextSize - xLineHeight) / maxValue
        } else {
            this.maxValue = 0f
        }
        refreshValue()
        postInvalidate()
    }

    /**
     * Always consumes the event. The parent scroll view is told not to intercept from DOWN until
     * UP, so drags move the line instead of scrolling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> parentScrollView?.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_DOWN -> {
                moveBeginX = event.x
                parentScrollView?.requestDisallowInterceptTouchEvent(true)
                // A tap jumps the line to the finger without clamping; only MOVE keeps it within
                // barMoveMinX and barMoveMaxX.
                moveX = event.x - centerX
                postInvalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                var moveNextX = event.x - centerX
                if (moveNextX < barMoveMinX) {
                    moveNextX = barMoveMinX.toFloat()
                } else if (moveNextX > barMoveMaxX) {
                    moveNextX = barMoveMaxX.toFloat()
                }
                moveX = moveNextX
                postInvalidate()
                moveY = event.y
            }
        }
        return true
    }

    private var onListener: OnListener? = null

    fun setOnListener(onListener: OnListener?) {
        this.onListener = onListener
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        this.parentScrollView = parentScrollView
    }

    /**
     * As an inner class, items are created through a view instance; highValue and lowValue share
     * the guides' units.
     */
    inner class Item(var highValue:Float, var lowValue:Float, var text:String, var showText: Boolean = true){

    }

    fun interface OnListener {
        fun onChanged(position: Int)
    }
}
