package com.jalmevik.dalletor.modules.health.bean

/**
 * One point of a week, month or year step chart: a date, or a month number in a year.
 */
class StepWeekDetailBean {
    /**
     * time holds either a date or a bare month number, so read it by chart type.
     */
    var time = ""
    var steps = 0
}
