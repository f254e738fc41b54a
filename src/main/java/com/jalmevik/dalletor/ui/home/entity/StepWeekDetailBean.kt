package com.jalmevik.dalletor.ui.home.entity

/**
 * One step count tied to a time, defaulting to an empty time and zero steps.
 */
class StepWeekDetailBean {
    var time = ""
    var steps = 0
}
