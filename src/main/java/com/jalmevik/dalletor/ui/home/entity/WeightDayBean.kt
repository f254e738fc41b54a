package com.jalmevik.dalletor.ui.home.entity

/**
 * One day's weight reading with BMI and the change from yesterday, all zero by default.
 */
class WeightDayBean {
    var time = ""
    var weight = 0f
    var bmi = 0f
    var yesterdayDiffWeight = 0f
}
