package com.jalmevik.dalletor.bean

/**
 * 上传图片Bean
 */
data class UploadImgBean(
    val createTime: String,
    val height: Int,
    val high: String,
    val id: Int,
    val medium: String,
    val original: String,
    val size: Int,
    val small: String,
    val type: Int,
    val updateTime: String,
    val userId: Int,
    val width: Int
)
