package com.dalletor.lib.core.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic for health figures. Values go through their decimal text, so a Float such as
 * 0.1f counts as 0.1 and not as its binary neighbour; rounding is half-up (2.345 to 2 places gives
 * 2.35).
 */
object NumberUtil {

    /** 保留 [scale] 位小数，四舍五入 */
    fun reserveDecimal(value: Number, scale: Int): Double {
        // HALF_UP on the decimal value: 2.345 gives 2.35, -2.345 gives -2.35.
        return decimal(value).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }

    fun add(v1: Number, v2: Number): Double = decimal(v1).add(decimal(v2)).toDouble()

    /** Float in, Float out, so a Float field can take the difference of two Float readings. */
    fun subtract(v1: Float, v2: Float): Float = decimal(v1).subtract(decimal(v2)).toFloat()

    fun subtract(v1: Number, v2: Number): Double = decimal(v1).subtract(decimal(v2)).toDouble()

    /** v1 / v2 rounded to [scale] places; dividing by zero gives 0. */
    fun divide(v1: Number, v2: Number, scale: Int): Double {
        val divisor = decimal(v2)
        // signum, not equals, so 0.00 also counts as zero whatever its scale.
        if (divisor.signum() == 0) return 0.0
        return decimal(v1).divide(divisor, scale, RoundingMode.HALF_UP).toDouble()
    }

    /** 起始位补零：startFillZero(7, 2) = "07"; a longer number is kept whole. */
    fun startFillZero(value: Int, length: Int): String {
        return value.toString().padStart(length, '0')
    }

    private fun decimal(value: Number): BigDecimal {
        return when (value) {
            is BigDecimal -> value
            is Int, is Long, is Short, is Byte -> BigDecimal.valueOf(value.toLong())
            else -> {
                val d = value.toDouble()
                // NaN and infinity have no BigDecimal and would throw; they count as 0. A Float's
                // text is its shortest form, so 0.1f gives 0.1.
                if (d.isNaN() || d.isInfinite()) BigDecimal.ZERO else BigDecimal(value.toString())
            }
        }
    }
}
