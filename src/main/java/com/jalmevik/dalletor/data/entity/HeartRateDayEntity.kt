package com.jalmevik.dalletor.data.entity

/**
 * 心率 - 天：time 为当天 0 点，totalHr/totalNumber 供月均值加权
 * Table mtu_heart_rate_day; the columns are the field names in snake case with a leading underscore.
 */
class HeartRateDayEntity {
    var id: Int = 0
    var deviceId: String? = null
    var time: Long = 0
    var maxHr: Int = 0
    var avgHr: Int = 0
    var minHr: Int = 0
    /**
     * The month average is the sum of totalHr over the sum of totalNumber: 700/10 and 1800/20 give
     * 2500/30, about 83, not 80.
     */
    var totalHr: Int = 0
    var totalNumber: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
