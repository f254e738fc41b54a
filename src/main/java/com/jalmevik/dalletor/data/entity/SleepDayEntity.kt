package com.jalmevik.dalletor.data.entity

/**
 * 睡眠 - 天：各阶段分钟数
 * Table mtu_sleep_day; the columns are the field names in snake case with a leading underscore.
 */
class SleepDayEntity {
    var id: Int = 0
    var deviceId: String? = null
    var date: String = ""
    var beginTime: Long = 0
    var endTime: Long = 0
    /**
     * Stage fields count minutes, so 1 h 30 min of deep sleep is stored as 90.
     */
    var deepSleep: Int = 0
    var lightSleep: Int = 0
    var wakeUpSleep: Int = 0
    var totalTime: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
