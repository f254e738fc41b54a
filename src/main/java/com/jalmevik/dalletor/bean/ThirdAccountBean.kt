/*
 * Account bindings: an email string plus one AccountInfo each for wechat, qq, apple, google and
 * facebook.
 */
package com.jalmevik.dalletor.bean

data class ThirdAccountBean(
    val email: String,
    val wechat: AccountInfo,
    val qq: AccountInfo,
    val apple: AccountInfo,
    val google: AccountInfo,
    val facebook: AccountInfo
)
