/*
 * Immutable pairing of an avatar string and a name, compared by value.
 */
package com.jalmevik.dalletor.bean

data class Wechat(
    val avatar: String,

    val name: String
)
