package com.jalmevik.dalletor.data.entity

/**
 * 体重 - 月：按天记录的平均值
 * Table mtu_weight_month; the columns are the field names in snake case with a leading underscore.
 */
class WeightMonthEntity {
    var id: Int = 0
    var year: Int = 0
    /**
     * With year, this names the month; avgWeight averages that month's day rows.
     */
    var month: Int = 0
    var avgWeight: Float = 0f
    var bmi: Float = 0f
    var updateTime: Long = 0
    var createTime: Long = 0
}
