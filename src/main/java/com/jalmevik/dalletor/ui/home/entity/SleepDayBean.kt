/*
 * One day's sleep summary: begin and end times, minute totals per stage and detail entries, all
 * starting empty or zero.
 */
package com.jalmevik.dalletor.ui.home.entity

class SleepDayBean {
    var date = ""
    var beginTime = ""
    var endTime = ""
    var totalMinute = 0
    var deepMinute = 0
    var shallowMinute = 0
    var reviveMinute = 0
    var details: List<SleepDayDetail> = emptyList()
}
