/*
 * Wraps a CameraActivity so that a rationale dialog can later resume or abandon the
 * camera-and-storage permission request.
 */
package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class CameraActivityNeedPermissionPermissionRequest(target: CameraActivity) : PermissionRequest {
  /**
   * Held weakly so that a pending dialog does not keep a finished activity alive.
   */
  private val weakTarget: WeakReference<CameraActivity> = WeakReference(target)

  override fun proceed() {
    // Does nothing if the activity has already been collected.
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_NEEDPERMISSION, 0)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.permissionDenied()
  }
}
