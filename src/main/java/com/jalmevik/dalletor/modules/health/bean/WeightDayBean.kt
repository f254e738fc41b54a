package com.jalmevik.dalletor.modules.health.bean

import com.jalmevik.dalletor.data.entity.WeightDetailEntity

/**
 * A day of weight: the day's weight and bmi, the change against the last weighing before the day,
 * and the weighings of the day, newest first.
 */
class WeightDayBean {
    var time = ""
    var weight = 0f
    var bmi = 0f
    /**
     * weight, bmi and the change are Floats; all start at 0f, and details starts empty.
     */
    var yesterdayDiffWeight = 0f
    var details: List<WeightDetailEntity> = ArrayList<WeightDetailEntity>()
}
