/*
 * Gates two photo-picking paths of ReceiveMoneySettingsActivity, each behind one permission:
 * READ_EXTERNAL_STORAGE or READ_MEDIA_IMAGES. Each check runs the action when the permission is
 * granted. If the system says to explain first, it hands a PermissionRequest to a rationale
 * method; otherwise it asks directly. The activity's result callback must forward here, where a
 * denial is split into never-ask-again and plain denied.
 */
@file:JvmName("ReceiveMoneySettingsActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 31 and 32 are also written as literals in the two PermissionRequest classes, so changing
 * one here means changing it there too.
 */
private const val REQUEST_SELECTPHOTOFROMALBUM = 31

private const val REQUEST_SELECTPHOTOFROMALBUMBY33 = 32

/**
 * These arrays are internal rather than private so the PermissionRequest classes can re-request
 * the same permissions.
 */
internal val PERMISSION_SELECTPHOTOFROMALBUM = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

internal val PERMISSION_SELECTPHOTOFROMALBUMBY33 = arrayOf("android.permission.READ_MEDIA_IMAGES")

fun ReceiveMoneySettingsActivity.selectPhotoFromAlbumBy33WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SELECTPHOTOFROMALBUMBY33)) {
        selectPhotoFromAlbumBy33()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPHOTOFROMALBUMBY33)) {
            showRelationForExternalStoragePermissionBy33(ReceiveMoneySettingsActivitySelectPhotoFromAlbumBy33PermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SELECTPHOTOFROMALBUMBY33, REQUEST_SELECTPHOTOFROMALBUMBY33)
        }
    }
}

fun ReceiveMoneySettingsActivity.selectPhotoFromAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SELECTPHOTOFROMALBUM)) {
        selectPhotoFromAlbum()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPHOTOFROMALBUM)) {
            showRelationForExternalStoragePermission(ReceiveMoneySettingsActivitySelectPhotoFromAlbumPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SELECTPHOTOFROMALBUM, REQUEST_SELECTPHOTOFROMALBUM)
        }
    }
}

fun ReceiveMoneySettingsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SELECTPHOTOFROMALBUM -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPhotoFromAlbum()
            } else {
                // A denial with no rationale to show goes to the never-ask-again handler; any
                // other denial goes to the plain denied handler.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPHOTOFROMALBUM)) {
                    onExternalStorageNeverAskAgain()
                } else {
                    onExternalStorageDenied()
                }
            }
        }
        REQUEST_SELECTPHOTOFROMALBUMBY33 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPhotoFromAlbumBy33()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SELECTPHOTOFROMALBUMBY33)) {
                    onExternalStorageNeverAskAgainBy33()
                } else {
                    onExternalStorageDeniedBy33()
                }
            }
        }
    }
}
