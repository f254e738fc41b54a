/*
 * Draws one horizontal bar split into equal-width segments, one per item and coloured by it, with
 * optional centred labels beneath and a downward triangle above each checked item. The 2- and
 * 3-argument constructors read styled attributes and set up the paints, while the single-argument
 * one keeps the defaults. onMeasure fixes the vertical positions, and itemWidth is recomputed in
 * onMeasure and setValues. Nothing is drawn until setValues supplies a non-empty list.
 */
package com.dalletor.lib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.dalletor.lib.ui.R
import com.dalletor.lib.ui.bean.LineBarChartItem

@SuppressLint("MemberVisibilityCanBePrivate", "CustomViewStyleable")
class LineBarChart : View {
    /**
     * Horizontal size of each segment, shared by its bar, label and marker.
     */
    private var itemWidth = 0F
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private lateinit var values: MutableList<LineBarChartItem>
    private val barPaint = Paint()
    private val textPaint = Paint()
    private var barRound = false
    private var barHeight = 30F
    private var textSize = 30F
    private var textColor = Color.GRAY
    private var selectWidth = 25F
    private var selectHeight = 20F
    private var selectSpacing = 10F
    private var textSpacing = 10F
    private var selectY = 0F
    private var barStartY = 0F

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineBarChart)
        barRound = typedArray.getBoolean(R.styleable.LineBarChart_mt_barRound, false)
        barHeight = typedArray.getDimension(R.styleable.LineBarChart_mt_barHeight, 30F)
        textColor = typedArray.getColor(R.styleable.LineBarChart_mt_textColor, Color.GRAY)
        textSize = typedArray.getDimension(R.styleable.LineBarChart_mt_textSize, 30F)
        selectWidth = typedArray.getDimension(R.styleable.LineBarChart_mt_selectWidth, 25F)
        selectHeight = typedArray.getDimension(R.styleable.LineBarChart_mt_selectHeight, 20F)
        selectSpacing = typedArray.getDimension(R.styleable.LineBarChart_mt_selectSpacing, 10F)
        textSpacing = typedArray.getDimension(R.styleable.LineBarChart_mt_textSpacing, 10F)
        typedArray.recycle()
        barPaint.isAntiAlias = true
        barPaint.strokeWidth = width.toFloat()
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.textSize = textSize
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Stacks upward from the bottom padding: label text, textSpacing, then the bar; height
        // 200, textSize 30, barHeight 30 and textSpacing 10 with no padding give barStartY 130.
        barStartY = measuredHeight - textSize - barHeight - textSpacing - paddingBottom
        // With selectHeight 20 the marker starts at y 100, and the inverted triangle's tip reaches
        // 120, 10 px above the bar.
        selectY = barStartY - selectHeight - selectSpacing
        refreshValue()
    }

    private fun refreshValue() {
        // Until the view has a width and a non-empty list, the previous itemWidth stays; 600 px
        // wide, no padding and 4 items give 150 each.
        if (measuredWidth > 0 && this::values.isInitialized && values.isNotEmpty()) {
            itemWidth =
                ((measuredWidth - paddingStart - paddingEnd).toFloat() / values.count().toFloat())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!this::values.isInitialized || values.isEmpty()) return
        for (index in values.indices) {
            val item = values[index]
            // In that example item 2 spans x 300 to 450.
            val startX = paddingStart + index * itemWidth
            val endY = barStartY + barHeight
            val endX = startX + itemWidth
            barPaint.color = item.color
            if (barRound) {
                // A corner radius of half the bar height rounds each segment's ends into a pill
                // shape.
                canvas.drawRoundRect(
                    startX,
                    barStartY,
                    endX,
                    endY,
                    barHeight / 2,
                    barHeight / 2,
                    barPaint
                )
            } else {
                canvas.drawRect(
                    startX,
                    barStartY, endX, endY, barPaint
                )
            }

            if (item.showText) {
                val textWidth = textPaint.measureText(item.text)
                // Centred under its segment, with the baseline on the bottom padding.
                canvas.drawText(
                    item.text,
                    startX + itemWidth / 2 - textWidth / 2,
                    measuredHeight.toFloat() - paddingBottom,
                    textPaint
                )
            }
            if (item.checked) {
                // barPaint still holds this item's colour, so the marker matches its segment; for
                // item 2, x is 300 + (150 - 25) / 2, truncated to 362.
                drawTriangle(
                    (startX + (itemWidth - selectWidth) / 2).toInt(),
                    selectY.toInt(),
                    selectWidth.toInt(),
                    selectHeight.toInt(),
                    true, barPaint, canvas
                )
            }
        }
    }

    /**
     * Stores the list passed in, so later edits to it show on the next redraw, but a change in
     * item count updates itemWidth only on the next setValues or measure.
     */
    fun setValues(values: MutableList<LineBarChartItem>) {
        this.values = values
        refreshValue()
        postInvalidate()
    }

    private fun drawTriangle(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        inverted: Boolean,
        paint: Paint,
        canvas: Canvas
    ) {
        val startPoint = Point(x, y)
        // Inverted puts the apex height pixels below y, so the triangle points down; otherwise it
        // points up.
        val apexPoint = Point(x + width / 2, if (inverted) y + height else y - height)
        val endPoint = Point(x + width, y)
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        path.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        path.lineTo(apexPoint.x.toFloat(), apexPoint.y.toFloat())
        path.lineTo(endPoint.x.toFloat(), endPoint.y.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
