/*
 * One pace point pairing an integer distance with an integer time.
 */
package com.jalmevik.dalletor.bean

data class SportPaceDetailBean(
    val dis: Int,
    val time: Int
)
