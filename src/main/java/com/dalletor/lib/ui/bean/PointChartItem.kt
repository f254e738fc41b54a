package com.dalletor.lib.ui.bean

/**
 * 对象
 */
data class PointChartItem(
    /** 值*/
    var value: Float,
    /**x轴的值*/
    var text: String,
    /**显示x轴的值*/
    var showText: Boolean = true,
)
