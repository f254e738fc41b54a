package com.jalmevik.dalletor.data.entity

/**
 * 血氧 - 月
 * Table mtu_blood_oxygen_month; the columns are the field names in snake case with a leading underscore.
 */
class BloodOxygenMonthEntity {
    var id: Int = 0
    /**
     * Nullable with a null default, and stored in column _device_id by the naming rule.
     */
    var deviceId: String? = null
    var year: Int = 0
    var month: Int = 0
    var maxValue: Int = 0
    var minValue: Int = 0
    var avgValue: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
