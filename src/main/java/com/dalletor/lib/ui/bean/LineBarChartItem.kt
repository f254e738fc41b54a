package com.dalletor.lib.ui.bean

/**
 * 线性条形图对象
 */
data class LineBarChartItem(
    /** 颜色*/
    var color: Int,
    /**文本*/
    var text: String,
    /**显示文本*/
    var showText: Boolean = true,
    /**是否选中（显示三角形）*/
    var checked: Boolean = false,
)
