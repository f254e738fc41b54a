package com.jalmevik.dalletor.bean

/**
 *    Desc   : 多语言bean类
 */
data class LanguageTypeBean(
    val type: Int,
    val name: String
)
