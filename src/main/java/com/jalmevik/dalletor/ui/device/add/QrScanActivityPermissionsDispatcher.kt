/*
 * Extension functions that request coarse and fine location for QrScanActivity and route the
 * outcome to its annotated methods. openLocationPermissionWithPermissionCheck either calls
 * openLocationPermission at once or asks the system under request code 30, and the
 * onRequestPermissionsResult extension maps that result back.
 */
@file:JvmName("QrScanActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device.add

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// MARK: Request Code for permissions

private const val REQUEST_OPENLOCATIONPERMISSION = 30

// MARK: Variables for permissions

private val PERMISSION_OPENLOCATIONPERMISSION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

// MARK: Extensions for permissions

fun QrScanActivity.openLocationPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENLOCATIONPERMISSION)) {
        openLocationPermission()
    } else {
        // The answer comes back under request code 30 and is only handled by the extension below
        // when it is given that code.
        ActivityCompat.requestPermissions(this, PERMISSION_OPENLOCATIONPERMISSION, REQUEST_OPENLOCATIONPERMISSION)
    }
}

fun QrScanActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENLOCATIONPERMISSION -> {
            // Granted means every result is PERMISSION_GRANTED.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openLocationPermission()
            } else {
                // After a denial, a false rationale flag means the system will not ask again, so
                // the user is sent to settings; otherwise only the denied handler runs.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENLOCATIONPERMISSION)) {
                    showNeverAskForOpenLocationPermission()
                } else {
                    showDeniedOpenLocationPermission()
                }
            }
        }
    }
}
