/*
 * Requests coarse and fine location before QrScanFragment opens its location step, asking the
 * system directly with no rationale step. The fragment must pass results for request code 20 into
 * onRequestPermissionsResult.
 */
@file:JvmName("QrScanFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device.add

import permissions.dispatcher.PermissionUtils

private val PERMISSION_OPENLOCATIONPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

private const val REQUEST_OPENLOCATIONPERMISSION = 20

fun QrScanFragment.openLocationPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENLOCATIONPERMISSION)) {
        openLocationPermission()
    } else {
        requestPermissions(PERMISSION_OPENLOCATIONPERMISSION, REQUEST_OPENLOCATIONPERMISSION)
    }
}

fun QrScanFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENLOCATIONPERMISSION -> {
            // Every entry in grantResults must be granted, so allowing only one of the two
            // location permissions counts as a denial.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openLocationPermission()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENLOCATIONPERMISSION)) {
                    showNeverAskForOpenLocationPermission()
                } else {
                    showDeniedOpenLocationPermission()
                }
            }
        }
    }
}
