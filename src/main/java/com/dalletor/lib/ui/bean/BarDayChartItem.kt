package com.dalletor.lib.ui.bean

/**
 * 日柱状图对象
 */
data class BarDayChartItem(
    /** 时间 "HH:mm"*/
    var time: String,
    /** 值*/
    var value: Float,
)
