/*
 * Gates three photo sources behind runtime permissions: camera, storage read for the album, and
 * media-image read for the By33 album path. Each check runs the action at once when the permission
 * is held. When the system says to explain, it shows the activity's dialog with a request object,
 * and otherwise it asks the system directly. Answers return through onRequestPermissionsResult,
 * which the activity must call, and request codes 21, 22 and 23 tie each request to its branch.
 * The request classes hardcode the same numbers.
 */
@file:JvmName("MakeDialActivityPermissionsDispatcher")

package com.jalmevik.dalletor.modules.dial

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal val PERMISSION_CHOOSEPHOTOBYCAMERA = arrayOf("android.permission.CAMERA")

/**
 * Must stay equal to the 21 in MakeDialActivityChoosePhotoByCameraPermissionRequest.proceed, or
 * answers given after the rationale dialog skip the camera branch.
 */
private const val REQUEST_CHOOSEPHOTOBYCAMERA = 21

fun MakeDialActivity.choosePhotoByCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
        choosePhotoByCamera()
    } else {
        // True after an earlier plain denial, so the user sees an explanation before the system
        // prompt appears again.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
            showRelationForCamera(MakeDialActivityChoosePhotoByCameraPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA)
        }
    }
}

internal val PERMISSION_CHOOSEPHOTOFROMALBUM = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_CHOOSEPHOTOFROMALBUM = 22

fun MakeDialActivity.choosePhotoFromAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
        choosePhotoFromAlbum()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
            showPermissionAlert(MakeDialActivityChoosePhotoFromAlbumPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOFROMALBUM, REQUEST_CHOOSEPHOTOFROMALBUM)
        }
    }
}

internal val PERMISSION_CHOOSEPHOTOFROMALBUMBY33 = arrayOf("android.permission.READ_MEDIA_IMAGES")

private const val REQUEST_CHOOSEPHOTOFROMALBUMBY33 = 23

/**
 * Same flow as the album check but for READ_MEDIA_IMAGES; which of the two runs is chosen by the
 * caller.
 */
fun MakeDialActivity.choosePhotoFromAlbumBy33WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
        choosePhotoFromAlbumBy33()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
            showPermissionAlertBy33(MakeDialActivityChoosePhotoFromAlbumBy33PermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOFROMALBUMBY33, REQUEST_CHOOSEPHOTOFROMALBUMBY33)
        }
    }
}

/**
 * Codes other than 21, 22 and 23 match no branch and are ignored.
 */
fun MakeDialActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEPHOTOBYCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoByCamera()
            } else {
                // After a denial, no rationale means further prompts are blocked, so the
                // never-ask-again handler runs instead of the plain denial one.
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
                    permissionNeverAskAgain()
                } else {
                    permissionDenied()
                }
            }
        }
        REQUEST_CHOOSEPHOTOFROMALBUMBY33 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoFromAlbumBy33()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
                    permissionNeverAskAgainBy33()
                } else {
                    permissionDeniedBy33()
                }
            }
        }
    }
}
