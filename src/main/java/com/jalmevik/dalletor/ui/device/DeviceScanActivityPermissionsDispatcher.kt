/*
 * Gates DeviceScanActivity's Bluetooth scan behind the scan and connect permissions.
 * startScanForAndroidSWithPermissionCheck scans at once, goes through the rationale request, or
 * asks the system. onRequestPermissionsResult finishes the system ask by its code, so the activity
 * must forward its results here for that path to reach a scan.
 */
@file:JvmName("DeviceScanActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.os.Build
import permissions.dispatcher.PermissionUtils

/**
 * Ties the ask to its result; results that carry any other code are ignored here.
 */
private const val REQUEST_STARTSCANFORANDROIDS = 7

/** Scanning needs Android 12's Bluetooth permissions; before it, the scan runs without asking. */
internal val PERMISSION_STARTSCANFORANDROIDS = arrayOf(
    Manifest.permission.BLUETOOTH_SCAN,
    Manifest.permission.BLUETOOTH_CONNECT
)

fun DeviceScanActivity.startScanForAndroidSWithPermissionCheck() {
    // Example: Android 11 scans without any check, and Android 12 with both permissions already
    // granted scans too.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTSCANFORANDROIDS)) {
        startScanForAndroidS()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTSCANFORANDROIDS)) {
        // When the system says an explanation should be shown, the request object's proceed is
        // called instead of asking directly.
        DeviceScanActivityStartScanForAndroidSPermissionRequest(this).proceed()
    } else {
        androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSION_STARTSCANFORANDROIDS, REQUEST_STARTSCANFORANDROIDS)
    }
}

fun DeviceScanActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_STARTSCANFORANDROIDS) return
    // Scans only if every permission was granted; otherwise bluetoothDenied runs.
    if (PermissionUtils.verifyPermissions(*grantResults)) startScanForAndroidS() else bluetoothDenied()
}
