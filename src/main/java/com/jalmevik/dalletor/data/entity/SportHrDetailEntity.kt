/*
 * A mutable holder for one heart-rate reading keyed by sport id, with each field defaulting to
 * empty or zero.
 */
package com.jalmevik.dalletor.data.entity

/**
 * 详情 - 心率
 */
class SportHrDetailEntity {
    var id: String = ""
    var sportId: String = ""
    var duration: Int = 0  //持续时间
    var hr: Int = 0 //心率
    var createTime: Long = 0 //创建时间
    override fun toString(): String {
        return "SportHrDetailEntity(id='$id', sportId=$sportId, duration=$duration, hr='$hr', createTime=$createTime)"
    }


}
