/*
 * Gates picture selection on UserHomeActivity behind a storage read permission, with one path for
 * READ_EXTERNAL_STORAGE and one for READ_MEDIA_IMAGES. Each WithPermissionCheck call runs the
 * selection at once when the permission is granted. Otherwise it shows the activity's rationale
 * alert with a request object when the system advises it, or else asks the system directly with
 * request code 37 or 38. The activity must pass its permission results to
 * onRequestPermissionsResult, which uses that code to route back to the selection or to a denial
 * callback.
 */
@file:JvmName("UserHomeActivityPermissionsDispatcher")

package com.jalmevik.dalletor.modules.user

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * The two request classes repeat 37 and 38 as literals in their proceed methods, so a change here
 * must be made there too.
 */
private const val REQUEST_SELECTPICTURE: Int = 37
private const val REQUEST_SELECTPICTUREBY33: Int = 38
internal val PERMISSION_SELECTPICTURE: Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

internal val PERMISSION_SELECTPICTUREBY33: Array<String> = arrayOf("android.permission.READ_MEDIA_IMAGES")

fun UserHomeActivity.selectPictureBy33WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this,*PERMISSION_SELECTPICTUREBY33)) {
        selectPictureBy33()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPICTUREBY33)) {
            showPermissionAlertBy33(UserHomeActivitySelectPictureBy33PermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SELECTPICTUREBY33, REQUEST_SELECTPICTUREBY33)
        }
    }
}

fun UserHomeActivity.selectPictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SELECTPICTURE)) {
        selectPicture()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPICTURE)) {
            showPermissionAlert(UserHomeActivitySelectPicturePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SELECTPICTURE, REQUEST_SELECTPICTURE)
        }
    }
}

fun UserHomeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes other than these two are ignored and trigger no callback.
    when (requestCode) {
        REQUEST_SELECTPICTURE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPicture()
            } else {
                // A refusal with no rationale advised means the user chose not to be asked again,
                // so that case gets its own callback.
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
