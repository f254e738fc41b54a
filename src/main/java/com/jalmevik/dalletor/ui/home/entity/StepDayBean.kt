/*
 * Daily step target, steps, distance and calorie totals, with a mutable detail list that starts
 * empty.
 */
package com.jalmevik.dalletor.ui.home.entity

class StepDayBean {
    var stepsTarget = 0
    var steps = 0
    var distance = 0.0
    var calorie = 0.0
    var details: MutableList<StepDayDetail> = mutableListOf()
}
