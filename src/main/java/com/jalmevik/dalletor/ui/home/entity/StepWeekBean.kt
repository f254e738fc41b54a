package com.jalmevik.dalletor.ui.home.entity

/**
 * Weekly step, distance and calorie totals and average steps, with a mutable detail list that
 * starts empty.
 */
class StepWeekBean {
    var totalCalorie = 0.0
    var totalDistance = 0.0
    var totalSteps = 0
    var avgSteps = 0
    var details: MutableList<StepWeekDetailBean> = mutableListOf()
}
