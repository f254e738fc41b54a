/*
 * Each ...WithPermissionCheck call runs the activity's picture choice at once when every
 * permission of its set is held. Otherwise it hands the activity a Request so it can explain
 * first, or it asks the system directly. The system's answer comes back through
 * onRequestPermissionsResult, which the activity has to forward. Request code 30 or 31 there tells
 * which permission set was asked for.
 */
package com.jalmevik.dalletor.ui.mine.shared

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * What PermissionsDispatcher generates for SpaceSettingActivity's annotated methods: runs the
 * picture selection once the storage (below API 33) or media (API 33 on) permissions are granted,
 * shows the rationale, or reports a denial / a "never ask again".
 */
object SpaceSettingActivityPermissionsDispatcher {
    /**
     * The two codes must differ so onRequestPermissionsResult can tell which set the answer
     * belongs to.
     */
    private const val REQUEST_SELECTPICTURE = 30
    private const val REQUEST_SELECTPICTUREBY33 = 31
    private val PERMISSION_SELECTPICTURE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    private val PERMISSION_SELECTPICTUREBY33 =
        arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")

    /**
     * Passed to the activity's rationale dialog. proceed() asks the system, and cancel() runs the
     * denial handler given at creation.
     */
    private class Request(target: SpaceSettingActivity, val permissions: Array<String>, val code: Int, val onCancel: SpaceSettingActivity.() -> Unit) :
        PermissionRequest {
        // Held weakly so a pending dialog does not keep a closed activity alive. If the activity
        // is gone, proceed and cancel do nothing.
        private val weakTarget = WeakReference(target)
        override fun proceed() {
            weakTarget.get()?.let { ActivityCompat.requestPermissions(it, permissions, code) }
        }

        override fun cancel() {
            weakTarget.get()?.onCancel()
        }
    }

    fun selectPictureBy33WithPermissionCheck(target: SpaceSettingActivity) {
        // Runs straight away only if all three media permissions are already granted.
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_SELECTPICTUREBY33)) {
            target.selectPictureBy33()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_SELECTPICTUREBY33)) {
            // The system advises an explanation, so the activity shows its alert. The user's
            // answer then proceeds or reports a denial.
            target.showPermissionAlertBy33(Request(target, PERMISSION_SELECTPICTUREBY33, REQUEST_SELECTPICTUREBY33) { permissionDeniedBy33() })
        } else {
            // Neither granted nor flagged for a rationale, so the system is asked directly and the
            // result handler decides.
            ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICTUREBY33, REQUEST_SELECTPICTUREBY33)
        }
    }

    fun selectPictureWithPermissionCheck(target: SpaceSettingActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_SELECTPICTURE)) {
            target.selectPicture()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_SELECTPICTURE)) {
            target.showPermissionAlert(Request(target, PERMISSION_SELECTPICTURE, REQUEST_SELECTPICTURE) { permissionDenied() })
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SELECTPICTURE, REQUEST_SELECTPICTURE)
        }
    }

    /**
     * Answers with any other request code are ignored here.
     */
    fun onRequestPermissionsResult(target: SpaceSettingActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_SELECTPICTURE -> when {
                // Every requested permission has to be granted for the picture choice to run.
                PermissionUtils.verifyPermissions(*grantResults) -> target.selectPicture()
                // Denied while the system no longer offers a rationale, which is reported as
                // "never ask again" rather than a plain denial.
                !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_SELECTPICTURE) -> target.permissionNeverAskAgain()
                else -> target.permissionDenied()
            }
            REQUEST_SELECTPICTUREBY33 -> when {
                PermissionUtils.verifyPermissions(*grantResults) -> target.selectPictureBy33()
                !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_SELECTPICTUREBY33) -> target.permissionNeverAskAgainBy33()
                else -> target.permissionDeniedBy33()
            }
        }
    }
}
