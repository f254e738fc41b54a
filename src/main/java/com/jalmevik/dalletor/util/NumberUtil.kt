package com.jalmevik.dalletor.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtil {
    /** v1 × v2 rounded half-up to [scale] places: 1.2345 km × 1000 to 2 places gives 1234.5. */
    fun multiply(v1: Number, v2: Number, scale: Int): Double {
        // Going through toString makes 0.1 exactly 0.1 rather than its binary value. The Double
        // returned may again be inexact.
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString()))
            .setScale(scale, RoundingMode.HALF_UP).toDouble()
    }
}
