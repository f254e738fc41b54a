package com.jalmevik.dalletor.modules.health.bean

/**
 * One ECG measurement: its row id, time in milliseconds, waveform points as comma-separated text
 * and the heart rate.
 */
class EcgBean {
    var id = 0
    /**
     * Milliseconds need a Long; an Int overflows after about 24.8 days.
     */
    var time = 0L
    var detail = ""
    var value = 0
}
