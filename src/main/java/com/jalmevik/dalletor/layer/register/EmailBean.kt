/*
 * Holds a user's account, profile and token fields; every property is a mutable var with a
 * default, so Kotlin also generates a no-argument constructor.
 */
package com.jalmevik.dalletor.layer.register

data class EmailBean(
    var account: String = "",
    var avatar: String = "",
    var email: String = "",
    var height: Int = 0,
    var id: Int = 0,
    var init: Boolean = false,
    var nickname: String = "",
    var phone: String = "",
    var sex: Int = 0,
    var token: String = "",
    var weight: Int = 0,
    var birthday: String = ""
)
