/*
 * Holds one sports session: its begin and end times, totals, averages and fastest pace, stride and
 * step-frequency figures, plus its list of SportDetailEntity records.
 */
package com.jalmevik.dalletor.ui.sports.entity

import com.jalmevik.dalletor.data.entity.SportDetailEntity

/**
 * Every property is var, so holders can change values after construction; equality compares all
 * fields, including details.
 */
data class SportsDetailItem(

    var id: String,
    var type: Int,
    var beginTime: String,
    var endTime: String,
    var sportTime: Int,
    var step: Int,
    var calorie: Double,
    var distance: Double,

    var speed: Double,
    /**
     * 步频
     */
    var stepFrequency: Int,
    /**
     * 快速步频
     */
    var fastStepFrequency: Int,
    /**
     * 平均配速
     */
    var avgPace: Int,
    /**
     * 最快配速
     */
    var fastPace: Int,
    /**
     * 平均步幅
     */
    var avgStride: Int,
    /**
     * 最快步幅
     */
    var fastStride: Int,

    var details: List<SportDetailEntity>

)
