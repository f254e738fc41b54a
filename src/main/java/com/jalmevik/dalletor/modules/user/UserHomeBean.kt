/*
 * Immutable user profile data with follow, fan and like counts and a follow flag.
 */
package com.jalmevik.dalletor.modules.user

data class UserHomeBean(
    val id: Int,
    val nickname: String,
    val avatar: String,
    val followNumber: Int,
    val fansNumber: Int,
    val likeNumber: Int,
    val signature: String,
    val coverUrl: String,
    val follow: Boolean)
