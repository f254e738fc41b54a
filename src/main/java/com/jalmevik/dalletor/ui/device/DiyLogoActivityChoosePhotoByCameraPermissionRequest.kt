/*
 * Resumes or abandons the camera photo permission request for DiyLogoActivity. proceed requests
 * PERMISSION_CHOOSEPHOTOBYCAMERA with request code 9, and cancel calls onCameraDenied.
 */
package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class DiyLogoActivityChoosePhotoByCameraPermissionRequest(target: DiyLogoActivity) :
    PermissionRequest {

    private val weakTarget: WeakReference<DiyLogoActivity> = WeakReference(target)

    override fun proceed() {
        // Held weakly, so both calls do nothing once the activity is collected.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_CHOOSEPHOTOBYCAMERA,
            9 // request code
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}
