/*
 * Step ranking entry with user, like state, cover fields and nested rankings.
 */
package com.jalmevik.dalletor.modules.health.bean

/**
 * likeNumber and like are constructor vars, so changing them alters equals and hashCode.
 */
data class StepRankingBean(
    val id: Int,
    val avatar: String,
    val nickname: String,
    val ranking: Int,
    val steps: Int,
    var likeNumber: Int,
    var like: Boolean,
    val coverUserId: Int,
    val coverNickname: String,
    val coverAvatar: String,
    val coverUrl: String,
    val details: List<StepRankingDetailBean>
)
