package com.jalmevik.dalletor.data.entity

/**
 * 血氧 - 天：time 为当天 0 点
 * Table mtu_blood_oxygen_day; the columns are the field names in snake case with a leading underscore.
 */
class BloodOxygenDayEntity {
    var id: Int = 0
    var deviceId: String? = null
    /**
     * Any two timestamps from the same day give this same midnight value.
     */
    var time: Long = 0
    var maxValue: Int = 0
    var minValue: Int = 0
    var avgValue: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
