/*
 * Mutable holder for average BMI, a weight difference and weight detail entries.
 */
package com.jalmevik.dalletor.modules.health.bean

class WeightWeekBean {
    var avgBmi = 0f
    var weightDiff = 0f
    var details: MutableList<WeightDetailBean> = ArrayList<WeightDetailBean>()
}
