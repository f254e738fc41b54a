/*
 * Mutable weekly heart-rate summary whose details list holds dated HeartRateWeekDetailBean
 * entries.
 */
package com.jalmevik.dalletor.modules.health.bean

class HeartRateWeekBean {
    var avgHr: Int = 0
    var maxHr: Int = 0
    var minHr: Int = 0
    var details: List<HeartRateWeekDetailBean> = ArrayList<HeartRateWeekDetailBean>()
}
