package com.dalletor.lib.ui.bean

/**
 * 折线图对象
 */
data class LineChartItem(
    /** 值*/
    var value: Float,
    /**x轴的值*/
    var text: String,
    /**显示x轴的值*/
    var showText: Boolean = true,
)
