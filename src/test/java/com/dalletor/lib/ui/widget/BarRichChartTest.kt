/*
 * Robolectric tests of BarRichChart drawn with native graphics: which bar a touch picks, and how
 * stacked segments are scaled against the top guide value. The chosen position comes through the
 * chart's listener while it draws, so Chosen redraws the chart and collects what was reported.
 */
package com.dalletor.lib.ui.widget

import android.graphics.Color
import android.view.MotionEvent.ACTION_DOWN
import com.dalletor.lib.ui.bean.BarChartRichItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarRichChartTest {
    private val chosen = Chosen()

    private fun bar(text: String, vararg parts: Pair<Float, Int>) =
        BarChartRichItem(parts.map { BarChartRichItem.Item(it.first, it.second) }, text)

    private fun chart(vararg items: BarChartRichItem) = BarRichChart(context, null).apply {
        setOnListener(object : BarRichChart.OnListener {
            override fun onChanged(position: Int) = chosen.add(position)
        })
        setValues(items.toList())
    }

    // default bar width 20 and spacing 20: bar i spans chartStartX + 40 * i .. + 20
    @Test
    fun touchChoosesTheBarUnderTheFingerAndNothingInTheGaps() {
        val c = chart(bar("a", 10f to Color.RED), bar("b", 20f to Color.RED), bar("c", 30f to Color.RED))
        c.render()
        // Bar 2 spans chartStartX + 80 to + 100; + 90 is its middle, so position 2 is reported.
        c.touch(ACTION_DOWN, c.chartStartX + 80f + 10f)
        assertEquals(listOf(2), chosen.after(c))
        // + 30 lies in the gap between bar 0 (0 to 20) and bar 1 (40 to 60), so nothing is
        // reported.
        c.touch(ACTION_DOWN, c.chartStartX + 30f)
        assertEquals(emptyList<Int>(), chosen.after(c))
    }

    @Test
    fun segmentsStackUpwardsOnTheScaleOfTheTopGuide() {
        val c = BarRichChart(context, null)
        c.setGuides(arrayOf(0f, 25f, 50f))
        c.setValues(listOf(bar("a", 10f to Color.RED, 20f to Color.BLUE)))
        val bmp = c.render()
        val u = c.unitHeight
        // The unit is the height left below chartEndY after 30 and 1 more, over the top guide 50;
        // with chartEndY 231 that is 200 / 50 = 4 px per unit.
        assertEquals((c.chartEndY - 30f - 1f) / 50f, u, 1e-4f)
        val x = (c.chartStartX + 10f).toInt()
        // The red segment covers 0 to 10, so 5 is inside it; blue stacks on top from 10 to 30, so
        // 20 is blue and 35, above the stack, is not.
        assertEquals(Color.RED, bmp.getPixel(x, (c.chartEndY - 5 * u).toInt()))
        assertEquals(Color.BLUE, bmp.getPixel(x, (c.chartEndY - 20 * u).toInt()))
        assertNotEquals(Color.BLUE, bmp.getPixel(x, (c.chartEndY - 35 * u).toInt()))
    }
}
