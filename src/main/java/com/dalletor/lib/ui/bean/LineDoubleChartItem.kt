package com.dalletor.lib.ui.bean

/**
 * @title图表对象
 */
data class LineDoubleChartItem(
    /** 值*/
    var highValue: Float,

    var lowValue: Float,
    /**x轴的值*/
    var text: String,
    /**显示x轴的值*/
    var showText: Boolean = true,
)
