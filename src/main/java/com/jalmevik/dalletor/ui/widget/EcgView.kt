package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.jalmevik.dalletor.R

/**
 * The ECG screens' trace area (activity_ecg, activity_ecg_detail): ECG paper, a fine line every
 * [gridStep] and a bold one every fifth. The tree sets no samples on it, so the paper is what it
 * shows.
 */
open class EcgView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /** The side of a small square in pixels: 1 mm of ECG paper, about 6 dp. */
    protected open val gridStep: Float = 6 * resources.displayMetrics.density

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.widget_ecg_grid)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val density = resources.displayMetrics.density
        var i = 0
        var x = 0f
        while (x <= width) {
            gridPaint.strokeWidth = if (i % 5 == 0) density else density / 3
            canvas.drawLine(x, 0f, x, height.toFloat(), gridPaint)
            x += gridStep
            i++
        }
        i = 0
        var y = 0f
        while (y <= height) {
            gridPaint.strokeWidth = if (i % 5 == 0) density else density / 3
            canvas.drawLine(0f, y, width.toFloat(), y, gridPaint)
            y += gridStep
            i++
        }
    }
}
