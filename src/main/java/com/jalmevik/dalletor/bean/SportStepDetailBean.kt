/*
 * One step sample pairing an integer time with an integer step count.
 */
package com.jalmevik.dalletor.bean

data class SportStepDetailBean(
    val time: Int,
    val step: Int
)
