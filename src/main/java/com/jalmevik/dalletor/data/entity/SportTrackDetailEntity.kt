/*
 * A mutable holder for one track point keyed by sport id, holding latitude and longitude as
 * doubles plus a float distance, all starting at zero.
 */
package com.jalmevik.dalletor.data.entity

/**
 * 详情 - 轨迹
 */
class SportTrackDetailEntity {
    var id: String = ""
    var sportId: String = ""
    var duration: Int = 0 //持续时间
    var distance: Float = 0f //距离
    var lat: Double = 0.0  //纬度
    var lng: Double = 0.0 //经度
    var createTime: Long = 0 //创建时间
    override fun toString(): String {
        return "SportTrackDetailEntity(id='$id', sportId=$sportId, duration=$duration,distance=$distance, lat='$lat', lng='$lng', createTime=$createTime)"
    }


}
