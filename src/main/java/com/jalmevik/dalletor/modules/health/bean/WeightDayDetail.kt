/*
 * Data class pairing a record id and time string with one weight value.
 */
package com.jalmevik.dalletor.modules.health.bean

data class WeightDayDetail(var id: Int, var time: String, var weight: Float)
