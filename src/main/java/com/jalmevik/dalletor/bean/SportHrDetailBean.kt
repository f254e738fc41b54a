/*
 * One heart-rate sample pairing an integer time with an integer hr value.
 */
package com.jalmevik.dalletor.bean

data class SportHrDetailBean(
    val time: Int,
    val hr: Int
)
