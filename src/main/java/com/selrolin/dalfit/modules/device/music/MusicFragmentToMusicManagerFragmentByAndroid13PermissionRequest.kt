/*
 * Carries the choice made in the READ_MEDIA_AUDIO rationale dialog: proceed() re-requests that
 * permission under code 25, so the result reaches the dispatcher's onRequestPermissionsResult, and
 * cancel() does nothing.
 */
package com.selrolin.dalfit.modules.device.music

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MusicFragmentToMusicManagerFragmentByAndroid13PermissionRequest(target: MusicFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<MusicFragment> = WeakReference<MusicFragment>(target)

    override fun proceed() {
        // The fragment is held weakly, so if it has already been garbage collected, proceed
        // returns silently without requesting anything.
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            PERMISSION_TOMUSICMANAGERFRAGMENTBYANDROID13,
            REQUEST_TOMUSICMANAGERFRAGMENTBYANDROID13
        )
    }

    override fun cancel() {
    }
}
