/*
 * Tests touch choice, dragging and vertical scale in LineChart. chart() makes one point per value,
 * routes the listener into Chosen and lays the chart out at 400 x 300, so chartStartX, chartEndX
 * and chartEndY are set before any touch; Chosen then redraws to see what is reported.
 */
package com.dalletor.lib.ui.widget

import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import com.dalletor.lib.ui.bean.LineChartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineChartTest {
    private val chosen = Chosen()

    private fun chart(vararg values: Float) = LineChart(context, null).apply {
        setOnListener(object : LineChart.OnListener {
            override fun onChanged(position: Int) = chosen.add(position)
        })
        setValues(values.mapIndexed { i, v -> LineChartItem(v, "d$i") })
        render()
    }

    @Test
    fun touchChoosesThePointUnderTheFingerAndNothingBetweenPoints() {
        val c = chart(10f, 50f, 100f)
        // Three points spread over the width are two steps apart, so point 1 sits one step in from
        // chartStartX.
        val step = (c.chartEndX - c.chartStartX) / 2
        assertTrue(c.touch(ACTION_DOWN, c.chartStartX + step))
        assertEquals(listOf(1), chosen.after(c))
        // Half a step is between points 0 and 1, near neither, so nothing is chosen.
        c.touch(ACTION_DOWN, c.chartStartX + step / 2)
        assertEquals(emptyList<Int>(), chosen.after(c))
    }

    @Test
    fun horizontalDragIsClampedToTheChartAndVerticalDragEndsTheChoice() {
        val c = chart(10f, 50f, 100f)
        c.touch(ACTION_DOWN, c.chartStartX, 100f)
        assertEquals(listOf(0), chosen.after(c))
        // A drag far past the right edge is clamped to the last point, index 2, and the move is
        // taken (true).
        assertTrue(c.touch(ACTION_MOVE, c.chartEndX + 500f, 100f))
        assertEquals(listOf(2), chosen.after(c))
        // Moving to y 300 leaves the row vertically, so the move is not taken and the choice is
        // cleared.
        assertFalse(c.touch(ACTION_MOVE, c.chartEndX + 500f, 300f))
        assertEquals(emptyList<Int>(), chosen.after(c))
    }

    @Test
    fun verticalScaleComesFromTheTopGuideValue() {
        val c = chart(10f, 50f)
        // Without guides the top value is 100: the unit is chartEndY less 8 and 30, over 100;
        // after setGuides, setValues computes it anew from the top guide 200, halving it.
        assertEquals((c.chartEndY - 8f - 30f) / 100f, c.unitHeight, 1e-4f)
        c.setGuides(arrayOf(0f, 100f, 200f))
        c.setValues(listOf(LineChartItem(1f, "a"), LineChartItem(2f, "b")))
        assertEquals((c.chartEndY - 8f - 30f) / 200f, c.unitHeight, 1e-4f)
    }

    @Test
    fun fewerThanTwoPointsDrawNoLineAndChooseNothing() {
        // A single point draws no line, so even a touch on its x chooses nothing; setValues(null)
        // likewise leaves no choice.
        val c = chart(40f)
        c.touch(ACTION_DOWN, c.chartStartX)
        assertEquals(emptyList<Int>(), chosen.after(c))
        c.setValues(null)
        assertEquals(emptyList<Int>(), chosen.after(c))
    }
}
