package com.jalmevik.dalletor.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** Pace, speed and stride as the sport screens show them. */
object SportUtil {
    /** A pace in seconds per kilometre as minutes'seconds", e.g. 330 → 5'30"; 0 or less → --. */
    fun formatPace(pace: Int): String {
        if (pace <= 0) return "--"
        // Seconds are padded to two digits: 305 gives 5'05".
        return String.format(Locale.ENGLISH, "%d'%02d\"", pace / 60, pace % 60)
    }

    /** Speed in km/h, two decimals, from metres covered in seconds; 0 when no time has passed. */
    fun getSpeed(meters: Double, seconds: Int): Double {
        if (seconds <= 0) return 0.0
        // m/s × 3.6 gives km/h: 1000 m in 300 s is 12.0. The exact binary value of the double is
        // what gets rounded.
        return BigDecimal(meters / seconds * 3.6).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    /** Pace in seconds per kilometre from kilometres covered in seconds; 0 before any distance. */
    fun getPace(km: Double, seconds: Int): Int = if (km <= 0.0) 0 else (seconds / km).toInt()

    /** Average stride in centimetres from kilometres and steps; 0 without steps. */
    fun getStride(km: Double, steps: Int): Int = if (steps <= 0) 0 else (km * 100000 / steps).toInt()
}
