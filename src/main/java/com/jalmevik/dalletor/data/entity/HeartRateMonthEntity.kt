package com.jalmevik.dalletor.data.entity

/**
 * 心率 - 月
 * Table mtu_heart_rate_month; the columns are the field names in snake case with a leading underscore.
 */
class HeartRateMonthEntity {
    var id: Int = 0
    var deviceId: String? = null
    var year: Int = 0
    var month: Int = 0
    var maxHr: Int = 0
    var avgHr: Int = 0
    var minHr: Int = 0
    /**
     * totalHr divided by totalNumber gives the weighted average, for example 2500 / 30 is about
     * 83.
     */
    var totalHr: Int = 0
    var totalNumber: Int = 0
    var uploaded: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
