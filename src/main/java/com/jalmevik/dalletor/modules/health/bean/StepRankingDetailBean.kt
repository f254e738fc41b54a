/*
 * One ranking row; mutable like fields also change equals and hashCode.
 */
package com.jalmevik.dalletor.modules.health.bean

data class StepRankingDetailBean(
    val id: Int,
    val avatar: String,
    val nickname: String,
    val ranking: Int,
    val steps: Int,
    val userId: Int,
    var likeNumber: Int,
    var like: Boolean
)
