package com.dalletor.lib.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment

val context: Context get() = RuntimeEnvironment.getApplication()

/** Measures and lays the view out at w x h (first call), then draws it on a fresh bitmap. */
fun View.render(w: Int = 400, h: Int = 300): Bitmap {
    // Measures and lays out only when the size changes, so chosen.after() redraws with the same
    // layout.
    if (measuredWidth != w || measuredHeight != h) {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
    }
    // A new ARGB_8888 bitmap starts fully transparent, so a pixel value of 0 means nothing was
    // drawn there.
    return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
}

/**
 * Both event times are 0. y defaults to 100, which lies inside the charts at the default 300 px
 * height.
 */
fun View.touch(action: Int, x: Float, y: Float = 100f): Boolean =
    onTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0))

/** Collects the positions a chart reports while it draws, one list per draw. */
class Chosen {
    // Filled by the charts' listeners during draw(), not during touch handling.
    val all = mutableListOf<Int>()
    fun add(p: Int) { all += p }
    /** Draws the chart once and returns the positions reported during that draw. */
    fun after(view: View): List<Int> { all.clear(); view.render(view.width, view.height); return all.toList() }
}
