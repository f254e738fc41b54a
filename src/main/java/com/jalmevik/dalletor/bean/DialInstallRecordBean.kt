/*
 * Immutable record linking a dial id and its own id to an image URL string.
 */
package com.jalmevik.dalletor.bean

data class DialInstallRecordBean(
    val dialId: Int,
    val id: Int,
    val imgUrl: String
)
