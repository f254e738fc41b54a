/*
 * Carries the same user fields as EmailBean except the init flag, each mutable and defaulting to
 * an empty string or zero.
 */
package com.jalmevik.dalletor.layer.register

data class RegisterBean(
    var account: String = "",
    var avatar: String = "",
    var birthday: String = "",
    var email: String = "",
    var height: Int = 0,
    var id: Int = 0,
    var nickname: String = "",
    var phone: String = "",
    var sex: Int = 0,
    var token: String = "",
    var weight: Int = 0
)
