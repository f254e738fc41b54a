/*
 * Holds the activity weakly for the READ_MEDIA_IMAGES rationale dialog, so proceed asks for the
 * permission again and cancel reports a denial.
 */
package com.jalmevik.dalletor.modules.user

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class UserHomeActivitySelectPictureBy33PermissionRequest(target: UserHomeActivity) : PermissionRequest {
    private val weakTarget: WeakReference<UserHomeActivity> = WeakReference(target)
    override fun proceed() {
        // If the activity has been garbage collected, both actions do nothing.
        val target = weakTarget.get() ?: return
        // 38 must equal REQUEST_SELECTPICTUREBY33, or the result never reaches selectPictureBy33.
        ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICTUREBY33, 38)
    }
    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionDeniedBy33()
    }
}
