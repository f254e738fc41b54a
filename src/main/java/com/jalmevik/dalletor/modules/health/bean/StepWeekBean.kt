/*
 * Mutable holder for a week's step totals, daily average, calories and detail entries.
 */
package com.jalmevik.dalletor.modules.health.bean

class StepWeekBean {
    var avgSteps = 0//日均步数
    var totalDistance = 0.0//总距离
    var totalSteps = 0//总步数
    var totalCalorie = 0.0//千卡
    var details: MutableList<StepWeekDetailBean> = ArrayList<StepWeekDetailBean>()
}
