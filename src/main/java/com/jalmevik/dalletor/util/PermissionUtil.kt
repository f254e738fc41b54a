package com.jalmevik.dalletor.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtil {
    fun isHasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Whether location can be read with the screen off: from Android 10 that needs
     * ACCESS_BACKGROUND_LOCATION, before it fine location is enough.
     */
    fun isBackgroundLocation(context: Context): Boolean {
        // From Q (API 29), background location is a separate permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isHasPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            isHasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
