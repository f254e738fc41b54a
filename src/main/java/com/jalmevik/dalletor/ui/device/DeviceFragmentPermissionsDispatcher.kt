/*
 * Gates adding a device behind both location permissions. addDeviceWithPermissionCheck calls
 * addDevice at once if both are held, otherwise requests them under code 6. The fragment must pass
 * its permission result to onRequestPermissionsResult, which calls addDevice once all are granted.
 */
@file:JvmName("DeviceFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_ADDDEVICE = 6

private val PERMISSION_ADDDEVICE = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

fun DeviceFragment.addDeviceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ADDDEVICE)) {
        addDevice()
    } else {
        requestPermissions(PERMISSION_ADDDEVICE, REQUEST_ADDDEVICE)
    }
}

fun DeviceFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ADDDEVICE -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    addDevice()
                }
                else -> {
                    // A denial where a rationale could still be shown does nothing. Otherwise the
                    // "never ask again" handler runs.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ADDDEVICE)) {
                        showNeverAskForAddDevice()
                    }
                }
            }
        }
    }
}
