/*
 * Runs getFilePermission only when WRITE_EXTERNAL_STORAGE is held. Otherwise it either takes the
 * rationale path or requests the permission directly with code 27. The result handler then routes
 * the grant results to getFilePermission, writeFileAskAgain or writeFileDenied, but only if it is
 * given them.
 */
package com.jalmevik.dalletor.ui.device.audio

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETFILEPERMISSION = 27

internal val PERMISSION_GETFILEPERMISSION = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun PlayAudioActivity.getFilePermissionWithPermissionCheck() {
    val PERMISSIONS_GETFILEPERMISSION = PERMISSION_GETFILEPERMISSION
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS_GETFILEPERMISSION)) {
        getFilePermission()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS_GETFILEPERMISSION)) {
            onShowRationaleForWriteFile(PlayAudioActivityGetFilePermissionPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_GETFILEPERMISSION, REQUEST_GETFILEPERMISSION)
        }
    }
}


/**
 * Receives the request code and grant results, not the permission names; other request codes are
 * ignored.
 */
fun PlayAudioActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when(requestCode) {
        REQUEST_GETFILEPERMISSION -> {
            // An empty or partly denied result array counts as not granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getFilePermission()
            } else {
                // After a denial, no rationale being offered means the user chose not to be asked
                // again, so the settings dialog is shown instead.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETFILEPERMISSION)) {
                    writeFileAskAgain()
                } else {
                    writeFileDenied()
                }
            }
        }
    }
}
