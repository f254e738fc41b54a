package com.jalmevik.dalletor.bean

/**
 * Describe: 登录方式
 */
data class SignInWayBean(var title: String = "", var srcId: Int = 0, var type: Int = 0)
