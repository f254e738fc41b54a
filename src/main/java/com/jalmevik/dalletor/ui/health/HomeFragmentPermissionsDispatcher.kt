/*
 * Runs toD only once the app may draw overlays, and otherwise sends the user to the system overlay
 * settings screen. Because that screen returns through an activity result, onActivityResult
 * rechecks the permission for request code 15. It calls toD only when the permission is now held,
 * and a refusal does nothing.
 */
@file:JvmName("HomeFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.health

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import permissions.dispatcher.PermissionUtils

private val PERMISSION_TOD = (arrayOf("android.permission.SYSTEM_ALERT_WINDOW"))

private const val REQUEST_TOD = 15

fun HomeFragment.toDWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_TOD)) {
        toD()
    }else if (Settings.canDrawOverlays(requireActivity())){
        toD()
    } else {
        // Overlay permission can only be granted from the system settings screen
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireActivity().packageName)
            ), REQUEST_TOD
        )
    }
}

fun HomeFragment.onActivityResult(requestCode: Int) {
    when (requestCode) {
        REQUEST_TOD -> {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_TOD)||Settings.canDrawOverlays(requireActivity())) {
                toD()
            }
        }
    }
}
