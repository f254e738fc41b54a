package com.jalmevik.dalletor.data.entity

/**
 * 运动 - 实时明细：每条只填本次采到的值
 * Table mtu_sport_detail; the columns are the field names in snake case with a leading underscore.
 */
class SportDetailEntity {
    var id: String = ""
    var sportId: String = ""
    var time: Long = 0
    var distance: Double = 0.0
    /**
     * Fields not sampled in a row keep 0 or 0.0, so a zero there means no reading.
     */
    var pace: Int = 0
    var hr: Int = 0
    var cadence: Int = 0
    var lat: Double = 0.0
    var lng: Double = 0.0
    var updateTime: Long = 0
    var createTime: Long = 0
}
