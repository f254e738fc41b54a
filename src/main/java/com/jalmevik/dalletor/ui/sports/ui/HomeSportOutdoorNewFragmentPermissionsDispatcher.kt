/*
 * Permission flow for starting an outdoor run. startRunWithPermissionCheck runs startRun at once
 * if all three permissions are held; otherwise it requests them with code 9. The fragment forwards
 * the result here, and a full grant starts the run. A refusal opens app settings when no rationale
 * can be shown, or just logs otherwise.
 */
@file:JvmName("HomeSportOutdoorNewFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.sports.ui

import android.Manifest

import permissions.dispatcher.PermissionUtils

/**
 * Must be the same in the request and in the result check, or the result is ignored.
 */
private const val REQUEST_STARTRUN = 9

private val PERMISSION_STARTRUN = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACTIVITY_RECOGNITION)

fun HomeSportOutdoorNewFragment.startRunWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTRUN)) {
        startRun()
    } else {
        requestPermissions(PERMISSION_STARTRUN, REQUEST_STARTRUN)
    }
}

fun HomeSportOutdoorNewFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRUN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRun()
            } else {
                // After a refusal, no rationale means the system will not ask again, so only the
                // settings page can grant access.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTRUN)) {
                    onLocationNeverAskAgain()
                } else {
                    locationPermissionDenied()
                }
            }
        }
    }
}
