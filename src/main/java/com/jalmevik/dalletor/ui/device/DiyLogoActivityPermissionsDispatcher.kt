/*
 * Gates the activity's camera and album photo choosers behind runtime permission checks, each with
 * its own request code. Each WithPermissionCheck function runs its chooser at once when the
 * permissions are held. Otherwise it either hands a request object to the activity's rationale
 * method or asks the system directly. The system's answer must be routed into
 * onRequestPermissionsResult, which matches the request code back to the chooser or to the denied
 * and never-ask-again handlers.
 */
@file:JvmName("DiyLogoActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils


/**
 * Request codes 9 and 10 must stay distinct so onRequestPermissionsResult can tell the two flows
 * apart.
 */
private const val REQUEST_CHOOSEPHOTOBYCAMERA = 9


private const val REQUEST_CHOOSEPHOTOFROMALBUM = 10

fun DiyLogoActivity.choosePhotoByCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
        choosePhotoByCamera()
    } else {
        // A rationale is shown only when the system reports an earlier denial without never ask
        // again being chosen.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
            showRelationForCamera(DiyLogoActivityChoosePhotoByCameraPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA)
        }
    }
}

fun DiyLogoActivity.choosePhotoFromAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
        choosePhotoFromAlbum()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
            showRelationForExternalStoragePermission(DiyLogoActivityChoosePhotoFromAlbumPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOFROMALBUM, REQUEST_CHOOSEPHOTOFROMALBUM)
        }
    }
}

fun DiyLogoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEPHOTOBYCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoByCamera()
            } else {
                // After a denial, a false rationale flag means the system will not show the dialog
                // again, so this case counts as never ask again rather than a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraDenied()
                }
            }
        }
        REQUEST_CHOOSEPHOTOFROMALBUM -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoFromAlbum()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
                    onExternalStorageNeverAskAgain()
                } else {
                    onExternalStorageDenied()
                }
            }
        }
    }
}
