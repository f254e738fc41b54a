package com.jalmevik.dalletor.data.entity

/**
 * 睡眠 - 明细：status 1-深睡 2-浅睡 3-清醒，duration 为分钟；date 为所属睡眠日
 * Table mtu_sleep_detail; the columns are the field names in snake case with a leading underscore.
 */
class SleepDetailEntity {
    var id: Int = 0
    var deviceId: String? = null
    var date: String = ""
    var time: Long = 0
    var status: Int = 0
    /**
     * A 45-minute light phase is stored as status 2 with duration 45.
     */
    var duration: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
