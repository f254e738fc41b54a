/*
 * A mutable holder for one altitude reading tagged with a sport id, where every field starts empty
 * or zero until it is assigned.
 */
package com.jalmevik.dalletor.data.entity

/**
 * 详情 - 高度
 */
class SportAltitudeDetailEntity {
    var id: String = ""
    var sportId: String = ""
    var duration: Int = 0 //持续时间
    var height: Int = 0 //高度
    var createTime: Long = 0 //创建时间
    override fun toString(): String {
        return "SportAltitudeDetailEntity(id='$id', sportId=$sportId, duration=$duration, height='$height', createTime=$createTime)"
    }


}
