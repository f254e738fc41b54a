/*
 * Read-only member record holding an avatar URL string, id, name and a separate userId.
 */
package com.jalmevik.dalletor.bean

data class MemberListBean(
    val avatarUrl: String,
    val id: Int,
    val name: String,
    val userId: Int
)
