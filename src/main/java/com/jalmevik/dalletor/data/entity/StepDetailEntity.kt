package com.jalmevik.dalletor.data.entity

/**
 * 步数 - 明细：一条手表记录的步数、距离和热量
 * Table mtu_step_detail; the columns are the field names in snake case with a leading underscore.
 */
class StepDetailEntity {
    var id: Int = 0
    var deviceId: String? = null
    var time: Long = 0
    /**
     * Columns _steps, _distance and _calorie; the Double fields default to 0.0.
     */
    var steps: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0
    var updateTime: Long = 0
    var createTime: Long = 0
}
