package com.jalmevik.dalletor.util

import android.content.Context

object PermissionUtils {
    /** Whether every one of [permissions] is granted. */
    fun isGranted(context: Context, vararg permissions: String): Boolean {
        // With no permissions given, all() is true.
        return permissions.all { PermissionUtil.isHasPermission(context, it) }
    }
}
