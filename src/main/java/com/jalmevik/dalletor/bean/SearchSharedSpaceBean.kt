/*
 * Holds one shared-space search result: its id, image URL, name and whether the user has joined.
 */
package com.jalmevik.dalletor.bean

data class SearchSharedSpaceBean(
    val id: Int,
    val imgUrl: String,
    val joined: Boolean,
    val name: String
)
