/*
 * Wraps a SportsFragment so a rationale dialog can later resume or abort the permission request.
 * The weak reference lets the fragment be collected, after which both actions do nothing.
 */
package com.jalmevik.dalletor.ui.sports.ui

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class SportsFragmentAgreePermissionPermissionRequest(target: SportsFragment) : PermissionRequest {
    private val weakTarget: WeakReference<SportsFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Same request code as the dispatcher's REQUEST_AGREEPERMISSION
        target.requestPermissions(PERMISSION_AGREEPERMISSION, 36)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionDenied()
    }
}
