/*
 * Runs an outdoor sport from the countdown, through the map screen and its service, to the
 * uploaded record. start builds a host activity and runs the countdown in a ContentActivity. It
 * then creates the service, registers its private binder for bindService, and builds the map
 * screen from the intent the host started. Finally it binds with the sport id read from that
 * screen. runThrough feeds one GPS fix per latitude and waits past a tick of the service's
 * real-time timer, and end touches the finish button. The tests cover distance and pace, watch
 * control, upload and the give-up path for a short run.
 */
package com.jalmevik.dalletor.ui.sports

import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.service.OutDoorSportForAMapService
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.mine.signIn
import com.jalmevik.dalletor.ui.mine.waitFor
import com.jalmevik.dalletor.ui.sports.ui.OutDoorSportDetailActivity
import com.jalmevik.dalletor.ui.sports.ui.OutDoorSportForAMapActivity
import com.jalmevik.dalletor.ui.sports.ui.SportsCountdownFragment
import com.jalmevik.dalletor.util.SportUtil
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** An outdoor run as the countdown starts it: the map screen bound to its service, fed GPS fixes. */
@RunWith(RobolectricTestRunner::class)
class OutdoorSportScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the location manager, used both to enable the GPS provider and to push fixes.
     */
    private val gps = shadowOf(app.getSystemService(LocationManager::class.java))
    private lateinit var host: FragmentActivity
    private lateinit var screen: OutDoorSportForAMapActivity
    /**
     * Read by reflection from the map screen, so the service and the database checks use the id
     * the screen made.
     */
    private lateinit var sportId: String
    private lateinit var service: OutDoorSportForAMapService

    /**
     * Advances the main looper by millis plus 10 ms, so idle() with no argument still runs work
     * due within 10 ms.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis + 10))
    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun start() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The sport type 42 passed here is later expected back as the uploaded record's type.
        SportsCountdownFragment.startByOutdoorRunning(host, 42)
        Robolectric.buildActivity(ContentActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // 3010 ms of looper time lets the countdown run out, after which the host has started the
        // map screen.
        idle(3000)
        service = Robolectric.buildService(OutDoorSportForAMapService::class.java).create().get()
        // The private binder field is registered for the service's component name before the
        // screen is built, so a bind to that component gets this instance.
        val binder = OutDoorSportForAMapService::class.java.getDeclaredField("binder").apply { isAccessible = true }.get(service) as IBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, OutDoorSportForAMapService::class.java), binder)
        screen = Robolectric.buildActivity(OutDoorSportForAMapActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        sportId = OutDoorSportForAMapActivity::class.java.getDeclaredField("sportId").apply { isAccessible = true }.get(screen) as String
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // onBind is called by hand with the sport id, type and deviceSportFlag extras, then idled
        // so the service takes them in.
        service.onBind(Intent().putExtra("sportId", sportId).putExtra("sportType", 42).putExtra("deviceSportFlag", false))
        idle()
    }

    private fun runThrough(vararg lats: Double) = lats.forEach {
        // Each fix is at longitude 120 with 5 m accuracy and current wall and elapsed times;
        // idling 2 s lets it be delivered and handled.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = it; longitude = 120.0; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle(2000)
        Thread.sleep(1100) // the service's timer counts real seconds and reports each one
        idle()
    }

    private fun end() {
        val t = SystemClock.uptimeMillis()
        // Only a down event at (1, 1) inside iv_end is dispatched, followed by 2 s of looper time
        // for the screen to act on it.
        screen.findViewById<View>(R.id.iv_end).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(2000)
    }

    @Test
    fun distanceAndPaceFromTheFixesThenTheFinishedRunIsUploadedAndShown() {
        signIn()
        start()
        runThrough(30.0, 30.002, 30.004, 30.006) // three steps of 0.002° of latitude: about 667 m
        // 667 m shown in kilometres to two places is 0.67.
        assertEquals("0.67", text(R.id.tv_distance))
        val pace = service.appSportInfoTemp.pace // seconds per km: the time so far over the distance
        assertTrue(pace > 0)
        // The screen's pace text is the service's pace passed through SportUtil.formatPace.
        assertEquals(SportUtil.formatPace(pace), text(R.id.tv_pace))

        // Stop pauses the run and end finishes it. At about 667 m the run is long enough, so no
        // give-up dialog stands in the way.
        screen.findViewById<View>(R.id.iv_stop).performClick()
        idle()
        end()
        // The run is done once the server has a sport and the local record under sportId is gone.
        waitFor { ApiServer.sports.isNotEmpty() && HealthDataDbHelper.getInstance().sportDao.findById(sportId) == null }
        assertEquals("42", ApiServer.sports.last()["type"])
        Thread.sleep(3200) // the screen gives way to the detail three seconds later
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        // The detail screen is built from the intent the host started and shows the same 0.67 km.
        val detail = Robolectric.buildActivity(OutDoorSportDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_km).text.isNotEmpty() }
        assertEquals("0.67", detail.findViewById<TextView>(R.id.tv_km).text.toString())
    }

    @Test
    fun theWatchPausesResumesAndFinishesTheRun() {
        signIn()
        // The simulated watch is reset and then connected through an enabled, shadowed adapter at
        // its address. The run starts only once WatchManager reports the connection.
        val watch = SimulatedWatch.get().apply { reset() }
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        BluetoothHelper.getInstance().connectDevice(adapter.getRemoteDevice(SimulatedWatch.ADDRESS))
        waitFor { WatchManager.getInstance().isConnected }
        start()
        runThrough(30.0, 30.002, 30.004, 30.006)

        watch.pauseSport()
        idle()
        // Sport time is read while paused, must stay the same after a real second, and must move
        // after resume.
        val time = text(R.id.tv_sport_time)
        Thread.sleep(1100)
        idle()
        assertEquals(time, text(R.id.tv_sport_time)) // time stands
        watch.resumeSport()
        idle()
        Thread.sleep(1100)
        idle()
        assertNotEquals(time, text(R.id.tv_sport_time))
        // Finishing from the watch uploads the run and clears the local record without touching
        // the end button.
        watch.finishSport()
        waitFor { ApiServer.sports.isNotEmpty() && HealthDataDbHelper.getInstance().sportDao.findById(sportId) == null }
        assertEquals("42", ApiServer.sports.last()["type"])
    }

    @Test
    fun aRunShorterThanHalfAKilometreIsGivenUp() {
        start()
        // One step of 0.001° of latitude is about 111 m, under half a kilometre, so finishing
        // brings up the running_too_short dialog.
        runThrough(30.0, 30.001)
        screen.findViewById<View>(R.id.iv_stop).performClick()
        idle()
        end()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.running_too_short), ask.findViewById<TextView>(R.id.tv_content).text.toString())
        // Confirming the dialog deletes the local record and closes the screen.
        ask.findViewById<View>(R.id.tv_confirm).performClick()
        idle(1100)
        assertNull(HealthDataDbHelper.getInstance().sportDao.findById(sportId))
        assertTrue(screen.isFinishing)
    }
}
