/*
 * Holds one released dial entry as immutable, non-null values: its author, image and file URLs,
 * install and read counts, status and rejection cause.
 */
package com.jalmevik.dalletor.bean

data class ReleaseDialDiyBean(
    val author: Author,
    val bgImgUrl: String,
    val causeRejection: String,
    val fileUrl: String,
    val id: Int,
    val imgUrl: String,
    val installNumber: Int,
    val introduce: String,
    val name: String,
    val readNumber: Int,
    val status: Int,
    val time: String,
    val typeName: String
)
