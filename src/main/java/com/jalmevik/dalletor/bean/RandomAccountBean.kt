/*
 * Holds an account string together with its password string as read-only values.
 */
package com.jalmevik.dalletor.bean

data class RandomAccountBean(
    val account: String,
    val password: String
)
