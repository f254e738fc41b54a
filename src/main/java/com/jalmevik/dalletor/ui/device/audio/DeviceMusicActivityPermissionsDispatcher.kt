/*
 * Gates the move to the music manager screen behind the read-external-storage permission.
 * toMusicManagerFragmentWithPermissionCheck either proceeds at once, shows a rationale holding a
 * request object, or asks the system. The system's answer must be forwarded from the activity to
 * onRequestPermissionsResult, which matches the request code.
 */
package com.jalmevik.dalletor.ui.device.audio

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * onRequestPermissionsResult matches this code, and the request object's proceed repeats the value
 * as a literal, so the two must change together.
 */
private const val REQUEST_TOMUSICMANAGERFRAGMENT = 8

internal val PERMISSION_TOMUSICMANAGERFRAGMENT = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun DeviceMusicActivity.toMusicManagerFragmentWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TOMUSICMANAGERFRAGMENT)) {
        toMusicManagerFragment()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_TOMUSICMANAGERFRAGMENT)) {
            showRelationForExternalStoragePermission(DeviceMusicActivityToMusicManagerFragmentPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_TOMUSICMANAGERFRAGMENT, REQUEST_TOMUSICMANAGERFRAGMENT)
        }
    }
}

fun DeviceMusicActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_TOMUSICMANAGERFRAGMENT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                toMusicManagerFragment()
            } else {
                // A denial while a rationale could still be shown calls nothing. Only a denial
                // without one, the "don't ask again" state, reaches
                // onExternalStorageNeverAskAgain.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_TOMUSICMANAGERFRAGMENT)) {
                    onExternalStorageNeverAskAgain()
                }
            }
        }
    }
}
