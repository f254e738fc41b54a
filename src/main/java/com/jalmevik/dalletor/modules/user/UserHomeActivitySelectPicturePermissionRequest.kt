/*
 * Holds the activity weakly for the READ_EXTERNAL_STORAGE rationale dialog: proceed asks again,
 * cancel reports a denial, and both do nothing once the activity is gone.
 */
package com.jalmevik.dalletor.modules.user

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class UserHomeActivitySelectPicturePermissionRequest(target: UserHomeActivity) : PermissionRequest {
    private val weakTarget: WeakReference<UserHomeActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 37 must match REQUEST_SELECTPICTURE so the result is routed to selectPicture.
        ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICTURE, 37)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionDenied()
    }
}
