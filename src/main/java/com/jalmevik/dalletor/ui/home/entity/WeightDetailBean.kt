package com.jalmevik.dalletor.ui.home.entity

/**
 * One weight value for a date, defaulting to zero weight and an empty date.
 */
class WeightDetailBean {
    var weight = 0f
    var date = ""
}
