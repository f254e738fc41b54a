package com.jalmevik.dalletor.data.entity

/**
 * 血压 - 月
 * Table mtu_blood_pressure_month; the columns are the field names in snake case with a leading underscore.
 */
class BloodPressureMonthEntity {
    var id: Int = 0
    var deviceId: String? = null
    /**
     * Year and month take the place of a midnight time; their columns are _year and _month.
     */
    var year: Int = 0
    var month: Int = 0
    var maxHighValue: Int = 0
    var minHighValue: Int = 0
    var avgHighValue: Int = 0
    var maxLowValue: Int = 0
    var minLowValue: Int = 0
    var avgLowValue: Int = 0
    var updateTime: Long = 0
    var createTime: Long = 0
}
