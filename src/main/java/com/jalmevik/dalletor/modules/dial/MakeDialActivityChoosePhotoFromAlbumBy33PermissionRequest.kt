/*
 * Deferred READ_MEDIA_IMAGES request for the By33 album path: proceed asks the system for it, and
 * cancel calls permissionDeniedBy33.
 */
package com.jalmevik.dalletor.modules.dial

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class MakeDialActivityChoosePhotoFromAlbumBy33PermissionRequest(target: MakeDialActivity) :
    PermissionRequest {
    /**
     * Weak so the request never keeps the activity alive; a collected activity makes both methods
     * return without acting.
     */
    private val weakTarget: WeakReference<MakeDialActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_CHOOSEPHOTOFROMALBUMBY33,
            23
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionDeniedBy33()
    }

}
