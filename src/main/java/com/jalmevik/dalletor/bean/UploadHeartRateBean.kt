package com.jalmevik.dalletor.bean

/**
 * 某一天上传所有心率记录
 */
data class UploadHeartRateBean(
    var date: String = "",
    var details: String = ""
)
