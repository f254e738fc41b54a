/*
 * Carries the write-storage request out of RecordManagerActivity's rationale. proceed asks the
 * system again so the result reaches the dispatcher, and cancel reports the outcome through
 * writeFileDenied.
 */
package com.jalmevik.dalletor.ui.device.audio

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class RecordManagerActivityGetFilePermissionPermissionRequest(target: RecordManagerActivity) : PermissionRequest {
    private val weakTarget: WeakReference<RecordManagerActivity> = WeakReference(target)
    override fun proceed() {
        val target: RecordManagerActivity? = weakTarget.get()
        if (target == null) return
        // same request code as the dispatcher's REQUEST_GETFILEPERMISSION
        ActivityCompat.requestPermissions(target, PERMISSION_GETFILEPERMISSION, 32)
    }

    /**
     * Declining the rationale ends in the same writeFileDenied call as a plain denial; nothing
     * runs if the activity is already gone.
     */
    override fun cancel() {
        val target: RecordManagerActivity = weakTarget.get() ?: return
        target.writeFileDenied()
    }
}
