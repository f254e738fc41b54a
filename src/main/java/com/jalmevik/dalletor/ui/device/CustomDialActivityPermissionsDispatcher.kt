/*
 * Guards two CustomDialActivity actions: taking a photo needs the camera permission, and picking
 * from the album needs storage read. Each check method runs its action at once when the permission
 * is granted. When the system wants an explanation, it hands a PermissionRequest to the activity's
 * rationale callback; otherwise it asks the system directly. The activity must pass its results to
 * onRequestPermissionsResult, which tells the two flows apart by request codes 2 and 3.
 */
@file:JvmName("CustomDialActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Must stay equal to the literal used in
 * CustomDialActivityChoosePhotoByCameraPermissionRequest.proceed.
 */
private const val REQUEST_CHOOSEPHOTOBYCAMERA = 2

internal val PERMISSION_CHOOSEPHOTOBYCAMERA = arrayOf("android.permission.CAMERA")

fun CustomDialActivity.choosePhotoByCameraWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
    choosePhotoByCamera()
  } else {
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
      showRelationForCamera(CustomDialActivityChoosePhotoByCameraPermissionRequest(this))
    } else {
      ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA)
    }
  }
}

private const val REQUEST_CHOOSEPHOTOFROMALBUM = 3

internal val PERMISSION_CHOOSEPHOTOFROMALBUM = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun CustomDialActivity.choosePhotoFromAlbumWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
    choosePhotoFromAlbum()
  } else {
    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
      showRelationForExternalStoragePermission(CustomDialActivityChoosePhotoFromAlbumPermissionRequest(this))
    } else {
      ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEPHOTOFROMALBUM, REQUEST_CHOOSEPHOTOFROMALBUM)
    }
  }
}

fun CustomDialActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_CHOOSEPHOTOBYCAMERA -> {
      // verifyPermissions needs every entry granted. After a denial, if no rationale is left, the
      // user has blocked further prompts, so the never-ask callback runs instead of the denied
      // one.
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        choosePhotoByCamera()
      } else {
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
