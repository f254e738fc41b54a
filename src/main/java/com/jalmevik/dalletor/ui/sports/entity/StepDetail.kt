/*
 * Immutably pairs a step count with an integer time value.
 */
package com.jalmevik.dalletor.ui.sports.entity

data class StepDetail(
    val step: Int,
    val time: Int
)
