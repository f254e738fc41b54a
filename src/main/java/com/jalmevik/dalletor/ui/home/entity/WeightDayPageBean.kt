package com.jalmevik.dalletor.ui.home.entity

/**
 * Weight records grouped under a date with their average; isShow starts false, while avgWeight and
 * details must be supplied.
 */
data class WeightDayPageBean(
    var date: String = "",
    var avgWeight: Float,
    var isShow: Boolean = false,
    var details: MutableList<WeightDayDetail>
)
