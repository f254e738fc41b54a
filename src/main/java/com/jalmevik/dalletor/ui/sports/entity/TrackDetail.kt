/*
 * Immutably pairs one latitude/longitude point with an integer time value.
 */
package com.jalmevik.dalletor.ui.sports.entity

data class TrackDetail(
    val lat: Double,
    val lng: Double,
    val time: Int
)
