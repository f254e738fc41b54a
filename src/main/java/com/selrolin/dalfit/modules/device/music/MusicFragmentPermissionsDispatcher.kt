/*
 * Gates two MusicFragment navigation actions behind runtime permissions: READ_EXTERNAL_STORAGE for
 * one and READ_MEDIA_AUDIO for the other. Each *WithPermissionCheck extension runs its action at
 * once if the permission is held. If Android says a rationale is due, it shows the fragment's
 * dialog with a PermissionRequest object; otherwise it asks the system directly. Results reach
 * this code only when the fragment forwards them to onRequestPermissionsResult, which uses the
 * request code to pick the flow.
 */
@file:JvmName("MusicFragmentPermissionsDispatcher")

package com.selrolin.dalfit.modules.device.music

import permissions.dispatcher.PermissionUtils

/**
 * Request codes 24 and 25 must differ, or onRequestPermissionsResult could not tell the two flows
 * apart.
 */
internal const val REQUEST_TOMUSICMANAGERFRAGMENT = 24

internal val PERMISSION_TOMUSICMANAGERFRAGMENT = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun MusicFragment.toMusicManagerFragmentWithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_TOMUSICMANAGERFRAGMENT)) {
        toMusicManagerFragment()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_TOMUSICMANAGERFRAGMENT
        )
    ) {
        // In the rationale case, the dialog receives a request object whose proceed() issues the
        // same permission request again with code 24.
        showRelationForExternalStoragePermission(MusicFragmentToMusicManagerFragmentPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_TOMUSICMANAGERFRAGMENT, REQUEST_TOMUSICMANAGERFRAGMENT)
    }
}

internal const val REQUEST_TOMUSICMANAGERFRAGMENTBYANDROID13 = 25

internal val PERMISSION_TOMUSICMANAGERFRAGMENTBYANDROID13 =
    arrayOf("android.permission.READ_MEDIA_AUDIO")

fun MusicFragment.toMusicManagerFragmentByAndroid13WithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(
            context,
            *PERMISSION_TOMUSICMANAGERFRAGMENTBYANDROID13
        )
    ) {
        toMusicManagerFragmentByAndroid13()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_TOMUSICMANAGERFRAGMENTBYANDROID13
        )
    ) {
        showPermissionAlertByAndroid13(MusicFragmentToMusicManagerFragmentByAndroid13PermissionRequest(this))
    } else {
        requestPermissions(
            PERMISSION_TOMUSICMANAGERFRAGMENTBYANDROID13,
            REQUEST_TOMUSICMANAGERFRAGMENTBYANDROID13
        )
    }
}

/**
 * Codes other than 24 and 25 fall through the when and are ignored.
 */
fun MusicFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_TOMUSICMANAGERFRAGMENT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                toMusicManagerFragment()
            } else {
                // On denial, if Android no longer offers a rationale, the denial is treated as
                // never-ask-again and the handler runs; a plain denial does nothing further.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_TOMUSICMANAGERFRAGMENT
                    )
                ) {
                    permissionNeverAskAgain()
                }
            }
            return
        }
        REQUEST_TOMUSICMANAGERFRAGMENTBYANDROID13 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                toMusicManagerFragmentByAndroid13()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_TOMUSICMANAGERFRAGMENTBYANDROID13
                    )
                ) {
                    permissionNeverAskAgainByAndroid13()
                }
            }
            return
        }
    }
}
