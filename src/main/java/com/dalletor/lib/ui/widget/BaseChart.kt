/*
 * Lays out and draws a chart background: a horizontal guide line for each entry of guidesValues,
 * each labelled at the view's right edge. The public style fields reach the paints only when
 * initBasePaint copies them into the paints. onMeasure derives the drawing area (chartEndX,
 * chartEndY, centerX) from the view size and the widest label. onDraw places each line at
 * chartEndY minus unitHeight times the value's distance above minValue. The BigDecimal helpers
 * round Float results half-up to a given number of decimals.
 */
package com.dalletor.lib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

open class BaseChart :View {
    /*基础属性*/
    var chartStartX = 0F //图表起始位置X坐标
    var chartEndX = 0F //图表结束位置X坐标
    var chartEndY = 0F //图表结束位置Y坐标(Y坐标起始位置为图表最高位置,需要进行计算)
    var centerX = 0F //图表中间X坐标
    var yTextMaxWidth = 0F //Y轴显示文本最大宽度
    var xTextHeight = 0F //X轴显示文本高度
    var unitHeight = 1F //单位高度，Y轴值差一个单位的显示距离
    var minValue = 0F //最小Y值

    /*文本属性*/
    //X轴文本
    var xTextColor = Color.GRAY //X轴文本颜色
    var xLineColor = Color.GRAY //X轴颜色
    var xLineSize = 2F //X轴大小
    var xLineSpacing = 10F //X线与底部距离
    var xTextY = 0F //X轴文本显示Y坐标
    var xTextSize = 0F//X轴文本大小

    //Y轴文本
    var yTextColor = Color.GRAY //Y轴文本颜色
    var yLineColor = Color.GRAY //Y轴颜色
    var yLineSize = 2F //Y轴大小
    var yTextSize = 30F //Y轴文本大小
    var yTextInterval = 0F //Y轴文本与图表之间的距离

    //选择文本
    var chooseValueTextColor = Color.RED //图表选择文本值颜色
    var chooseValueTextSize = 30F //图表选择文本值（最底部值）大小
    val chooseValueTextPaint = Paint() //图表选择文本画笔


    //选择线
    var chooseLineColor = Color.RED //选择线颜色(渐变色)
    var chooseLineSize = 3F //选择线大小


    //整体折线
    var guidesLineSize = 1F //节点线大小
    var guidesLineColor = Color.GRAY //节点线颜色
    var guidesTextUnit: String? = null //Y轴文本单位（不要设置太长）

    //选择point
    var choosePointRadius = 10F //选择point半径大小



    /**
     * Vertical gradient over the measured height, white at top and bottom and chooseLineColor at
     * mid-height, so a vertical choose line fades out at both ends; it needs a measure pass first.
     */
    private fun getChooseLineShader() = LinearGradient(
        0F,
        0F,
        0F,
        measuredHeight.toFloat(),
        intArrayOf(Color.WHITE, chooseLineColor, Color.WHITE),
        floatArrayOf(0F, 0.5F, 1F),
        Shader.TileMode.CLAMP
    )

    //画笔区域
    var xTextPaint = Paint()
    var yTextPaint = Paint()
    val xLinePaint = Paint()
    var guidesLinePaint = Paint()
    var chooseLinePaint = Paint()
    var choosePointPaint = Paint()

    /*默认设置的guides Values*/
    var guidesValues: Array<Float> = arrayOf(0F, 20F, 40F, 60F, 80F, 100F)

    //手势
    var inTouch = false//是否处于触摸中

    var guidesDottedLine = false //是否虚线
    var guidesShowDecimals = true //guides Values 文本是否显示小数点
    var isShowChooseText = true //显示选择文本

    var showGuidesLine = true //是否显示节点文本和线
    var showXText = true //是否显示X轴文本
    var scroll = true

    constructor(context: Context) : super(context) {

    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The paints keep their previous state until this runs, so call it after changing the colour,
     * size or dash fields and before the next draw; chooseLinePaint is set up in onMeasure
     * instead.
     */
    fun initBasePaint() {
        xTextPaint.textSize = xTextSize
        xTextPaint.color = xTextColor
        xTextPaint.isAntiAlias = true
        yTextPaint.textSize = yTextSize
        yTextPaint.color = yTextColor
        yTextPaint.isAntiAlias = true
        xLinePaint.color = xLineColor
        xLinePaint.strokeWidth = xLineSize
        xLinePaint.isAntiAlias = true
        guidesLinePaint.strokeWidth = guidesLineSize
        guidesLinePaint.color = guidesLineColor
        guidesLinePaint.isAntiAlias = true
        if (guidesDottedLine) {
            val effect: PathEffect =
                DashPathEffect(floatArrayOf(5F, 5F, 5F, 5F), 2f);
            guidesLinePaint.pathEffect = effect
        }
        chooseValueTextPaint.color = chooseValueTextColor
        chooseValueTextPaint.textSize = chooseValueTextSize
        chooseValueTextPaint.isAntiAlias = true
    }

    fun reserveDecimal(number: Float, length: Int): Float {
        // The Float goes through its decimal string, so the printed value is rounded rather than
        // the exact binary fraction; reserveDecimal(2.345F, 2) gives 2.35.
        val b = BigDecimal(number.toString() + "")
        return b.setScale(length, RoundingMode.HALF_UP).toFloat()
    }

    //相除后四舍五入保留相应位数
    fun divide(value1: Float, value2: Int, scale: Int): Float {
        // A zero dividend returns 0 without dividing, while a non-zero dividend with value2 of 0
        // makes BigDecimal.divide throw ArithmeticException; divide(10F, 3, 2) gives 3.33.
        return if (value1 != 0f) {
            val divide =
                BigDecimal(value1.toString() + "").divide(
                    BigDecimal(value2),
                    scale,
                    RoundingMode.HALF_UP
                )
            divide?.toFloat() ?: 0f
        } else
            0f
    }

    //相乘后保留相应位数
    fun multiply(value1: Float, value2: Float, scale: Int): Float {
        // The product is exact before rounding: multiply(1.5F, 2.25F, 1) is 3.375, rounded half-up
        // to 3.4.
        val multiply = BigDecimal(value1.toString() + "")
            .multiply(BigDecimal(value2.toString() + ""))
        return multiply.setScale(scale, RoundingMode.HALF_UP).toFloat()
    }


    /**
     * 功能：在整数前面补0，得到指定长度的字符串
     * @param sourceDate 传入要处理的整数
     * @param formatLength 你要的字符串长度，如果是2就代表你要的字符串长度是2，整数length位就在前面补一个0，如果超过length就不补
     */
    fun fillZero(sourceDate: Int, formatLength: Int): String {
        // Builds a pattern such as "%02d"; fillZero(7, 2) gives "07", and fillZero(123, 2) gives
        // "123" because the width is only a minimum.
        return String.format(Locale.ENGLISH, "%0" + formatLength + "d", sourceDate)
    }

    /**
     * Builds each label exactly as drawGuidesValue does (20F becomes "20.0" or "20", plus
     * guidesTextUnit) so onMeasure reserves enough room; an empty guidesValues gives 0.
     */
    fun updateYTextMaxWidth() {
        var maxWidth = 0F
        for (value in guidesValues) {
            var text = if (guidesShowDecimals) value.toString() else value.toInt().toString()
            if (!TextUtils.isEmpty(guidesTextUnit)) text += guidesTextUnit
            // Measured with yTextPaint, the same paint the labels are drawn with.
            val length = yTextPaint.measureText(text)
            if (length > maxWidth) {
                maxWidth = length
            }
        }
        yTextMaxWidth = maxWidth
    }

    /**
     * Call after changing guidesValues, guidesTextUnit or guidesShowDecimals; chartEndX is derived
     * only in onMeasure, so the reserved label space follows at the next measure.
     */
    fun setGuides() {
        updateYTextMaxWidth()
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateYTextMaxWidth()
        val bounds = Rect()
        xTextPaint.getTextBounds("123", 0, 3, bounds)
        xTextHeight = bounds.height().toFloat()
        // A zero stroke width marks the choose paint as not yet set up, so the shader is built
        // once, from the height of the first measure.
        if (chooseLinePaint.strokeWidth == 0F) {
            chooseLinePaint.strokeWidth = chooseLineSize
            chooseLinePaint.shader = getChooseLineShader()
            chooseLinePaint.isAntiAlias = true
        }
        //X轴文本显示的Y坐标
        xTextY = measuredHeight - 2F
        //图表结束Y坐标
        chartEndY = if (showXText) {
            // Leaves room below for the X text, its spacing and the choose value text; height 400,
            // xTextHeight 22, xLineSpacing 10 and chooseValueTextSize 30 give chartEndY 338.
            if (isShowChooseText)
                measuredHeight - xTextHeight - xLineSpacing - chooseValueTextSize
            else
                measuredHeight - xTextHeight  - xLineSpacing
        } else
            measuredHeight.toFloat()
        chartEndX =
            if (showGuidesLine)
                // Width 500 with 60 px labels and no interval gives chartEndX 440, and centerX 220
                // when chartStartX is 0.
                measuredWidth - yTextMaxWidth - yTextInterval
            else
                measuredWidth.toFloat()
        centerX = chartStartX + (chartEndX - chartStartX) / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showGuidesLine) {
            drawGuidesValue(canvas)//节点数和线
        }

    }

    //draw Chart background
    private fun drawGuidesValue(canvas: Canvas) {
        for (value in guidesValues) {
            // Value 60, minValue 0, unitHeight 1 and chartEndY 338 put the line at y 278; larger
            // values go up because Y grows downward.
            val relativeValue = value - minValue
            val lineY: Float = chartEndY - (unitHeight * relativeValue)
            canvas.drawLine(
                chartStartX, lineY,
                chartEndX, lineY, guidesLinePaint
            )
            var text: String = if (guidesShowDecimals) value.toString() else value.toInt().toString()
            if (!TextUtils.isEmpty(guidesTextUnit)) text += guidesTextUnit
            val textLength = yTextPaint.measureText(text)
            val bounds = Rect()
            yTextPaint.getTextBounds(text, 0, text.length, bounds)
            val textHeight = bounds.height()
            // Right-aligned to the view's edge, not to chartEndX; the baseline drops by half the
            // text height, less half the line width, to centre the text on its line.
            canvas.drawText(
                text,
                width - textLength,
                lineY + textHeight / 2F - guidesLineSize / 2,
                yTextPaint
            )
        }
    }
}
