package com.jalmevik.dalletor.ui.home.entity

/**
 * Immutable ranking entry linking a user id to a nickname, avatar, rank and step count.
 */
data class StepRankingDetailBean(
    val avatar: String,
    val nickname: String,
    val ranking: Int,
    val steps: Int,
    val userId: Int
)
