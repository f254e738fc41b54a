/*
 * Wraps ReceiveMoneySettingsActivity for the READ_EXTERNAL_STORAGE rationale. Proceed re-requests
 * with code 31, which the dispatcher's result callback matches, and cancel reports the denial. A
 * collected activity makes both do nothing.
 */
package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ReceiveMoneySettingsActivitySelectPhotoFromAlbumPermissionRequest(target: ReceiveMoneySettingsActivity) : PermissionRequest {
    private val weakTarget: WeakReference<ReceiveMoneySettingsActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SELECTPHOTOFROMALBUM, 31)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onExternalStorageDenied()
    }
}
