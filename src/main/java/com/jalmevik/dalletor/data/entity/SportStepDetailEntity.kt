/*
 * A mutable holder for one step-count reading keyed by sport id, whose fields stay empty or zero
 * until they are assigned.
 */
package com.jalmevik.dalletor.data.entity

/**
 * 详情 - 频率
 */
class SportStepDetailEntity {
    var id: String = ""
    var sportId: String = ""
    var duration: Int = 0  //持续时间
    var step: Int = 0 //步数
    var createTime: Long = 0 //创建时间
    override fun toString(): String {
        return "SportStepDetailEntity(id='$id', sportId=$sportId, duration=$duration, step='$step', createTime=$createTime)"
    }


}
