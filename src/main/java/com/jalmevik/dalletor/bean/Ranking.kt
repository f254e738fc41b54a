/*
 * One ranking row made of an avatar string, a nickname and an integer step count.
 */
package com.jalmevik.dalletor.bean

data class Ranking(
    val avatar: String,
    val nickname: String,
    val steps: Int
)
