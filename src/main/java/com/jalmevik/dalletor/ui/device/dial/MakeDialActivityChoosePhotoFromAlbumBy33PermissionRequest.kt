/*
 * Wraps MakeDialActivity in a PermissionRequest for the READ_MEDIA_IMAGES rationale prompt.
 * Calling proceed asks the system for the permission, and calling cancel reports a denial.
 */
package com.jalmevik.dalletor.ui.device.dial

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class MakeDialActivityChoosePhotoFromAlbumBy33PermissionRequest(target: MakeDialActivity) : PermissionRequest {
  private val weakTarget: WeakReference<MakeDialActivity> = WeakReference(target)

  override fun proceed() {
      val target = weakTarget.get() ?: return
      // Request code 25 routes the system's answer to the READ_MEDIA_IMAGES branch of
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEPHOTOFROMALBUMBY33, REQUEST_CHOOSEPHOTOFROMALBUMBY33)
  }

  override fun cancel() {
      val target = weakTarget.get() ?: return
      target.onExternalStorageDeniedBy33()
  }
}
