/*
 * Immutable holder of three boolean switches read together as one settings record.
 */
package com.jalmevik.dalletor.modules.user.bean

data class UserSettingBean(
    val openFans: Boolean,
    val openFollow: Boolean,
    val openLike: Boolean
)
