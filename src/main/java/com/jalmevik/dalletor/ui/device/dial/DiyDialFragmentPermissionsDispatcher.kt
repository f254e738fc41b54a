/*
 * Gates three photo actions on DiyDialFragment behind runtime permissions: the camera, the album
 * via READ_MEDIA_IMAGES, and the album via READ_EXTERNAL_STORAGE. Each WithPermissionCheck
 * function runs the action at once when the permission is held. When a rationale should be shown,
 * it passes a request object to the fragment's showRelation method; otherwise it asks the system
 * directly. The fragment must forward the system result to onRequestPermissionsResult, which uses
 * the request code to choose the action, the never-ask-again handler or the denied handler.
 */
@file:JvmName("DiyDialFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device.dial

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import permissions.dispatcher.PermissionUtils

/**
 * Must equal the literal 9 passed by DiyDialFragmentChoosePhotoByCameraPermissionRequest.proceed,
 * so that a request made after the rationale reaches the same result branch.
 */
private const val REQUEST_CHOOSEPHOTOBYCAMERA: Int = 9
internal val PERMISSION_CHOOSEPHOTOBYCAMERA: Array<String> = arrayOf(CAMERA)
/**
 * Example: camera not yet granted and no rationale due, so the system dialog opens with code 9. If
 * the user grants it, onRequestPermissionsResult then calls choosePhotoByCamera.
 */
fun DiyDialFragment.choosePhotoByCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(),
            CAMERA)) {
        choosePhotoByCamera()
    } else  if (PermissionUtils.shouldShowRequestPermissionRationale(this,
            *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
        showRelationForCamera(DiyDialFragmentChoosePhotoByCameraPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA)
    }
}

/**
 * Must equal the literal 11 used by the READ_MEDIA_IMAGES request class.
 */
private const val REQUEST_CHOOSEPHOTOFROMALBUMBY33: Int = 11
internal val PERMISSION_CHOOSEPHOTOFROMALBUMBY33: Array<String> = arrayOf(READ_MEDIA_IMAGES)
fun DiyDialFragment.choosePhotoFromAlbumBy33WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(),
            READ_MEDIA_IMAGES)) {
        choosePhotoFromAlbumBy33()
    } else  if (PermissionUtils.shouldShowRequestPermissionRationale(this,
            *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
        showRelationForExternalStoragePermissionBy33(DiyDialFragmentChoosePhotoFromAlbumBy33PermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_CHOOSEPHOTOFROMALBUMBY33, REQUEST_CHOOSEPHOTOFROMALBUMBY33)
    }
}

/**
 * Must equal the literal 10 used by the READ_EXTERNAL_STORAGE request class.
 */
private const val REQUEST_CHOOSEPHOTOFROMALBUM: Int = 10
internal val PERMISSION_CHOOSEPHOTOFROMALBUM: Array<String> = arrayOf(READ_EXTERNAL_STORAGE)
fun DiyDialFragment.choosePhotoFromAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(),
            READ_EXTERNAL_STORAGE)) {
        choosePhotoFromAlbum()
    } else  if (PermissionUtils.shouldShowRequestPermissionRationale(this,
            *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
        showRelationForExternalStoragePermission(DiyDialFragmentChoosePhotoFromAlbumPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_CHOOSEPHOTOFROMALBUM, REQUEST_CHOOSEPHOTOFROMALBUM)
    }
}

/**
 * For a refusal, the rationale is checked again after the dialog. False means the system will no
 * longer prompt, so the never-ask-again handler runs; true means a plain denial. Codes other than
 * 9, 10 and 11 are ignored.
 */
fun DiyDialFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEPHOTOBYCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoByCamera()
            } else  if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *PERMISSION_CHOOSEPHOTOBYCAMERA)) {
                onCameraNeverAskAgain()
            } else {
                onCameraDenied()
            }
        }
        REQUEST_CHOOSEPHOTOFROMALBUM -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoFromAlbum()
            } else  if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *PERMISSION_CHOOSEPHOTOFROMALBUM)) {
                onExternalStorageNeverAskAgain()
            } else {
                onExternalStorageDenied()
            }
        }
        REQUEST_CHOOSEPHOTOFROMALBUMBY33 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                choosePhotoFromAlbumBy33()
            } else  if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *PERMISSION_CHOOSEPHOTOFROMALBUMBY33)) {
                onExternalStorageNeverAskAgainBy33()
            } else {
                onExternalStorageDeniedBy33()
            }
        }
    }
}
