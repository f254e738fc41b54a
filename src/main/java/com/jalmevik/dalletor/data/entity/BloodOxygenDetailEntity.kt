package com.jalmevik.dalletor.data.entity

/**
 * 血氧 - 明细：time 取整到分钟
 * Table mtu_blood_oxygen_detail; the columns are the field names in snake case with a leading underscore.
 */
class BloodOxygenDetailEntity {
    var id: Int = 0
    var deviceId: String? = null
    /**
     * Readings taken within one minute end up with equal time values.
     */
    var time: Long = 0
    var value: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
