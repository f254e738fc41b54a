package com.jalmevik.dalletor.modules.health.bean

/**
 * Blood pressure over a day or a range: averages and extremes of the high (systolic) and low
 * (diastolic) values, and the points of the chart.
 */
class BloodPressureBean {
    /**
     * Whole numbers, each 0 until set; details starts as an empty list.
     */
    var avgHigh = 0
    var avgLow = 0
    var maxHigh = 0
    var minHigh = 0
    var maxLow = 0
    var minLow = 0
    var details: List<BloodPressureDetailBean> = ArrayList<BloodPressureDetailBean>()
}
