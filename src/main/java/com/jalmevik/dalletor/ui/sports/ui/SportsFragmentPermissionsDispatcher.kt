/*
 * Runs the location and activity-recognition permission flow for SportsFragment. The check calls
 * agreePermission when all three permissions are already held. Otherwise it shows a rationale
 * through showPermissionAlter, or asks directly with request code 36. The result handler then
 * routes that code's outcome back to the fragment.
 */
@file:JvmName("SportsFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.sports.ui

import android.Manifest

import permissions.dispatcher.PermissionUtils

/**
 * Must match the code hardcoded in SportsFragmentAgreePermissionPermissionRequest.proceed, or
 * results of requests started from the rationale are ignored.
 */
private const val REQUEST_AGREEPERMISSION = 36
internal val PERMISSION_AGREEPERMISSION = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACTIVITY_RECOGNITION
)

fun SportsFragment.agreePermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_AGREEPERMISSION)) {
        agreePermission()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(
                this,
                *PERMISSION_AGREEPERMISSION
            )
        ) {
            this.showPermissionAlter(SportsFragmentAgreePermissionPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_AGREEPERMISSION, REQUEST_AGREEPERMISSION)
        }
    }
}

/**
 * Results for any other request code fall through with no action.
 */
fun SportsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_AGREEPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                agreePermission()
            } else {
                // After a denial, a missing rationale is treated as "never ask again" and goes to
                // onLocationNeverAskAgain; otherwise it counts as a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_AGREEPERMISSION
                    )
                ) {
                    onLocationNeverAskAgain()
                } else {
                    permissionDenied()
                }
            }
        }
    }
}
