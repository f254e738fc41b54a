package com.jalmevik.dalletor.data.entity

/**
 * 心电 - 明细：hrDetail 为逗号分隔的波形点
 * Table mtu_ecg_detail; the columns are the field names in snake case with a leading underscore.
 */
class EcgDetailEntity {
    var id: Int = 0
    var deviceId: String = ""
    var date: String = ""
    var time: Long = 0
    /**
     * This defaults to empty, and splitting "" by comma yields one empty element, not zero points.
     */
    var hrDetail: String = ""
    var hr: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
