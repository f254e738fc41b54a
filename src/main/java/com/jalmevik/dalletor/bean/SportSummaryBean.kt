/*
 * Calorie and distance values for one integer type, plus last-record calorie, distance and date
 * string.
 */
package com.jalmevik.dalletor.bean

data class SportSummaryBean(
    val calorie: Double,
    val distance: Double,
    val lastCalorie: Double,
    val lastDate: String,
    val lastDistance: Double,
    val type: Int
)
