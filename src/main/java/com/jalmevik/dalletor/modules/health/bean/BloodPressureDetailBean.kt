package com.jalmevik.dalletor.modules.health.bean

/**
 * One blood pressure point: a clock time, a date or a month number, with its high and low values.
 */
class BloodPressureDetailBean {
    /**
     * One time carries both values, so high and low stay paired.
     */
    var time = ""
    var high = 0
    var low = 0
}
