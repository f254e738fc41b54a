package com.jalmevik.dalletor.ui.home.entity

/**
 * Immutable ranking record with one avatar, nickname, rank and step count, plus a list of ranked
 * detail entries.
 */
data class StepRankingBean(
    val avatar: String,
    val details: List<StepRankingDetailBean>,
    val nickname: String,
    val ranking: Int,
    val steps: Int
)
