/*
 * Mutable daily heart-rate summary; numbers default to zero, details to empty.
 */
package com.jalmevik.dalletor.modules.health.bean

class HeartRateDayBean {
    var avgHr: Int = 0
    var maxHr: Int = 0
    var minHr: Int = 0
    var details: List<HeartRateDayDetail> = ArrayList<HeartRateDayDetail>()
}
