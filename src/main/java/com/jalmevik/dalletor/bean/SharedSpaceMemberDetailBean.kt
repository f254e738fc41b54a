/*
 * Holds one member's health readings and map coordinates, together with a Boolean func flag for
 * each of seven kinds of reading.
 */
package com.jalmevik.dalletor.bean

/**
 * Each reading is a plain number with no unit in the code; weight is a Float, lat and lng are
 * Doubles, and every other reading is an Int.
 */
data class SharedSpaceMemberDetailBean(
    val avatarUrl: String,
    val bloodOxygen: Int,
    val bloodPressureHigh: Int,
    val bloodPressureLow: Int,
    val calorie: Int,
    val distance: Int,
    val funcBloodOxygen: Boolean,
    val funcBloodPressure: Boolean,
    val funcHr: Boolean,
    val funcLocation: Boolean,
    val funcSleep: Boolean,
    val funcStep: Boolean,
    val funcWeight: Boolean,
    val hr: Int,
    val id: Int,
    val lat: Double,
    val lng: Double,
    val name: String,
    val sleepDuration: Int,
    val steps: Int,
    val userId: Int,
    val weight: Float
)
