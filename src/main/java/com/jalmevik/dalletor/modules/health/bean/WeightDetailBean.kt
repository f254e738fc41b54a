package com.jalmevik.dalletor.modules.health.bean

/**
 * One point of a weight chart: a date or a month number, and the weight.
 */
class WeightDetailBean {
    /**
     * weight is a Float starting at 0f; date is text and is not parsed here.
     */
    var weight = 0f
    var date = ""
}
