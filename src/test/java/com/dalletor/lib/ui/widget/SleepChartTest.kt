/*
 * Tests that SleepChart lays its segments out left to right in proportion to their minutes, each
 * in the height band of its status, and that it draws no bars for a single segment or for a blank
 * begin time. levels gives one sample row inside each band.
 */
package com.dalletor.lib.ui.widget

import android.graphics.Color
import com.dalletor.lib.ui.bean.SleepChartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SleepChartTest {
    // default bar height 50; wake bars start at the choose-text size (30), deep bars end at chartEndY
    private fun SleepChart.levels(): List<Int> {
        val deep = chartEndY - 50f
        // With chartEndY 270: deep is 220, giving row 245; the middle band's top is (220 + 20) / 2
        // = 120, giving 145; wake starts at 30, giving 55.
        return listOf(deep, (deep - 30f + 50f) / 2f, 30f).map { (it + 25f).toInt() }
    }

    @Test
    fun segmentsFillTheChartInTimeOrderAtTheLevelOfTheirStatus() {
        val c = SleepChart(context, null)
        // Statuses 1, 2 and 3 are expected in blue, green and yellow at the deep, middle and wake
        // levels; three 60-minute segments make 180 minutes.
        c.setValues(listOf(SleepChartItem(60, 1), SleepChartItem(60, 2), SleepChartItem(60, 3)), "22:30")
        val bmp = c.render()
        // Pixels per minute: the whole chart width covers the 180 minutes.
        val minute = (c.chartEndX - c.chartStartX) / 180f
        val colors = listOf(Color.BLUE, Color.GREEN, Color.YELLOW)
        val levels = c.levels()
        for (seg in 0..2) {
            // Minutes 30, 90 and 150 are the middles of the three segments.
            val x = (c.chartStartX + (30 + 60 * seg) * minute).toInt()
            for (level in 0..2) {
                val pixel = bmp.getPixel(x, levels[level])
                if (level == seg) assertEquals("segment $seg", colors[seg], pixel)
                else assertNotEquals("segment $seg level $level", colors[level], pixel)
            }
        }
        // The last segment runs right up to chartEndX and no yellow is drawn past it.
        assertEquals(Color.YELLOW, bmp.getPixel(c.chartEndX.toInt() - 2, levels[2]))
        assertNotEquals(Color.YELLOW, bmp.getPixel(c.chartEndX.toInt() + 2, levels[2]))
    }

    @Test
    fun oneSegmentOrNoBeginTimeDrawsNoBars() {
        val c = SleepChart(context, null)
        c.setValues(listOf(SleepChartItem(60, 1)), "22:30")
        assertNotEquals(Color.BLUE, c.render().getPixel(c.chartStartX.toInt() + 5, c.levels()[0]))
        // Two segments with a blank begin time also draw nothing at the deep level.
        c.setValues(listOf(SleepChartItem(60, 1), SleepChartItem(60, 1)), "")
        assertNotEquals(Color.BLUE, c.render().getPixel(c.chartStartX.toInt() + 5, c.levels()[0]))
    }
}
