package com.jalmevik.dalletor.data.entity

/**
 * 心电 - 天
 * Table mtu_ecg_day; the columns are the field names in snake case with a leading underscore.
 */
class EcgDayEntity {
    var id: Int = 0
    /**
     * This defaults to an empty string, not null as in most other entities here.
     */
    var deviceId: String = ""
    var date: String = ""
    var time: Long = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
