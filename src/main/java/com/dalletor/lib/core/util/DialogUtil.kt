package com.dalletor.lib.core.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.dalletor.lib.core.R

/**
 * Permission prompts of the library.
 */
object DialogUtil {

    /**
     * After "never ask again" the system no longer shows its own prompt, so this explains what the
     * permission is for and offers to open the app's settings page, where it can still be granted.
     */
    fun showPermissionNeverAskAgainDialog(activity: Activity, permission: String) {
        // A dialog shown on a finishing activity can fail for want of a window, so nothing is
        // shown.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.mt_need_permission)
            .setMessage(getPermissionTips(permission))
            .setNegativeButton(R.string.mt_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.mt_go_open) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package uri picks this app's own details page.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .show()
    }

    /** What a permission is needed for; a permission without its own text gives the generic one. */
    fun getPermissionTips(permission: String): Int {
        // Read and write storage share one text; Bluetooth scan and connect share the
        // nearby-device text.
        return when (permission) {
            Manifest.permission.CAMERA -> R.string.mt_permission_tips_for_camera
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.mt_permission_tips_for_read_external_storage
            Manifest.permission.READ_MEDIA_AUDIO -> R.string.mt_permission_tips_for_read_media_audio
            Manifest.permission.READ_MEDIA_IMAGES -> R.string.mt_permission_tips_for_read_media_images
            Manifest.permission.RECORD_AUDIO -> R.string.mt_permission_tips_for_recording
            Manifest.permission.READ_CONTACTS -> R.string.mt_permission_tips_for_read_contact
            Manifest.permission.ACTIVITY_RECOGNITION -> R.string.mt_permission_tips_for_read_sport
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT -> R.string.mt_permission_tips_for_connect_nearby_device
            else -> R.string.mt_no_permission
        }
    }
}
