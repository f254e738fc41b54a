package com.dalletor.lib.ui.bean

/**
 * 对象
 */
data class SleepChartItem(
    /** 时长*/
    var durationTime: Int,
    /**当前状态*/
     var status:Int
)
