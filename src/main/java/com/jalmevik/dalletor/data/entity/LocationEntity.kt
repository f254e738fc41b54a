package com.jalmevik.dalletor.data.entity

/**
 * 位置
 * Table mtu_location; the columns are the field names in snake case with a leading underscore.
 */
class LocationEntity {
    /**
     * Column _id by the naming rule, an Int defaulting to 0.
     */
    var id: Int = 0
}
