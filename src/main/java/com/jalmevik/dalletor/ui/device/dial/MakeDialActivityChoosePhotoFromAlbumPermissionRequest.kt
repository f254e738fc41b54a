/*
 * Wraps MakeDialActivity in a PermissionRequest for the READ_EXTERNAL_STORAGE rationale prompt.
 * Calling proceed asks the system for the permission, and calling cancel reports a denial.
 */
package com.jalmevik.dalletor.ui.device.dial

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MakeDialActivityChoosePhotoFromAlbumPermissionRequest(target: MakeDialActivity) : PermissionRequest {
  private val weakTarget: WeakReference<MakeDialActivity> = WeakReference(target)

  override fun proceed() {
      val target = weakTarget.get() ?: return
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEPHOTOFROMALBUM, REQUEST_CHOOSEPHOTOFROMALBUM)
  }

  override fun cancel() {
      // If the activity has already been collected, the denial is dropped silently.
      val target = weakTarget.get() ?: return
      target.onExternalStorageDenied()
  }
}
