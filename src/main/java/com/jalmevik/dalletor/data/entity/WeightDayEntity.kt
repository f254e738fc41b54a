package com.jalmevik.dalletor.data.entity

/**
 * 体重 - 天：当天最后一次称重，time 为当天 0 点
 * Table mtu_weight_day; the columns are the field names in snake case with a leading underscore.
 */
class WeightDayEntity {
    var id: Int = 0
    /**
     * The start of the day, so every weighing on one day maps to this same value.
     */
    var time: Long = 0
    var weight: Float = 0f
    var height: Int = 0
    var bmi: Float = 0f
    var updateTime: Long = 0
    var createTime: Long = 0
}
