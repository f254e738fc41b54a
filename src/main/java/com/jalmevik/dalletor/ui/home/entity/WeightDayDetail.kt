package com.jalmevik.dalletor.ui.home.entity

/**
 * Data class for one weight record holding an id, a time and a weight; every field can be
 * reassigned.
 */
data class WeightDayDetail(
    var id: Int,
    var time: String,
    var weight: Float
)
