/*
 * Holds nine immutable properties, and data-class equality and copy() cover every one of them.
 */
package com.jalmevik.dalletor.bean

data class EbookDetailBean(
    val imgUrl: String,
    val author: String,
    val fileSize: String,
    val fileLength: Long,
    val fileUrl: String,
    val id: Int,
    val intro: String,
    val name: String,
    val updateTime: String
)
