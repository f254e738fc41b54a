/*
 * One step count tied to a time, defaulting to an empty time and zero steps.
 */
package com.jalmevik.dalletor.ui.home.entity

class StepDayDetail {
    var time = ""
    var steps = 0
}
