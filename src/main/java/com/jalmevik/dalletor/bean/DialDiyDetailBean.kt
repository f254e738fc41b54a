/*
 * Immutable record for one dial, with its author, image and file URLs, counts and flags.
 */
package com.jalmevik.dalletor.bean

/**
 * Being a data class, it gets equals, hashCode and copy generated over all seventeen constructor
 * properties.
 */
data class DialDiyDetailBean(
    val author: AuthorX,
    val bgImgUrl: String,
    val causeRejection: String,
    val dialId: Int,
    val fileUrl: String,
    val id: Int,
    val imgUrl: String,
    val installNumber: Int,
    val introduce: String,
    val name: String,
    val readNumber: Int,
    val status: Int,
    val time: String,
    val typeName: String,
    val like: Boolean,
    val likeNumber: Int,
    val support: Boolean
)
