/*
 * Wraps MakeDialActivity in a PermissionRequest that the camera rationale prompt holds. Calling
 * proceed asks the system for camera access, and calling cancel reports a denial to the activity.
 */
package com.jalmevik.dalletor.ui.device.dial

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MakeDialActivityChoosePhotoByCameraPermissionRequest(target: MakeDialActivity) : PermissionRequest {
  private val weakTarget: WeakReference<MakeDialActivity> = WeakReference(target)

  override fun proceed() {
      // The weak reference lets a closed activity be garbage collected while the prompt is open;
      // if it is gone, nothing happens.
      val target = weakTarget.get() ?: return
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEPHOTOBYCAMERA, REQUEST_CHOOSEPHOTOBYCAMERA)
  }

  override fun cancel() {
      val target = weakTarget.get() ?: return
      target.onCameraDenied()
  }
}
