/*
 * Checks that LineBarChart gives its items equal shares of the width in order and draws a triangle
 * in the checked item's color above that item only, and that it draws nothing before items are
 * set.
 */
package com.dalletor.lib.ui.widget

import android.graphics.Color
import com.dalletor.lib.ui.bean.LineBarChartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LineBarChartTest {

    // 400 x 200 with default sizes: bar from y 130 to 160, selection triangle from y 100 to 120
    @Test
    fun itemsShareTheWidthInOrderAndTheCheckedOneGetsATriangle() {
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        val c = LineBarChart(context, null)
        c.setValues(colors.mapIndexed { i, col -> LineBarChartItem(col, "$i", checked = i == 2) }.toMutableList())
        val bmp = c.render(400, 200)
        // Four items in 400 px give 100-px slots; 100 * i + 50 is the middle of slot i, and y 145
        // lies inside the bar band.
        colors.forEachIndexed { i, col -> assertEquals("slot $i", col, bmp.getPixel(100 * i + 50, 145)) }
        // y 125 falls between the triangle (down to 120) and the bar (from 130), so even the
        // checked slot is transparent there.
        assertEquals(0, bmp.getPixel(100 * 2 + 50, 125))
        (0..3).forEach { i -> assertEquals("triangle $i", if (i == 2) Color.BLUE else 0, bmp.getPixel(100 * i + 49, 104)) }
    }

    @Test
    fun drawsNothingBeforeItemsAreSet() {
        val bmp = LineBarChart(context, null).render(400, 200)
        // Every fourth pixel in each direction is sampled, and all must be fully transparent.
        assertTrue((0 until 200 step 4).all { y -> (0 until 400 step 4).all { bmp.getPixel(it, y) == 0 } })
    }
}
