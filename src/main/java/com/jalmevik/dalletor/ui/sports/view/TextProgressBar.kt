package com.jalmevik.dalletor.ui.sports.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal bar (0..100) with its [text] written at its left, as a km row of the pace list shows its pace. */
class TextProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal) {

    var text: String = ""
        set(value) {
            field = value
            // Redraws so that new text shows even when the progress has not changed.
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        // Text is 12sp, so it grows with the user's font size.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    init {
        // Progress is a percentage.
        max = 100
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centres the text vertically. Ascent is negative, so subtracting the mean of descent and
        // ascent moves the baseline down to the middle.
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, paddingLeft + 8f, y, paint)
    }
}
