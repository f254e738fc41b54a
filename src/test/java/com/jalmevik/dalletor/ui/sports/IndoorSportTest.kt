/*
 * Drives the indoor sport flow end to end under Robolectric. A host activity starts the countdown,
 * the indoor screen is built from the intent that follows, and the service is built from the
 * intent the screen issues, because Robolectric starts neither on its own. Steps reach the service
 * through the shadow sensor manager, and the tests then read the screen's text views and the
 * stored sport from the database. The service's timer counts wall-clock time on its own thread, so
 * the helpers mix real sleeps with moves of the main looper's clock. Every test except the
 * sticky-restart one must call start() first, since screen and service are set there.
 */
package com.jalmevik.dalletor.ui.sports

import android.app.Service
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.service.IndoorSportService
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.sports.ui.IndoorSportActivity
import com.jalmevik.dalletor.ui.sports.ui.SportsCountdownFragment
import com.jalmevik.dalletor.ui.sports.ui.SportsDetailActivity
import com.jalmevik.dalletor.util.CalendarUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IndoorSportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private lateinit var screen: IndoorSportActivity
    private lateinit var service: IndoorSportService

    /**
     * Moves the main looper's clock by the given seconds plus 10 ms, so tasks due exactly at the
     * boundary run too: idle(3) moves 3010 ms, and idle() moves only 10 ms, which is enough to
     * flush pending posts.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 10))
    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The countdown (3 s) opens the indoor screen, which starts the service; the phone has a step counter. */
    private fun start() {
        // The step counter is added before the service starts, so it is there when the service
        // registers.
        sensors.addSensor(counter)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SportsCountdownFragment.startByIndoorRunning(host, 2)
        Robolectric.buildActivity(ContentActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle(3)
        screen = Robolectric.buildActivity(IndoorSportActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        service = Robolectric.buildService(IndoorSportService::class.java, shadowOf(screen).nextStartedService)
            .create().startCommand(0, 1).get()
        // Polling stops only once a listener exists; events sent before that would reach no one.
        while (sensors.listeners.isEmpty()) Thread.sleep(10) // the service registers from its own thread
    }

    private val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)

    /**
     * The value is a running total, as a step counter reports it, not a count of new steps.
     */
    private fun steps(total: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(total)).build())

    /** The service's timer counts real seconds. */
    private fun run(seconds: Long) {
        // Real time must pass for the service's timer; the extra 200 ms is margin, and idle() then
        // runs the screen updates it posted. For example, run(2) waits 2.2 s.
        Thread.sleep(seconds * 1000 + 200)
        idle()
    }

    private fun end() {
        val t = SystemClock.uptimeMillis()
        // Only a down event is sent, with no up, and the looper then moves 2010 ms, so ending
        // rests on a held press and the time that passes rather than on a click.
        screen.findViewById<View>(R.id.iv_end).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(2)
    }

    @Test
    fun stepsTimeAndCaloriesShownPauseResumeAndFinishStoreTheSport() {
        start()
        steps(1000f) // the counter's first value is where the sport begins
        steps(1030f)
        run(2)
        assertEquals("30", text(R.id.tv_step))
        // 1000 to 1030 is 30 steps, giving 1.125, which the screen shows as 1.
        assertEquals("1", text(R.id.tv_calorie)) // 30 steps × 0.00075 kcal × 50 kg (no weight set)
        // Compared with the service's own count, because real sleeping makes the exact number of
        // seconds vary.
        assertEquals(CalendarUtil.formatSeconds(service.sportTime), text(R.id.tv_sport_time))

        screen.findViewById<View>(R.id.iv_stop).performClick()
        idle()
        val paused = service.sportTime
        run(1)
        assertEquals(paused, service.sportTime)
        screen.findViewById<View>(R.id.iv_continue).performClick()
        idle()
        run(1)
        assertTrue(service.sportTime > paused)

        end()
        val sport = HealthDataDbHelper.getInstance().sportDao.findById(service.sportId)!!
        assertEquals(1, sport.status)
        assertEquals(30, sport.steps)
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(SportsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(service.sportId, detail.getStringExtra("id"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aSportThatBurntNothingIsGivenUpNotStored() {
        start()
        run(1)
        end()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.running_too_short), ask.findViewById<TextView>(R.id.tv_content).text.toString())
        ask.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertNull(HealthDataDbHelper.getInstance().sportDao.findById(service.sportId))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aStickyRestartWithNoIntentStopsAndStoresNothing() {
        val restarted = Robolectric.buildService(IndoorSportService::class.java).create().get()
        (restarted as Service).onStartCommand(null, Service.START_FLAG_RETRY, 1)
        assertTrue(shadowOf(restarted).isStoppedBySelf)
        // The text null is the key a missing sport id would give if turned into a string.
        assertNull(HealthDataDbHelper.getInstance().sportDao.findById("null"))
    }
}
