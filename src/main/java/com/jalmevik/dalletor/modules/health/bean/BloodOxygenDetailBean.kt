package com.jalmevik.dalletor.modules.health.bean

/**
 * One blood oxygen point: a clock time, a date or a month number, and its value.
 */
class BloodOxygenDetailBean {
    /**
     * time is display text and is not parsed here; value starts at 0.
     */
    var time = ""
    var value = 0
}
