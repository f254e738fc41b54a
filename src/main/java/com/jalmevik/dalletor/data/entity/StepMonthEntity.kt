package com.jalmevik.dalletor.data.entity

/**
 * 步数 - 月：总数和按有数据天数的日均
 * Table mtu_step_month; the columns are the field names in snake case with a leading underscore.
 */
class StepMonthEntity {
    var id: Int = 0
    var deviceId: String? = null
    var year: Int = 0
    var month: Int = 0
    var totalSteps: Int = 0
    /**
     * This is divided by the days with data: 30000 steps over 3 such days gives 10000.
     */
    var avgSteps: Int = 0
    var totalDistance: Double = 0.0
    var avgDistance: Double = 0.0
    var totalCalorie: Double = 0.0
    var avgCalorie: Double = 0.0
    var updateTime: Long = 0
    var createTime: Long = 0
}
