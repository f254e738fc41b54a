/*
 * Continues or cancels the write-storage request offered via onShowRationaleForWriteFile. The
 * activity is held weakly, so both calls do nothing once it has been collected.
 */
package com.jalmevik.dalletor.ui.device.audio

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class PlayAudioActivityGetFilePermissionPermissionRequest(
        target: PlayAudioActivity
) : PermissionRequest {

    private val weakTarget: WeakReference<PlayAudioActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 27 与 REQUEST_GETFILEPERMISSION 相同
        ActivityCompat.requestPermissions(target, PERMISSION_GETFILEPERMISSION, 27)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.writeFileDenied()
    }

}
