/*
 * Resumes or abandons the album photo permission request for DiyLogoActivity. proceed requests
 * PERMISSION_CHOOSEPHOTOFROMALBUM with request code 10, and cancel calls onExternalStorageDenied.
 */
package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class DiyLogoActivityChoosePhotoFromAlbumPermissionRequest(target: DiyLogoActivity) :
    PermissionRequest {

    private val weakTarget: WeakReference<DiyLogoActivity> = WeakReference(target)

    override fun proceed() {
        // The weak reference turns both calls into no-ops after the activity is gone.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_CHOOSEPHOTOFROMALBUM,
            10 // request code
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onExternalStorageDenied()
    }
}
