/*
 * Holds one shared space's full details: admin data, introduction, notice with its time, member
 * count, joined flag and a list of ranking entries.
 */
package com.jalmevik.dalletor.bean

/**
 * The generated equals and hashCode also cover the rankingModels list.
 */
data class SharedSpaceDetailBean(
    val adminAvatar: String,
    val adminId: Int,
    val adminName: String,
    val id: Int,
    val imgUrl: String,
    val introduce: String,
    val joined: Boolean,
    val memberNumber: Int,
    val name: String,
    val notice: String,
    val noticeTime: String,
    val userNickname: String,
    val rankingModels: List<SpaceRankingBean>
)
