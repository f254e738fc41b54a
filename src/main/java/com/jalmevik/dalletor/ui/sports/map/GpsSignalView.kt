/*
 * Splits the width into seven slots and draws bars in slots 1, 3 and 5. Each bar's top is lower
 * for smaller i: the first starts at two thirds of the height, the last at the top. gpsLevel 2
 * lights the two shorter bars green.
 */
package com.jalmevik.dalletor.ui.sports.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.jalmevik.dalletor.HealthApplication

/** GPS signal strength as three bars, lit up to HealthApplication.gpsLevel (0 to 3); redrawn each second. */
class GpsSignalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val on = Paint().apply { color = Color.rgb(0x43, 0xA0, 0x47) }
    private val off = Paint().apply { color = Color.LTGRAY }

    override fun onDraw(canvas: Canvas) {
        val w = width / 7f
        for (i in 0 until 3) {
            val top = height * (2 - i) / 3f
            canvas.drawRect(w * (1 + 2 * i), top, w * (2 + 2 * i), height.toFloat(), if (i < HealthApplication.gpsLevel) on else off)
        }
        // Each draw schedules the next, so the level is re-read about once a second.
        postInvalidateDelayed(1000)
    }
}
