/*
 * Lets CustomDialActivity's camera rationale dialog resume or abandon the camera permission
 * request.
 */
package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class CustomDialActivityChoosePhotoByCameraPermissionRequest(target: CustomDialActivity) : PermissionRequest {
  private val weakTarget: WeakReference<CustomDialActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    // Code 2 equals REQUEST_CHOOSEPHOTOBYCAMERA, so onRequestPermissionsResult routes the answer
    // to the camera branch.
    ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEPHOTOBYCAMERA, 2)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onCameraDenied()
  }
}
