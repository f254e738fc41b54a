/*
 * Wraps a DeviceScanActivity for the permission library's rationale flow: proceed asks the system
 * again with request code 7, and cancel calls bluetoothDenied. Both do nothing once the activity
 * has been collected.
 */
package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class DeviceScanActivityStartScanForAndroidSPermissionRequest(target: DeviceScanActivity) : PermissionRequest {
    private val weakTarget: WeakReference<DeviceScanActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_STARTSCANFORANDROIDS, 7)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.bluetoothDenied()
    }
}
