/*
 * Mutable one-date sleep summary with per-stage minutes and begin/end time strings.
 */
package com.jalmevik.dalletor.modules.health.bean

class SleepDayBean {
    var deepMinute: Int = 0
    var reviveMinute: Int = 0
    var shallowMinute: Int = 0
    /**
     * Set independently; nothing here sums deep, revive and shallow minutes.
     */
    var totalMinute: Int = 0
    var date: String = ""
    var beginTime: String = ""
    var endTime: String = ""
    var details: List<SleepDayDetail> = emptyList()
}
