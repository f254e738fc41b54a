/*
 * One track point pairing an integer time with double latitude and longitude.
 */
package com.jalmevik.dalletor.bean

data class SportTrackDetailBean(
    val time: Int,
    val lat: Double,
    val lng: Double
)
