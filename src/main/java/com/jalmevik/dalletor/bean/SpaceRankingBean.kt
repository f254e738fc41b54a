/*
 * Immutable ranking row pairing a user's id, name and avatar URL with a step count.
 */
package com.jalmevik.dalletor.bean

data class SpaceRankingBean(
    val avatarUrl: String,
    val name: String,
    val steps: Int,
    val userId: Int
)
