/*
 * Carries the choice made in the READ_EXTERNAL_STORAGE rationale dialog: proceed() re-requests
 * that permission under code 24 for the dispatcher's result handler, and cancel() does nothing.
 */
package com.selrolin.dalfit.modules.device.music

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MusicFragmentToMusicManagerFragmentPermissionRequest(target: MusicFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<MusicFragment> = WeakReference<MusicFragment>(target)

    override fun proceed() {
        // If the weakly held fragment is already gone, no request is made and the flow simply
        // ends.
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            PERMISSION_TOMUSICMANAGERFRAGMENT,
            REQUEST_TOMUSICMANAGERFRAGMENT
        )
    }

    override fun cancel() {
    }
}
