/*
 * Same four mutable fields as AddImageMessageBean, but a distinct type, so instances never compare
 * equal.
 */
package com.jalmevik.dalletor.bean

data class AddTextMessageBean(
    var id: Int,
    var type: Int,
    var content: String,
    var adminUserId: Int
)
