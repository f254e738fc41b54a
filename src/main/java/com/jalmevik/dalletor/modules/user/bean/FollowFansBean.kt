/*
 * Plain data holder for one user entry; only together is mutable, so it can change in place.
 */
package com.jalmevik.dalletor.modules.user.bean

data class FollowFansBean(val id: Int,val userId: Int , val nickname: String, val avatar: String,
    val country: String,var together: Boolean
)
