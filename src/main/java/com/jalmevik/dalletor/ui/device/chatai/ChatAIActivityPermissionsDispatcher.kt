/*
 * Runs ChatAIActivity's two recording actions behind a permission check, each with its own request
 * code and list of permissions. Each WithPermissionCheck function runs its action when all the
 * permissions are held. If the system asks for a rationale, it shows the activity's rationale with
 * a PermissionRequest; otherwise it asks at once under its request code. The codes 0 and 1 tell
 * the two requests apart when the result comes back.
 */
@file:JvmName("ChatAIActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device.chatai

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

// What PermissionsDispatcher generates for ChatAIActivity's annotated methods (no annotation
// processing in this build): recording with the storage permissions below API 33, with the media
// permission from API 33 on.

private const val REQUEST_SHOWRECORDAUDIOBY33 = 0
private const val REQUEST_SHOWRECORDAUDIO = 1

private val PERMISSION_SHOWRECORDAUDIOBY33 = arrayOf("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")
private val PERMISSION_SHOWRECORDAUDIO =
    arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

private class ChatAIActivityRecordAudioPermissionRequest(
    target: ChatAIActivity, private val permissions: Array<String>, private val code: Int,
    private val onCancel: ChatAIActivity.() -> Unit
) : PermissionRequest {
    // The reference is weak, so a rationale left open does not keep a finished activity alive;
    // proceed and cancel then do nothing.
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, permissions, code)
    }

    override fun cancel() {
        weakTarget.get()?.onCancel()
    }
}

fun ChatAIActivity.showRecordAudioBy33WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWRECORDAUDIOBY33)) {
        showRecordAudioBy33()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWRECORDAUDIOBY33)) {
        // Declining the rationale calls recordAudioDeniedBy33 through cancel; proceeding asks for
        // the permissions just as the else branch does.
        showRationaleForRecordAudioBy33(
            ChatAIActivityRecordAudioPermissionRequest(this, PERMISSION_SHOWRECORDAUDIOBY33, REQUEST_SHOWRECORDAUDIOBY33) { recordAudioDeniedBy33() }
        )
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SHOWRECORDAUDIOBY33, REQUEST_SHOWRECORDAUDIOBY33)
    }
}

fun ChatAIActivity.showRecordAudioWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWRECORDAUDIO)) {
        showRecordAudio()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWRECORDAUDIO)) {
        // The same flow for the storage permissions, where cancel calls recordAudioDenied.
        showRationaleForRecordAudio(
            ChatAIActivityRecordAudioPermissionRequest(this, PERMISSION_SHOWRECORDAUDIO, REQUEST_SHOWRECORDAUDIO) { recordAudioDenied() }
        )
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SHOWRECORDAUDIO, REQUEST_SHOWRECORDAUDIO)
    }
}
