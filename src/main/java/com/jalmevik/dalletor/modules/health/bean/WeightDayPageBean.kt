/*
 * Groups one date's weight detail entries with their average weight and a boolean show flag.
 */
package com.jalmevik.dalletor.modules.health.bean

data class WeightDayPageBean(var date: String = "", var avgWeight: Float,
                             var isShow: Boolean = false,
                             var details: MutableList<WeightDayDetail>)
