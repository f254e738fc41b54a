package com.dalletor.lib.ui.bean

/**
 * 堆叠柱状图对象
 */
data class BarChartRichItem(
    /** 堆叠的值（从底部开始）*/
    var values: List<Item>,
    /**x轴的值*/
    var text: String,
    /**显示x轴的值*/
    var showText: Boolean = true,
) {
    /**
     * 单段
     */
    data class Item(
        /** 值*/
        var value: Float,
        /** 颜色*/
        var color: Int,
    )
}
