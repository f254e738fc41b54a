/*
 * Read-only payment order fields, all required at construction, compared by value.
 */
package com.jalmevik.dalletor.bean

data class WechatPayOrderBean(
    val payOrderNumber: String,
    val nonceStr: String,
    val timestamp: Int,
    val sign: String,
    val type: Int,
)
