/*
 * A mutable holder for one pace reading that keeps distance and pace as integers, with all fields
 * defaulting to empty or zero.
 */
package com.jalmevik.dalletor.data.entity

/**
 * 详情 - 配速
 */
class SportPaceDetailEntity {
    var id: String = ""
    var sportId: String = ""
    var duration: Int = 0 //持续时间
    var dis: Int = 0  //距离
    var pace: Int = 0  //配速
    var createTime: Long = 0 //创建时间
    override fun toString(): String {
        return "SportPaceDetailEntity(id='$id', sportId=$sportId, duration=$duration, dis='$dis', pace=$pace, createTime=$createTime)"
    }


}
