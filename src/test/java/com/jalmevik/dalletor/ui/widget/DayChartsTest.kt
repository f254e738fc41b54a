/*
 * Exercises each day chart view off screen. A chart is built with only a context, given items,
 * rendered at a fixed size, and touched at chosen x positions through the render and touch
 * helpers. The assertions read the computed guide values or maximum, and the indices or readings
 * passed to the listener. Each test thus shows how a chart picks its scale and maps a finger
 * position to an item.
 */
package com.jalmevik.dalletor.ui.widget

import android.view.MotionEvent
import com.dalletor.lib.ui.widget.context
import com.dalletor.lib.ui.widget.render
import com.dalletor.lib.ui.widget.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Locale

/** The day charts' scales and the item each one reports under the finger. */
@RunWith(RobolectricTestRunner::class)
class DayChartsTest {

    @Test
    fun stepChartScalesToItsLargestHourAndReportsTheHourTouched() {
        val chart = ChartStepView(context, null)
        val chosen = mutableListOf<Int>()
        chart.setOnListener { chosen += it }
        // Hour 9 holds 1234 and every other hour ten times its number, so 1234 is the largest
        // value.
        chart.setValues((0..23).map { chart.Item(if (it == 9) 1234 else it * 10, String.format("%02d:00", it), false) })
        chart.render(480, 300)
        // A top of 1234 is rounded up to 1600 and split into four steps of 400.
        assertEquals(listOf(0, 400, 800, 1200, 1600), chart.guidesValues.toList())
        chart.touch(MotionEvent.ACTION_DOWN, 0f)
        chart.touch(MotionEvent.ACTION_MOVE, 1f)
        chart.touch(MotionEvent.ACTION_MOVE, 479f)
        assertEquals(listOf(0, 23), chosen) // only changes are reported
        chart.setValues(null)
        // With no items the chart falls back to guides of 0 to 400 in steps of 100.
        assertEquals(listOf(0, 100, 200, 300, 400), chart.guidesValues.toList())
    }

    @Test
    fun heartRateChartReportsTheReadingNearestInTime() {
        val chart = ChartHeartRateView(context, null)
        var reported: Pair<String?, Int>? = null
        chart.setOnListener { time, value -> reported = time to value }
        chart.setValues(listOf(chart.Item("06:00", 70), chart.Item("12:00", 213), chart.Item("18:00", 80)))
        chart.render(400, 300)
        // The 213 reading lifts the top to 240, in four steps of 60.
        assertEquals(listOf(0, 60, 120, 180, 240), chart.guidesValues.toList())
        chart.touch(MotionEvent.ACTION_DOWN, 80f) // a quarter of the day is ~94 px in
        assertEquals("06:00" to 70, reported)
        chart.touch(MotionEvent.ACTION_MOVE, 200f)
        assertEquals("12:00" to 213, reported)
        chart.setValues(emptyList())
        chart.touch(MotionEvent.ACTION_DOWN, 200f)
        // With no readings a touch still reports, with a null time and 0.
        assertEquals(null to 0, reported)
    }

    @Test
    fun sleepChartSpansTheNightAndReportsTheStageTouched() {
        val chart = ChartSleepView(context, null)
        val chosen = mutableListOf<Int>()
        chart.setOnListener { chosen += it }
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        // 22:00 to 01:30 is 210 minutes over 420 px: 2 px a minute.
        chart.setValues(listOf(chart.Item(f.parse("2024-05-01 22:00")!!, 60, 1),
            chart.Item(f.parse("2024-05-01 23:00")!!, 120, 2), chart.Item(f.parse("2024-05-02 01:00")!!, 30, 3)))
        chart.render(420, 300)
        // At 2 px a minute, 100 px is 22:50 in the first stage, 130 px is 23:05 in the second and
        // 370 px is 01:05 in the third.
        chart.touch(MotionEvent.ACTION_DOWN, 100f)
        chart.touch(MotionEvent.ACTION_MOVE, 130f)
        chart.touch(MotionEvent.ACTION_MOVE, 370f)
        assertEquals(listOf(0, 1, 2), chosen)
    }

    @Test
    fun bloodPressureChartRaisesItsTopForHighReadingsAndReportsTheSlotTouched() {
        val chart = ChartBloodPressureBarView(context, null)
        val chosen = mutableListOf<Int>()
        chart.setOnListener { chosen += it }
        chart.setGuides(arrayOf(0f, 40f, 80f, 120f, 160f, 200f))
        chart.setValues(listOf(chart.Item(120f, 80f, "08:00", false), chart.Item(230f, 95f, "12:00", false),
            chart.Item(118f, 76f, "16:00", false), chart.Item(125f, 82f, "20:00", false)))
        chart.render(400, 300)
        // The 230 reading exceeds the top guide of 200, so the maximum rises to it. With only a
        // 150 reading it returns to 200.
        assertEquals(230f, chart.maxValue)
        chart.touch(MotionEvent.ACTION_DOWN, 10f)
        chart.touch(MotionEvent.ACTION_MOVE, 200f) // the third of four slots of ~370 px
        assertEquals(listOf(0, 2), chosen)
        chart.setValues(listOf(chart.Item(150f, 90f, "09:00")))
        assertEquals(200f, chart.maxValue)
    }

    @Test
    fun bloodOxygenChartLeavesOutAnItemWithoutATime() {
        val chart = ChartBloodOxygenView(context)
        // Passes if rendering does not throw while one item has an empty time.
        chart.setValues(listOf(chart.Item(97, "06:30"), chart.Item(95, "", false)))
        chart.render(400, 300)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun intervalChartWithItsItemsClearedKeepsItsGuides() {
        val fresh = ChartIntervalView(context).render(400, 300)
        val cleared = ChartIntervalView(context)
        cleared.render(400, 300)
        cleared.setValues(listOf(cleared.Item(120f, 80f, "08:00", false)))
        // Clearing the items must leave the same picture as a chart that never had any.
        cleared.setValues(emptyList())
        assertTrue(fresh.sameAs(cleared.render(400, 300)))
    }

    @Test
    fun chartsBuiltInCodeWithOnlyAContextDraw() {
        // Each chart must draw without layout attributes, as when built in code.
        listOf(ChartBPView(context), ChartBarView(context), ChartBarSleepView(context), ChartBloodGLucoseView(context),
            ChartBloodOxygenBarView(context), ChartBloodOxygenView(context), ChartLineView(context), ChartSleepBarView(context),
            ChartSportView(context), ChartStepBarView(context), ChartIntervalView(context), ChartIntervalBarView(context),
        ).forEach { it.render(400, 300) }
    }
}
