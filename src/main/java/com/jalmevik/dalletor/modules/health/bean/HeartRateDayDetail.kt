package com.jalmevik.dalletor.modules.health.bean

/**
 * One heart-rate reading of a day; time is its clock time as text.
 */
class HeartRateDayDetail {
    /**
     * time is kept as text and not parsed here; hr starts at 0.
     */
    var time = ""
    var hr = 0
}
