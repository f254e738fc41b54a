/*
 * Holds a read-only id, avatar and name, compared by value.
 */
package com.jalmevik.dalletor.bean

data class AccountInfo(
    val id: Int,
    val avatar: String,
    val name: String
)
