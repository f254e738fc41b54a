/*
 * Carries a pending storage request out of DeviceMusicActivity's rationale. proceed asks the
 * system again, so the answer reaches the dispatcher's onRequestPermissionsResult.
 */
package com.jalmevik.dalletor.ui.device.audio

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class DeviceMusicActivityToMusicManagerFragmentPermissionRequest(target: DeviceMusicActivity) : PermissionRequest {
    /**
     * Held weakly so a shown rationale does not keep the activity alive. Both callbacks return
     * quietly once it is collected.
     */
    private val weakTarget: WeakReference<DeviceMusicActivity> = WeakReference(target)
    override fun proceed() {
        val target: DeviceMusicActivity? = weakTarget.get()
        if (target == null) return
        // same request code as the dispatcher's REQUEST_TOMUSICMANAGERFRAGMENT
        ActivityCompat.requestPermissions(target, PERMISSION_TOMUSICMANAGERFRAGMENT, 8)
    }

    override fun cancel() {
    }
}
