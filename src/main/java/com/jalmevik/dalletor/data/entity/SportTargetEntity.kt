package com.jalmevik.dalletor.data.entity

/**
 * 运动目标
 */
class SportTargetEntity {
    /**
     * Unlike the other entities, the id here is an Int with default 0.
     */
    var id: Int = 0
    var type: Int = 0 // 运动类型
    var useTargetType: Int = 0 //目标类型
    var stepsTarget: Int = 0 //设置的目标步数
    var calorieTarget: Int = 0 //设置的目标热量
    var distanceTarget: Int = 0 //设置的目标里程
}
