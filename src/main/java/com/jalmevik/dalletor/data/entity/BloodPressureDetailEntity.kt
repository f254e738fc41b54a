package com.jalmevik.dalletor.data.entity

/**
 * 血压 - 明细：time 取整到分钟
 * Table mtu_blood_pressure_detail; the columns are the field names in snake case with a leading underscore.
 */
class BloodPressureDetailEntity {
    var id: Int = 0
    var deviceId: String? = null
    /**
     * Two readings taken in the same minute carry the same time value.
     */
    var time: Long = 0
    var highValue: Int = 0
    var lowValue: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
