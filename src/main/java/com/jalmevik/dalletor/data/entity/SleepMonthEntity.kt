package com.jalmevik.dalletor.data.entity

/**
 * 睡眠 - 月：各阶段总分钟数和日均
 * Table mtu_sleep_month; the columns are the field names in snake case with a leading underscore.
 */
class SleepMonthEntity {
    var id: Int = 0
    var deviceId: String? = null
    var year: Int = 0
    var month: Int = 0
    var avgDeepSleep: Int = 0
    var avgLightSleep: Int = 0
    var avgWakeUpSleep: Int = 0
    /**
     * Column _total_deep_sleep holds minutes; 600 over a 5-day divisor gives avgDeepSleep 120.
     */
    var totalDeepSleep: Int = 0
    var totalLightSleep: Int = 0
    var totalWakeUpSleep: Int = 0
    var uploaded: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
