/*
 * Draws a filled disc with a ring that grows clockwise from the top while the view is held, and
 * turns a long press into a countdown. ACTION_DOWN stamps pressedAt and posts end after
 * holdMillis; release or cancel before then removes it and reports onCountDownCancel. pressedAt
 * doubles as the held flag for onDraw, which keeps scheduling frames while it is non-zero.
 */
package com.jalmevik.dalletor.ui.sports.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A button that acts only when held: a ring fills while it is pressed, and after holdMillis the
 * listener's onCountDownEnd is called; letting go earlier calls onCountDownCancel.
 */
class PausePressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnCountDownStateChangeListener {
        fun onCountDownEnd()
        fun onCountDownCancel()
    }

    var holdMillis = 1500L
    private var listener: OnCountDownStateChangeListener? = null
    /**
     * Uptime of the current press, or 0 when not held; end resets it, so the ACTION_UP after a
     * finished countdown reports no cancel.
     */
    private var pressedAt = 0L
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xE5, 0x39, 0x35) }
    private val end = Runnable {
        pressedAt = 0L
        invalidate()
        listener?.onCountDownEnd()
    }

    fun setOnCountDownStateChangeListener(listener: OnCountDownStateChangeListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedAt = SystemClock.uptimeMillis()
                postDelayed(end, holdMillis)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pressedAt != 0L) {
                pressedAt = 0L
                removeCallbacks(end)
                invalidate()
                listener?.onCountDownCancel()
            }
        }
        // Returning true for every event keeps the later UP or CANCEL coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by the 8-pixel stroke so the ring stays inside the view; a view too small for that
        // draws nothing.
        val r = minOf(width, height) / 2f - 8f
        if (r <= 0) return
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, r - 8f, fill)
        if (pressedAt != 0L) {
            // Fraction of the hold done: 750 ms into the default 1500 gives 0.5, a 180 degree arc
            // starting at -90, the top.
            val done = ((SystemClock.uptimeMillis() - pressedAt).toFloat() / holdMillis).coerceIn(0f, 1f)
            paint.color = Color.WHITE
            canvas.drawArc(RectF(cx - r, cy - r, cx + r, cy + r), -90f, 360f * done, false, paint)
            postInvalidateOnAnimation()
        }
    }
}
