/*
 * Read-only record of seven fields, linking an entry's id, name and remark to a sharedSpaceId and
 * status.
 */
package com.jalmevik.dalletor.bean

data class ApplyDetailBean(
    val avatarUrl: String,
    val id: Int,
    val name: String,
    val remark: String,
    val sharedSpaceId: Int,
    val sharedSpaceName: String,
    val status: Int
)
