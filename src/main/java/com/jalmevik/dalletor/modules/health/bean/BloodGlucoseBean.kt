/*
 * Immutable glucose summary: average, minimum, maximum, plus timed readings.
 */
package com.jalmevik.dalletor.modules.health.bean

data class BloodGlucoseBean(
    val avgValue: Float,
    val details: List<BloodGlucoseDetailBean>,
    val maxValue: Float,
    val minValue: Float
)
