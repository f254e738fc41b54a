/*
 * Gates getFilePermission behind the write-external-storage permission. It runs the call at once,
 * shows onShowRationaleForWriteFile with a request object, or asks the system. The activity must
 * forward the system result to onRequestPermissionsResult, which checks the code and grant
 * results.
 */
package com.jalmevik.dalletor.ui.device.audio

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Must equal the literal in the request object's proceed, or answers to that request are dropped
 * by the when below.
 */
private const val REQUEST_GETFILEPERMISSION = 32

internal val PERMISSION_GETFILEPERMISSION = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun RecordManagerActivity.getFilePermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETFILEPERMISSION)) {
        getFilePermission()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETFILEPERMISSION)) {
            onShowRationaleForWriteFile(RecordManagerActivityGetFilePermissionPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_GETFILEPERMISSION, REQUEST_GETFILEPERMISSION)
        }
    }
}

fun RecordManagerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETFILEPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getFilePermission()
            } else {
                // No rationale after a denial means the user blocked further prompts, so
                // writeFileAskAgain runs. Otherwise writeFileDenied runs, as when the rationale is
                // cancelled.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETFILEPERMISSION)) {
                    writeFileAskAgain()
                } else {
                    writeFileDenied()
                }
            }
        }
    }
}
