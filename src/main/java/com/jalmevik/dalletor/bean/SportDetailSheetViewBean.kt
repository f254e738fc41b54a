/*
 * Mutable detail-sheet values for one sport record, with both pace values kept as preformatted
 * strings.
 */
package com.jalmevik.dalletor.bean

data class SportDetailSheetViewBean(
    var distance: Double,//行程
    var sportTime: String,//运动时间
    var steps: Int,//步数
    var calorie: Int,//千卡
    var avgPace: String,
    var fastPace: String
)
