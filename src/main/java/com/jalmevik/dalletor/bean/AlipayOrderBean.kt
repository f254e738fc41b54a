package com.jalmevik.dalletor.bean

/**
 * @param info 支付信息
 */
data class AlipayOrderBean(val info: String, val type: Int)
