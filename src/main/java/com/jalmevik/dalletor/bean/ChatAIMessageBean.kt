/*
 * Holds a chat message's integer type, text and avatar string; all three fields are mutable.
 */
package com.jalmevik.dalletor.bean

data class ChatAIMessageBean(
    var type: Int,
    var content: String,
    var avatar: String
)
