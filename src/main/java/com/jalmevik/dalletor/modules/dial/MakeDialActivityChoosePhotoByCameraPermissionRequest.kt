/*
 * Deferred camera request handed to the rationale dialog: proceed asks the system for the camera
 * permission, and cancel reports a denial to the activity.
 */
package com.jalmevik.dalletor.modules.dial

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class MakeDialActivityChoosePhotoByCameraPermissionRequest(target: MakeDialActivity) :
    PermissionRequest {
    /**
     * Held weakly so this pending request does not keep a finished activity from being collected;
     * both methods return silently once it is gone.
     */
    private val weakTarget: WeakReference<MakeDialActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_CHOOSEPHOTOBYCAMERA,
            21
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }

}
