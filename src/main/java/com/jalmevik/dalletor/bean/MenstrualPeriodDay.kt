/*
 * Holds a day number, an integer type code and a flag marking today.
 */
package com.jalmevik.dalletor.bean

data class MenstrualPeriodDay(
    val day: Int,
    val type: Int,
    val today: Boolean
)
