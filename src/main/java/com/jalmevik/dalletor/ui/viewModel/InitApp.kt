/*
 * Holds a country code plus flags for a new version and unread messages.
 */
package com.jalmevik.dalletor.ui.viewModel

data class InitApp(
    val countryCode: String,
    /**
     * true 有新版本
     */
    val hasNewVersion: Boolean,
    /**
     * true 未读消息
     */
    val unreadMessage: Boolean

)
