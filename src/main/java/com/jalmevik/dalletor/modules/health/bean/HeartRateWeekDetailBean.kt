/*
 * One dated heart-rate entry; min, max and average default zero.
 */
package com.jalmevik.dalletor.modules.health.bean

class HeartRateWeekDetailBean {
    var date: String = ""
    var minHr: Int = 0
    var maxHr: Int = 0
    var avgHr: Int = 0
}
