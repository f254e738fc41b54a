package com.jalmevik.dalletor.ui.home.entity

/**
 * Weekly weight change and average BMI, with a mutable detail list that starts empty.
 */
class WeightWeekBean {
    var weightDiff = 0f
    var avgBmi = 0f
    var details: MutableList<WeightDetailBean> = mutableListOf()
}
