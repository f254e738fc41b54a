/*
 * Gates three photo-picking actions of MakeDialActivity behind runtime permissions: camera,
 * READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE. Each WithPermissionCheck extension runs the action
 * at once if the permission is granted. If the system says a rationale is due, it shows the
 * activity's rationale with a matching PermissionRequest; otherwise it requests the permission
 * directly. The activity must forward permission results to onRequestPermissionsResult, which
 * picks a branch by request code and then either runs the action or reports a denial. The JvmName
 * makes these functions appear to Java on a class of that name.
 */
@file:JvmName("MakeDialActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device.dial

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 23, 24 and 25 must stay distinct, because onRequestPermissionsResult tells the
 * three flows apart only by these codes.
 */
internal const val REQUEST_CHOOSEPHOTOBYCAMERA = 23

internal val PERMISSION_CHOOSEPHOTOBYCAMERA = arrayOf("android.permission.CAMERA")

fun MakeDialActivity.choosePhotoByCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
        choosePhotoByCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
        showRelationForCamera(MakeDialActivityChoosePhotoByCameraPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA)
    }
}

internal const val REQUEST_CHOOSEPHOTOFROMALBUMBY33 = 25

internal val PERMISSION_CHOOSEPHOTOFROMALBUMBY33 = arrayOf("android.permission.READ_MEDIA_IMAGES")

fun MakeDialActivity.choosePhotoFromAlbumBy33WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
        choosePhotoFromAlbumBy33()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
        showRelationForExternalStoragePermissionBy33(MakeDialActivityChoosePhotoFromAlbumBy33PermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOFROMALBUMBY33, REQUEST_CHOOSEPHOTOFROMALBUMBY33)
    }
}

internal const val REQUEST_CHOOSEPHOTOFROMALBUM = 24

internal val PERMISSION_CHOOSEPHOTOFROMALBUM = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun MakeDialActivity.choosePhotoFromAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
        choosePhotoFromAlbum()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
        showRelationForExternalStoragePermission(MakeDialActivityChoosePhotoFromAlbumPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOFROMALBUM, REQUEST_CHOOSEPHOTOFROMALBUM)
    }
}

/**
 * The grantResults array holds one result per requested permission, and an action runs only if
 * verifyPermissions accepts them. Request codes other than 23, 24 and 25 match no branch and are
 * ignored.
 */
fun MakeDialActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEPHOTOBYCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoByCamera()
            } else {
                // After a refusal, the absence of a due rationale is read as "never ask again", so
                // that callback runs instead of the plain denial callback.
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
        REQUEST_CHOOSEPHOTOFROMALBUMBY33 -> {
          if (PermissionUtils.verifyPermissions(*grantResults)) {
            choosePhotoFromAlbumBy33()
          } else {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
              onExternalStorageNeverAskAgainBy33()
            } else {
              onExternalStorageDeniedBy33()
            }
          }
        }
    }
}
