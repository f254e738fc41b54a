/*
 * Same fields as Author plus a follow flag; the two types never compare equal.
 */
package com.jalmevik.dalletor.bean

data class AuthorX(
    val avatar: String,
    val id: Int,
    val nickname: String,
    val follow: Boolean
)
