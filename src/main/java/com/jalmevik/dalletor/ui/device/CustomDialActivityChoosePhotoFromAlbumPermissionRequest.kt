/*
 * Lets CustomDialActivity's album rationale dialog resume or abandon the storage-read permission
 * request.
 */
package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class CustomDialActivityChoosePhotoFromAlbumPermissionRequest(target: CustomDialActivity) : PermissionRequest {
  private val weakTarget: WeakReference<CustomDialActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    // Code 3 equals REQUEST_CHOOSEPHOTOFROMALBUM, so onRequestPermissionsResult routes the answer
    // to the album branch.
    ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEPHOTOFROMALBUM, 3)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onExternalStorageDenied()
  }
}
