package com.jalmevik.dalletor.data.entity

/**
 * 步数 - 天：time 为当天 0 点
 * Table mtu_step_day; the columns are the field names in snake case with a leading underscore.
 */
class StepDayEntity {
    var id: Int = 0
    var deviceId: String? = null
    var time: Long = 0
    var steps: Int = 0
    var distance: Double = 0.0
    var calorie: Double = 0.0
    /**
     * Stored per day beside steps, in column _target_steps by the naming rule.
     */
    var targetSteps: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
