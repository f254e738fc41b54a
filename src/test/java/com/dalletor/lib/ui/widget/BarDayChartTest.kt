/*
 * Robolectric tests with native graphics for BarDayChart. Each builds a chart from items at clock
 * times, renders it to a bitmap, and checks either pixels or the positions reported through
 * OnListener. xAt maps a minute of the day to an x between chartStartX and chartEndX, so touch
 * points and pixel columns can be placed on a bar or between bars whatever size the chart
 * measures.
 */
package com.dalletor.lib.ui.widget

import android.graphics.Color
import android.view.MotionEvent.ACTION_DOWN
import com.dalletor.lib.ui.bean.BarDayChartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarDayChartTest {
    /**
     * Receives every position the chart's listener reports through onChanged.
     */
    private val chosen = Chosen()

    private fun chart(vararg items: BarDayChartItem) = BarDayChart(context, null).apply {
        setOnListener(object : BarDayChart.OnListener {
            override fun onChanged(position: Int) = chosen.add(position)
        })
        setValues(items.toList())
    }

    /** x of the left edge of a bar at [minute]: bars sit on a 1440-minute axis. */
    private fun BarDayChart.xAt(minute: Int) =
        chartStartX + minute * (chartEndX - chartStartX) / 1440f

    @Test
    fun touchChoosesTheBarOfThatTimeAndNothingBetweenBars() {
        val c = chart(BarDayChartItem("00:00", 30f), BarDayChartItem("12:00", 60f), BarDayChartItem("18:30", 90f))
        c.render()
        // 12:00 is item 1, so a touch 2 px inside that bar's left edge must choose position 1.
        c.touch(ACTION_DOWN, c.xAt(12 * 60) + 2f)
        assertEquals(listOf(1), chosen.after(c))
        // 06:00 lies between the 00:00 and 12:00 bars, so this touch must choose nothing.
        c.touch(ACTION_DOWN, c.xAt(6 * 60))
        assertEquals(emptyList<Int>(), chosen.after(c))
    }

    @Test
    fun valueAboveTheTopGuideIsDrawnAtTheTopGuide() {
        val c = chart(BarDayChartItem("00:00", 100f), BarDayChartItem("12:00", 500f))
        val bmp = c.render()
        val x0 = c.xAt(0).toInt() + 3
        val x1 = c.xAt(12 * 60).toInt() + 3
        // Two pixels above the bottom line, inside both bars.
        val bottom = c.chartEndY.toInt() - 2
        assertEquals(Color.GRAY, bmp.getPixel(x1, bottom))
        // Every pixel of the column through the 100 bar equals the one through the 500 bar, so 500
        // is drawn no taller than 100.
        for (y in 0..bottom) assertEquals("y=$y", bmp.getPixel(x0, y), bmp.getPixel(x1, y))
    }

    @Test
    fun measuresAndDrawsItsAxesBeforeAnyDataIsSet() {
        val c = BarDayChart(context, null)
        // A pixel on the bottom line that is not fully transparent, before setValues was ever
        // called.
        assertTrue(c.render().getPixel(c.width / 2, c.chartEndY.toInt()) != 0)
    }
}
