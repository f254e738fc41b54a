/*
 * All five properties are var, so equals and hashCode change after mutation.
 */
package com.jalmevik.dalletor.bean

data class FeedbackMessageBean(
    var id: Int,
    var type: Int,
    var content: String,
    var originalUrl: String,
    var adminUserId: Int
)
