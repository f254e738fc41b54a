/*
 * Gates running toQrScanFragment behind the camera permission. The check either proceeds at once,
 * hands a rationale a request object, or asks the system; the answer must be forwarded into
 * onRequestPermissionsResult, matched by request code.
 */
@file:JvmName("HomeActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.home

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Proceed in the request object reuses this code, so its result lands in the same branch.
 */
private const val REQUEST_TOQRSCANFRAGMENT = 19

internal val PERMISSION_TOQRSCANFRAGMENT = arrayOf("android.permission.CAMERA")

fun HomeActivity.toQrScanFragmentWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TOQRSCANFRAGMENT)) {
        toQrScanFragment()

    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_TOQRSCANFRAGMENT)) {
            showRelationForCamera(HomeActivityToQrScanFragmentPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_TOQRSCANFRAGMENT, REQUEST_TOQRSCANFRAGMENT)
        }
    }
}

fun HomeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_TOQRSCANFRAGMENT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                toQrScanFragment()

            } else {
                // A denial with no rationale due is read as never ask again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_TOQRSCANFRAGMENT)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraDenied()
                }
            }
        }
    }
}
