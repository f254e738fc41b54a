/*
 * Gates openQuickReply behind SEND_SMS for OtherSettingFragment. The check runs it at once when
 * granted, or otherwise asks through the fragment with code 26. The fragment's own result callback
 * must forward here, where a grant runs openQuickReply and a denial shows the SMS message; other
 * codes are ignored.
 */
@file:JvmName("OtherSettingFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device

import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENQUICKREPLY = 26

private val PERMISSION_OPENQUICKREPLY = arrayOf("android.permission.SEND_SMS")

fun OtherSettingFragment.openQuickReplyWithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_OPENQUICKREPLY)) {
        openQuickReply()
    } else {
        requestPermissions(PERMISSION_OPENQUICKREPLY, REQUEST_OPENQUICKREPLY)
    }
}

fun OtherSettingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENQUICKREPLY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openQuickReply()
            } else {
                showDeniedForSendSMS()
            }
        }
    }
}
