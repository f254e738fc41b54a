package com.jalmevik.dalletor.service

import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.annotation.SuppressLint
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.amap.api.location.AMapLocationClient
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.modules.sport.IOutSportBinder
import com.jalmevik.dalletor.modules.sport.LatLng
import com.jalmevik.dalletor.util.SportUtil
import com.jalmevik.dalletor.util.SportsCalculate
import java.math.BigDecimal

/**
 * The outdoor sport service as the map screen binds it: OutDoorSportService's timer, step sensor
 * and record, fed with GPS fixes. Each fix is added to the track (stored as a track
 * detail), lengthens the distance, and so sets pace and calorie of the phone's figures.
 */
class OutDoorSportForAMapService : OutDoorSportService() {

    /**
     * The binder the map screen gets. Its calls go straight to the service's own pause, resume,
     * finish and give-up.
     */
    private val binder = object : Binder(), IOutSportBinder {
        override val isRunning get() = running
        override val locations: List<LatLng> get() = this@OutDoorSportForAMapService.locations
        override fun iPause() = pauseSport()
        override fun iResume() = resumeSport()
        override fun iFinish() = finishSport()
        override fun iGiveUp() = giveUpSport()
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Location starts only once the map screen binds, after the base service's bind work.
        startLocation()
        return binder
    }

    private val gpsListener = LocationListener { onLocation(it) }

    /**
     * The fixes come from the platform's GPS provider each second. The AMap client is made (its
     * privacy consent given) for OutDoorSportService's finish and give-up, which stop it; it is not
     * started, as its positioning first authenticates with AMap's servers.
     */
    @SuppressLint("MissingPermission")
    private fun startLocation() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        mLocationClient = AMapLocationClient(applicationContext)
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        // 1000 ms and 0 m give a fix every second, however little the phone moved. The fixes
        // arrive on the main thread.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, gpsListener, Looper.getMainLooper())
    }

    /** A fix while paused is left out of the track. */
    fun onLocation(location: Location) {
        // The GPS level is updated even while paused: accuracy within 20 m gives 3, within 50 m
        // gives 2, anything worse gives 1.
        HealthApplication.gpsLevel = if (location.accuracy <= 20f) 3 else if (location.accuracy <= 50f) 2 else 1
        if (!running) return
        val point = LatLng(location.latitude, location.longitude)
        // last is taken before the add, so the first fix of a run adds no distance and is sent as
        // the start point instead.
        val last = locations.lastOrNull()
        locations.add(point)
        val info = appSportInfoTemp
        if (last == null) {
            sendFirstLocation(point.latitude, point.longitude)
        } else {
            val meters = FloatArray(1)
            Location.distanceBetween(last.latitude, last.longitude, point.latitude, point.longitude, meters)
            // Metres become kilometres, so 12.5 m adds 0.0125 km. BigDecimal sums many small steps
            // exactly.
            info.distance = info.distance.add(BigDecimal(meters[0].toDouble()).divide(BigDecimal(1000)))
            val km = info.distance.toDouble()
            info.pace = SportUtil.getPace(km, info.sportTime)
            info.calorie = SportsCalculate().getCalorieByDistance(sportType, weight, km.toFloat())
        }
        // Every fix is stored, the first included, with the sport time and the total distance at
        // that moment.
        SportDBService.addSportTrackDetail(sportId, info.sportTime, info.distance.toFloat(), point.latitude, point.longitude)
        sendLocation(point.latitude, point.longitude)
    }

    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(gpsListener)
        mLocationClient?.onDestroy()
        super.onDestroy()
    }
}
