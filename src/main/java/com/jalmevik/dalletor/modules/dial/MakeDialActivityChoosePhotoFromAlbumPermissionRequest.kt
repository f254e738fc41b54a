/*
 * Deferred READ_EXTERNAL_STORAGE request for the album path: proceed asks the system for it, and
 * cancel calls permissionDenied on the activity.
 */
package com.jalmevik.dalletor.modules.dial

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class MakeDialActivityChoosePhotoFromAlbumPermissionRequest(target: MakeDialActivity) :
    PermissionRequest {
    /**
     * Weak so the request never keeps the activity alive; once it is collected, both methods do
     * nothing.
     */
    private val weakTarget: WeakReference<MakeDialActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_CHOOSEPHOTOFROMALBUM,
            22
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionDenied()
    }

}
