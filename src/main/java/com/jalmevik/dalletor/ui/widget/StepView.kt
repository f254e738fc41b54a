package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.jalmevik.dalletor.R

/**
 * The health headers' step ring (layout_health_header2/3): the track of the day's progress towards
 * the step target, round the middle of the view. The tree sets no progress on it, so it shows the
 * empty track.
 */
class StepView : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10 * resources.displayMetrics.density
        color = context.getColor(R.color.widget_line)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = (minOf(width, height) - trackPaint.strokeWidth) / 2
        if (radius > 0) canvas.drawCircle(width / 2f, height / 2f, radius, trackPaint)
    }
}
