package com.jalmevik.dalletor.modules.health.bean

/**
 * One sleep stage of a night: status 1 deep, 2 light, 3 awake; times as "yyyy-MM-dd HH:mm:ss"
 * text, durationTime in minutes.
 */
class SleepDayDetail {
    /**
     * Text times must be parsed before any arithmetic; durationTime is already in minutes.
     */
    var time = ""
    var endTime = ""
    var status = 0
    var durationTime = 0
}
