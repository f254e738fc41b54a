/*
 * Lets ProfileActivity's rationale alert resume or abandon the READ_MEDIA_IMAGES request. The
 * activity is held weakly, so a pending alert cannot keep it alive; once it is collected, proceed
 * and cancel do nothing.
 */
package com.jalmevik.dalletor.ui.mine

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ProfileActivitySelectPictureBy33PermissionRequest(target: ProfileActivity) : PermissionRequest {
    private val weakTarget: WeakReference<ProfileActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // same request code as REQUEST_SELECTPICTUREBY33 in the dispatcher
        ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICTUREBY33, 29)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionDeniedBy33()
    }
}
