package com.jalmevik.dalletor.data.entity

/**
 * 心率 - 明细
 * Table mtu_heart_rate_detail; the columns are the field names in snake case with a leading underscore.
 */
class HeartRateDetailEntity {
    var id: Int = 0
    /**
     * Nullable, defaulting to null, and stored in column _device_id.
     */
    var deviceId: String? = null
    var time: Long = 0
    var hr: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
