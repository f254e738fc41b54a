package com.jalmevik.dalletor.modules.health.bean

/**
 * Sleep over a range: per-day averages of the stage minutes, and one detail per day or month.
 */
class SleepBean {
    /**
     * Whole minutes; details starts as emptyList(), a shared read-only list.
     */
    var deepMinute = 0
    var shallowMinute = 0
    var reviveMinute = 0
    var details: List<SleepDetail> = emptyList()
}
