/*
 * Mutable record of id, type, content and adminUserId; equality compares all four.
 */
package com.jalmevik.dalletor.bean

data class AddImageMessageBean(
    var id: Int,
    var type: Int,
    var content: String,
    var adminUserId: Int
)
