/*
 * Groups one Exercise, a read-only list of Ranking, a check-in flag and countryCode.
 */
package com.jalmevik.dalletor.bean

data class HomeInfoBean(
    val exercise: Exercise,
    val rankings: List<Ranking>,
    val showCheckInView: Boolean,
    val countryCode: String
)
