/*
 * Draws an area chart of timed values: horizontal guide lines with labels, a gradient-filled area
 * under a polyline, and X-axis tick labels. setValues stores the data and calls refreshData, which
 * derives the value scale (guidesValues, unitHeight) and the horizontal bounds. onMeasure lays out
 * the vertical positions, rebuilds the gradient and calls refreshData again, so the scale uses the
 * measured height. onDraw reads that shared state to draw guides, the series and tick labels, or a
 * centered no-data message when there are no items.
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
import android.view.View
import androidx.core.content.ContextCompat
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.util.SportUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Layout and scale fields below are shared mutable state: onMeasure and refreshData write them,
 * and onDraw and its helpers read them.
 */
class ChartSportView : View {
    //x轴文字大小
    private var xTextSize: Float = 0f

    /**
     * When true, Y labels go through SportUtil.formatPace and refreshData sets bodyXBegin from the
     * width of the formatted top guide label.
     */
    var isPace: Boolean = false
    private var bodyPaint: Paint? = null
    private var xTextPaint: Paint? = null

    //x轴线画笔
    private var xLinePaint: Paint? = null
    private var xLineHeight: Float = 0f //x轴线高度

    private var linkLinePoint: Paint? = null//折线
    private var shadePoint: Paint? = null//填充区域画笔
    private var furColor: Int = Color.RED //折线填充颜色
    private var xTextColor: Int = 0
    private var xLineColor: Int = 0
    private var contentEndY: Float = 0f //内容最底部Y坐标（不是画布最底部Y坐标）
    private var xTextY: Float = 0f //X底部文字显示的Y坐标
    private var xLineY: Float = 0f //X底部线条显示的Y坐标
    private var xTextMarginTop: Float = 0f //X底部文字距离X线上显示的空隙

    var bodyXBegin: Float = 0f //表格开始X坐标
    var bodyXEnd: Float = 0f //表格结束X坐标

    /**
     * Set by refreshData to the first item's time only when there are at least two items;
     * getMinute measures from it.
     */
    var startTime: Int = 0 //训练记录开始的时间


    /**
     * The default is replaced, since refreshData resets it to 0 and then takes the largest item
     * value.
     */
    private var maxValue: Int = 220
    /**
     * Replaced by refreshData when the data has a positive maximum; integer division can make
     * steps uneven, e.g. max 190 gives 0, 47, 94, 141, 190.
     */
    var guidesValues: Array<Int> = arrayOf(0, 55, 110, 165, 220) //辅助线条
    var xLineTextValues: Array<Int> = arrayOf(0)

    /**
     * Set only when refreshData sees a positive maximum; while it is 0, every guide line and point
     * sits at contentEndY.
     */
    private var unitHeight: Float = 0f //一个步长单位的高度
    private var itemWidth: Float = 0f //数据一个步长的大小

    private var values: List<Item>? = null

    /**
     * The View's own context is passed on because init needs a non-null Context.
     */
    constructor(context: Context?) : super(context) {
        init(this.context, null)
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
        // Unset attributes fall back to the defaults given below; the TypedArray is recycled once
        // it has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChartSportView)
        xTextColor = array.getColor(R.styleable.ChartSportView_xTextColor, Color.BLACK)
        xLineColor = array.getColor(R.styleable.ChartSportView_xLineColor, Color.GRAY)
        xLineHeight = array.getDimension(R.styleable.ChartSportView_xLineHeight, 5f)
        xTextMarginTop = array.getDimension(R.styleable.ChartSportView_xTextMarginTop, 50f)
        xTextSize = array.getDimension(R.styleable.ChartSportView_xTextSize, 30f)
        val pointColor = array.getColor(R.styleable.ChartSportView_pointColor, Color.RED)
        furColor = array.getColor(R.styleable.ChartSportView_furColor, Color.RED)
        array.recycle()

        xTextPaint = Paint()
        xTextPaint!!.textSize = xTextSize
        xTextPaint!!.color = xTextColor
        xTextPaint!!.isAntiAlias = true

        bodyPaint = Paint()
        bodyPaint!!.isAntiAlias = true
        bodyPaint!!.style = Paint.Style.FILL

        xLinePaint = Paint()
        xLinePaint!!.color = xLineColor
        xLinePaint!!.strokeWidth = xLineHeight
        xLinePaint!!.isAntiAlias = true

        linkLinePoint = Paint()
        linkLinePoint!!.color = pointColor
        linkLinePoint!!.strokeWidth = 1f
        linkLinePoint!!.style = Paint.Style.STROKE
        linkLinePoint!!.isAntiAlias = true

        shadePoint = Paint()
        shadePoint!!.style = Paint.Style.FILL
        shadePoint!!.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val vWidth = measuredWidth
        // With height 400, text size 30, margin 50 and line height 5, content ends at y 320 and
        // labels sit on baseline 375; xLineY works back to equal contentEndY.
        val vHeight = measuredHeight
        //内容区域最大Y轴坐标
        contentEndY = vHeight - xTextSize - xTextMarginTop
        //X轴下方文字显示位置
        xTextY = contentEndY + xTextMarginTop + xLineHeight
        //X轴线显示位置
        xLineY = xTextY - xLineHeight - xTextMarginTop

        // The plot starts right of the widest guide label, measured from the current last guide
        // value.
        bodyXBegin = xTextPaint!!.measureText(guidesValues[guidesValues.size - 1].toString())
        bodyXEnd = vWidth.toFloat()

        // Vertical gradient from transparent at the content bottom to furColor at the top edge; it
        // depends on contentEndY, so it is rebuilt on each measure.
        val shader = LinearGradient(0f, contentEndY, 0f, 0f, ContextCompat.getColor(context, android.R.color.transparent), furColor, Shader.TileMode.MIRROR)
        shadePoint!!.shader = shader

        // Runs after contentEndY is known, so unitHeight is scaled to the measured height rather
        // than to the zero used if setValues ran before layout.
        refreshData()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Null or empty data draws only the no-data string, centered horizontally with its
        // baseline at mid height.
        if (values == null || values!!.isEmpty()) {
            val dataNo = context.getString(R.string.no_data)
            val widthNo = xTextPaint!!.measureText(dataNo)
            canvas.drawText(dataNo, (measuredWidth - widthNo) / 2, measuredHeight / 2f, xTextPaint!!)
            return
        }

        //画左侧文字数据
        drawGuidesValue(canvas)

        val points = ArrayList<FloatArray>()

        // The X scale comes from the last item's time via getX. The +1 keeps the last tick inside
        // the span: a span of 500 with ticks up to 25 gives itemWidth 500/26 ≈ 19.2.
        xLineTextValues = getX(values!![values!!.size - 1].time)
        itemWidth = (bodyXEnd - bodyXBegin) / (xLineTextValues[xLineTextValues.size - 1] + 1)

        // A single item produces no path, so only the guides and tick labels are drawn.
        if (values!!.size > 1) {
            for (item in values!!) {
                // Time maps directly to x from bodyXBegin; the value rises above contentEndY by
                // unitHeight per unit.
                points.add(floatArrayOf(item.time * itemWidth + bodyXBegin, contentEndY - item.value * unitHeight))
            }

            val startPoint = points[0]

            val shadePath = Path()
            val linkLinePath = Path()
            shadePath.moveTo(startPoint[0], startPoint[1])
            linkLinePath.moveTo(startPoint[0], startPoint[1])

            for (i in 1 until points.size) {
                val point = points[i]
                shadePath.lineTo(point[0], point[1])
                linkLinePath.lineTo(point[0], point[1])
            }

            // Dropping to contentEndY and returning to the start turns the polyline into a closed
            // region the gradient can fill.
            shadePath.lineTo(points[points.size - 1][0], contentEndY)
            shadePath.lineTo(startPoint[0], contentEndY)
            shadePath.lineTo(startPoint[0], startPoint[1])
            // The fill is drawn before the stroke so the line stays visible on top.
            shadePath.close()

            //绘制填充区域
            canvas.drawPath(shadePath, shadePoint!!)
            //绘制折线
            canvas.drawPath(linkLinePath, linkLinePoint!!)
        }

        drawXText(canvas)
    }

   /**
    * Repeats onDraw's tick and itemWidth calculation; each label is centered on its tick x at
    * baseline xTextY.
    */
   private fun drawXText(canvas: Canvas){
        xLineTextValues = getX(values!![values!!.size - 1].time)
        itemWidth = (bodyXEnd - bodyXBegin) / (xLineTextValues[xLineTextValues.size - 1] + 1)
        for (i in xLineTextValues.indices) {
            val text = xLineTextValues[i].toString()
            val textWidth = xTextPaint!!.measureText(text)
            var offsetX = if (i == 0) {
                itemWidth * xLineTextValues[i]
            } else {
                bodyXBegin + itemWidth * xLineTextValues[i]
            }
            offsetX -= textWidth / 2
            canvas.drawText(text, offsetX, xTextY, xTextPaint!!)
        }
    }

    //绘制Y轴辅助线条及其文字
    private fun drawGuidesValue(canvas: Canvas) {
        for (guidesValue in guidesValues) {
            // Guides map value to y the same way as data points do, so a point equal to a guide
            // value lies on that line.
            val offsetY = contentEndY - unitHeight * guidesValue

            canvas.drawLine(0f, offsetY, width.toFloat(), offsetY, xLinePaint!!)

            var text = guidesValue.toString()
            if (isPace) {
                text = SportUtil.formatPace(guidesValue)
            }
            // The label sits 10 px above its line at the left edge; the line itself spans the full
            // view width.
            canvas.drawText(text, 0f, offsetY - 10, xTextPaint!!)
        }
    }

    /**
     * 获取几分钟
     */
    private fun getMinute(time: Int): Int {
        // Offset from the first item's time, in the same unit as Item.time.
        return time - startTime
    }

    /**
     * Splits a minute count into hours and minutes, e.g. 125 gives 02:05.
     */
    private fun minuteToTime(minute: Int): String {
        if (minute == 0) {
            return "00:00"
        }
        val h = minute / 60
        val m = minute % 60
        return fillZero(h, 2) + ":" + fillZero(m, 2)
    }

    /**
     * 日期格式化
     */
    private fun dateFormat(date: Date, format: String): String {
        // Creates a new SimpleDateFormat on every call, using the default locale.
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }

    /**
     * 设置数据并刷新
     */
    fun setValues(valuesTag: List<Item>?) {
        values = valuesTag
        refreshData()
        // refreshData has already recomputed the scale; postInvalidate schedules a redraw and may
        // be called off the UI thread.
        postInvalidate()
    }

    /**
     * 属性更改后 重新计算样式
     */
    private fun refreshData() {
        //计算表格最大有几分钟
        var xMaxValue = if (values != null) {
            // With fewer than two items, the span defaults to 5 and startTime is left unchanged.
            if (values!!.size > 1) {
                startTime = values!![0].time
                // The first-to-last difference is divided by 60000, e.g. 1,380,000 gives 23.
                val endTime = values!![values!!.size - 1].time
                (endTime - values!![0].time) / 60000
            }else{
                5
            }
        }else{
            5
        }

        // Spans below 5 become 5. Larger spans not divisible by 5 drop to a multiple of 5 and then
        // gain 10, e.g. 23 becomes 30, while 25 stays 25.
        if (xMaxValue < 5) {
            xMaxValue = 5
        } else if (xMaxValue > 5) {
            val m = xMaxValue % 5
            if (m != 0) {
                xMaxValue = xMaxValue - m + 10
            }
        }
        // Six ticks at fifths of the span. onDraw replaces this array via getX before drawing, so
        // here it only feeds the width measurement below.
        xLineTextValues = arrayOf(0, xMaxValue / 5, xMaxValue / 5 * 2, xMaxValue / 5 * 3, xMaxValue / 5 * 4, xMaxValue)

        // Skipped before the first measure, while measuredWidth is 0.
        if (measuredWidth > 0) {
            //最大时间宽度
            val maxTimeLineWidth = xTextPaint!!.measureText(xLineTextValues[xLineTextValues.size - 1].toString())
            // The right edge is inset by half the last tick label so that label, centered on its
            // tick, fits inside the view.
            bodyXEnd = measuredWidth - maxTimeLineWidth / 2

            if (isPace) {
                val maxSpeedLineWidth = xTextPaint!!.measureText(SportUtil.formatPace(guidesValues[guidesValues.size - 1]))
                bodyXBegin = maxSpeedLineWidth
            }
        }
        // Provisional value; onDraw recomputes itemWidth from getX.
        itemWidth = (bodyXEnd - bodyXBegin) / 5

        // If no item value is positive, guidesValues and unitHeight keep their previous values.
        maxValue = 0
        if (values != null && !values!!.isEmpty()) {
            for (item in values!!) {
                if (item.value > maxValue) {
                    maxValue = item.value
                }
            }
        }
        if (maxValue > 0) {
            guidesValues = arrayOf(0, maxValue / 4, maxValue / 4 * 2, maxValue / 4 * 3, maxValue)
            unitHeight = (contentEndY - xLineHeight - xTextSize) / maxValue
        }
    }

    /**
     * Inner class, so instances are created through a view as view.Item(time, value); both fields
     * are mutable.
     */
    inner class Item(var time: Int, var value: Int)

    //X轴五个刻度值，步长为 max/5 向上取整
    private fun getX(max:Int):Array<Int>{
        /**
         * Max 23 gives step 5 and ticks 5, 10, 15, 20, 25; max 0 gives all zeros.
         */
        val values = arrayOf(0,1,2,3,4)
        var append = max / 5
        if (max % 5 != 0) {
            append = max / 5 + 1
        }
        for (i in 0..4) {
            values[i] = append * (i + 1)
        }
        return values
    }


    fun fillZero(sourceDate: Int, formatLength: Int): String {
        // Pads with leading zeros to formatLength digits, e.g. 5 with length 2 gives 05;
        // Locale.ENGLISH keeps the digits ASCII.
        return String.format(Locale.ENGLISH, "%0" + formatLength + "d", sourceDate)
    }
}
