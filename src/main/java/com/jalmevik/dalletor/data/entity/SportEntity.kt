package com.jalmevik.dalletor.data.entity

/**
 * One sport record; the detail entities point back to it through their sportId.
 */
class SportEntity {
    var id: String = "" //运动 id
    var type: Int = 0 // 运动类型
    var model: Int = 0 //运动模式
    var deviceId: String = "" //设备 id
    var beginTime: Long = 0 //开始时间
    var endTime: Long = 0 //结束时间
    var distance: Double = 0.0 //距离
    var calorie: Double = 0.0 //热量
    var sportTime: Int = 0 //运动时间
    var avgPace: Int = 0 //平均配速
    var fastPace: Int = 0 //最快配速
    var avgStride: Int = 0 //平均步幅
    var avgCadence: Int = 0 //平均频率
    var fastCadence: Int = 0 //最快频率
    var steps: Int = 0 //步数
    /**
     * Stored as Int, not Boolean; the code does not fix which values mean uploaded.
     */
    var uploaded: Int = 0 //是否上传过
    var status: Int = 0 //运动状态
    var updateTime: Long = 0 //更新时间
    var createTime: Long = 0 //创建时间
    /**
     * Defaults to -1 rather than 0, so an unset source is distinct from source type 0.
     */
    var sourceType: Int = -1 // 运动来源

    /**
     * sourceType is left out of this string, so logs never show it.
     */
    override fun toString(): String {
        return "SportEntity(id='$id', type=$type, model=$model, deviceId='$deviceId', beginTime=$beginTime, endTime=$endTime, distance=$distance, calorie=$calorie, sportTime=$sportTime, avgPace=$avgPace, fastPace=$fastPace, avgStride=$avgStride, avgCadence=$avgCadence, fastCadence=$fastCadence, steps=$steps, uploaded=$uploaded, status=$status, updateTime=$updateTime, createTime=$createTime)"
    }


}
