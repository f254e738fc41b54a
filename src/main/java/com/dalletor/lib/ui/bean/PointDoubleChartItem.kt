package com.dalletor.lib.ui.bean

/**
 * 对象
 */
data class PointDoubleChartItem(
    /** 值*/
    var highValue: Float,

    var lowValue: Float,
    /**x轴的值*/
    var text: String,
    /**显示x轴的值*/
    var showText: Boolean = true,
)
