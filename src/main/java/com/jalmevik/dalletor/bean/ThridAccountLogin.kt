package com.jalmevik.dalletor.bean

/**
 * 第三方登录用户信息
 */
data class ThridAccountLogin(
    var openId: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var sex: String = "0",
    var country: String = "",
    var province: String = "",
    var city: String = "",
    var email: String = "",
)
