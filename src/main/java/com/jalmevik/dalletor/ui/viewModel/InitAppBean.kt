/*
 * Holds the init response's flags for a new version and unread messages.
 */
package com.jalmevik.dalletor.ui.viewModel

data class InitAppBean(val hasNewVersion: Boolean,
                       val unreadMessage: Boolean,
                       val hasUnreadUserMessage: Boolean)
