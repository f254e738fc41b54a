/*
 * Read-only avatar, id and nickname, compared by value through data class equality.
 */
package com.jalmevik.dalletor.bean

data class Author(
    val avatar: String,
    val id: Int,
    val nickname: String
)
