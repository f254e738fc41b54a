/*
 * Holds one DialDiyInfoBean entry: id, name, nickname, avatar and image URL.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DialDiyInfoBeanItem(
    val avatar: String,
    val id: Int,
    val imgUrl: String,
    val name: String,
    val nickname: String
)
