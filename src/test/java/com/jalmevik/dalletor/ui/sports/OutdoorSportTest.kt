/*
 * Feeds simulated GPS fixes to the outdoor sport service through a bound IOutSportBinder, then
 * checks the track, the distance and the finished record. The service is created from an intent
 * carrying the sport id, and the same intent is used to bind to it. Each fix is followed by 2 s of
 * looper time so the service handles it before the next one arrives. Pausing must keep later fixes
 * off the track, and finishing stores the sport under s1 together with its track details.
 */
package com.jalmevik.dalletor.ui.sports

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.modules.sport.IOutSportBinder
import com.jalmevik.dalletor.service.OutDoorSportForAMapService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutdoorSportTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Fresh wall and elapsed times and a 5 m accuracy make each fix look like a current, precise
     * GPS reading.
     */
    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun locationsFedGiveDistanceAndTrack() {
        val intent = Intent(app, OutDoorSportForAMapService::class.java)
            .putExtra("sportId", "s1").putExtra("sportType", 42).putExtra("deviceSportFlag", false)
        val controller = Robolectric.buildService(OutDoorSportForAMapService::class.java, intent).create()
        val binder = controller.get().onBind(intent) as IOutSportBinder
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        for (i in 0..3) {
            lm.simulateLocation(fix(30.0 + i * 0.001, 120.0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals(4, binder.locations.size)
        // three steps of 0.001° of latitude: about 333 m
        assertEquals(0.333, controller.get().appSportInfoTemp.distance.toDouble(), 0.005)
        binder.iPause()
        lm.simulateLocation(fix(30.01, 120.0)) // while paused: not on the track
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(4, binder.locations.size)
        binder.iResume()
        // A real sleep of 2.5 s lets the timer count at least 2 s, which the stored sportTime must
        // reach.
        Thread.sleep(2500) // the service's timer counts the seconds
        binder.iFinish()
        val sport = HealthDataDbHelper.getInstance().sportDao.findById("s1")!!
        assertEquals(1, sport.status)
        assertEquals(0.33, sport.distance, 0.01)
        assertTrue(sport.sportTime >= 2)
        // Four details: the fix sent while paused is left out of the stored track as well.
        assertEquals(4, SportDBService.getSportDetail("s1").trackDetails.size)
    }
}
