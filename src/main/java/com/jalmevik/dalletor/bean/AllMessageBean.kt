/*
 * Holds one message record: its ids, a type code, content and a URL.
 */
package com.jalmevik.dalletor.bean

data class AllMessageBean(
        var id: Int,
        var type: Int,
        var content: String,
        var originalUrl: String,
        var adminUserId: Int
)
