package com.jalmevik.dalletor.modules.health.bean

/**
 * Blood oxygen over a day or a range: average, maximum and minimum, and the points of the chart.
 */
class BloodOxygenBean {
    /**
     * Whole numbers starting at 0; details starts as an empty list.
     */
    var avgValue = 0
    var maxValue = 0
    var minValue = 0
    var details: List<BloodOxygenDetailBean> = ArrayList<BloodOxygenDetailBean>()
}
