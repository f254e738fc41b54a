/*
 * Holds one shared space's full details: its admin, notice, the user's nickname, a joined flag and
 * the embedded member list.
 */
package com.jalmevik.dalletor.bean

/**
 * As a data class, equality and copy cover every field, including the members list.
 */
data class SharedSpaceInfoBean(
    val id: Int,
    val name: String,
    val imgUrl: String,
    val joined: Boolean,
    val adminId: Int,
    val adminName: String,
    val adminAvatar: String,
    val memberNumber: Int,
    val introduce: String,
    val notice: String,
    val noticeTime: String,
    val userNickname: String,
    val members: List<MemberListBean>
)
