package com.jalmevik.dalletor.data.entity

/**
 * 运动记录
 * Table mtu_sport_record; the columns are the field names in snake case with a leading underscore.
 */
class SportRecordEntity {
    /**
     * String key defaulting to empty, unlike the Int ids of the daily tables.
     */
    var id: String = ""
}
