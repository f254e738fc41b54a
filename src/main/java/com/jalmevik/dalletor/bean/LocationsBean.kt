/*
 * Immutable record of one location entry: address, avatar URL, ids, latitude and longitude as
 * doubles, time text, name and step count.
 */
package com.jalmevik.dalletor.bean

data class LocationsBean(
    val address: String,
    val avatarUrl: String,
    val id: Int,
    val lat: Double,
    val lng: Double,
    val locationTime: String,
    val name: String,
    val userId: Int,
    val steps: Int
)
