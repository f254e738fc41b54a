/*
 * Short form of a shared space: id, name, image, admin and member count.
 */
package com.jalmevik.dalletor.bean

data class SharedSpacesBean(
    val id: Int,
    val name: String,
    val imgUrl: String,
    val adminId: Int,
    val memberNumber: Int
)
