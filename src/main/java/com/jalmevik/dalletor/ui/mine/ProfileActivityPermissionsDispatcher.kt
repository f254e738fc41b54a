/*
 * Gates ProfileActivity's selectPicture and selectPictureBy33 actions behind two parallel
 * permission flows: READ_EXTERNAL_STORAGE with code 28 and READ_MEDIA_IMAGES with code 29. Each
 * WithPermissionCheck call does one of three things: it runs the action at once, shows a rationale
 * through a request object, or asks the system. onRequestPermissionsResult then routes the answer
 * back by code to the action or to a denial callback.
 */
@file:JvmName("ProfileActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.mine

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SELECTPICTURE = 28

internal val PERMISSION_SELECTPICTURE = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_SELECTPICTUREBY33 = 29

internal val PERMISSION_SELECTPICTUREBY33 = arrayOf("android.permission.READ_MEDIA_IMAGES")

fun ProfileActivity.selectPictureBy33WithPermissionCheck() {
    // If the permission is already granted, the action runs with no dialog and no result callback.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SELECTPICTUREBY33)) {
        selectPictureBy33()
    } else {
        // After an earlier refusal, the activity's alert gets a request object, and its proceed or
        // cancel decides whether the system dialog appears.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPICTUREBY33)) {
            showPermissionAlertBy33(ProfileActivitySelectPictureBy33PermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SELECTPICTUREBY33, REQUEST_SELECTPICTUREBY33)
        }
    }
}

fun ProfileActivity.selectPictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SELECTPICTURE)) {
        selectPicture()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPICTURE)) {
            showPermissionAlert(ProfileActivitySelectPicturePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SELECTPICTURE, REQUEST_SELECTPICTURE)
        }
    }
}

/**
 * Codes other than 28 and 29 are ignored.
 */
fun ProfileActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SELECTPICTURE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPicture()
            } else {
                // A denial with no rationale to show means the system will no longer ask, so it is
                // reported as never-ask-again rather than as a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPICTURE)) {
                    permissionNeverAskAgain()
                } else {
                    permissionDenied()
                }
            }
        }
        REQUEST_SELECTPICTUREBY33 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPictureBy33()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPICTUREBY33)) {
                    permissionNeverAskAgainBy33()
                } else {
                    permissionDeniedBy33()
                }
            }
        }
    }
}
