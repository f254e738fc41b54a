/*
 * One glucose reading pairing a time string with a float value.
 */
package com.jalmevik.dalletor.modules.health.bean

data class BloodGlucoseDetailBean(
    val time: String,
    val value: Float
)
