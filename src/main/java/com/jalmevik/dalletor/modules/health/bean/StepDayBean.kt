/*
 * Mutable daily step summary: calories, distance, steps, target and details.
 */
package com.jalmevik.dalletor.modules.health.bean

class StepDayBean {
    var calorie: Double = 0.0
    var distance: Double = 0.0
    var steps: Int = 0
    var stepsTarget: Int = 0
    var details: List<StepDayDetail> = ArrayList<StepDayDetail>()
}
