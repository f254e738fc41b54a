package com.dalletor.lib.core.util

object HealthUtil {
    /**
     * BMI = weight (kg) / height (m)², one decimal: 70 kg at 1.75 m gives 22.9. A height of zero
     * or less gives 0.
     */
    fun getBMI(weight: Float, height: Float): Float {
        if (height <= 0f) return 0f
        // Height squared is rounded to 4 places first: 1.75² = 3.0625; 70 / 3.0625 = 22.857,
        // giving 22.9.
        return NumberUtil.divide(weight, NumberUtil.reserveDecimal(height * height, 4), 1).toFloat()
    }
}
