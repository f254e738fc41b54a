package com.jalmevik.dalletor.data.entity

/**
 * 体重 - 明细：一次称重，height 为厘米
 * Table mtu_weight_detail; the columns are the field names in snake case with a leading underscore.
 */
class WeightDetailEntity {
    var id: Int = 0
    /**
     * The moment of this one weighing; one day can hold several of these rows.
     */
    var time: Long = 0
    var weight: Float = 0f
    var height: Int = 0
    var bmi: Float = 0f
    var updateTime: Long = 0
    var createTime: Long = 0
}
