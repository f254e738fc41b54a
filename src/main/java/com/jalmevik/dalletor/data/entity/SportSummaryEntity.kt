package com.jalmevik.dalletor.data.entity

/**
 * 运动 - 按运动模式的汇总
 * Table mtu_sport_summary; the columns are the field names in snake case with a leading underscore.
 */
class SportSummaryEntity {
    var id: String = ""
    /**
     * The sport mode that the distance and calorie sums belong to; column _model.
     */
    var model: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0
    var updateTime: Long = 0
    var createTime: Long = 0
}
