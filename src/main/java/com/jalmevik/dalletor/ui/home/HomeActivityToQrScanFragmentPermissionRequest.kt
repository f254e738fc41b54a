/*
 * Lets a rationale prompt resume or abandon the camera request without keeping HomeActivity alive:
 * the weak reference means both calls do nothing once the activity is collected.
 */
package com.jalmevik.dalletor.ui.home

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class HomeActivityToQrScanFragmentPermissionRequest(target: HomeActivity) : PermissionRequest {
    private val weakTarget: WeakReference<HomeActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Same request code as the dispatcher's camera permission check
        ActivityCompat.requestPermissions(target, PERMISSION_TOQRSCANFRAGMENT, 19)
    }

    /**
     * Cancelling reports a plain denial.
     */
    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}
