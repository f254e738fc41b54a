/*
 * Message record in which only read is a var; because it is a constructor property, changing it
 * also changes equals and hashCode results.
 */
package com.jalmevik.dalletor.bean

data class MessageListBean(
    val content: String,
    val contentId1: Int,
    val contentId2: Int,
    val contentId3: Int,
    val createTime: String,
    val id: Int,
    val optionType: Int,
    val type: Int,
    val userId: Int,
    val title: String,
    var read: Boolean
)
