/*
 * Immutable data holder pairing two ids with an image URL, a name and two counts.
 */
package com.jalmevik.dalletor.modules.user.bean

data class UserCompositionBean(val id: Int,val dialId: Int,val imgUrl: String,val likeNumber: Int,
    val name: String,val readNumber: Int
)
