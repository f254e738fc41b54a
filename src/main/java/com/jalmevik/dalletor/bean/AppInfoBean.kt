/*
 * Bundles four read-only flags with value equality and copy() from the data class.
 */
package com.jalmevik.dalletor.bean

data class AppInfoBean(
    val hasNewVersion: Boolean,
    val hasUnreadUserMessage: Boolean,
    val unreadMessage: Boolean,
    val watchVersion: Boolean
)
