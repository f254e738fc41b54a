/*
 * Per-date record of deep, revive and shallow sleep minutes.
 */
package com.jalmevik.dalletor.modules.health.bean

class SleepDetail {
    var deepMinute: Int = 0
    var reviveMinute: Int = 0
    var shallowMinute: Int = 0
    var date: String = ""
}
