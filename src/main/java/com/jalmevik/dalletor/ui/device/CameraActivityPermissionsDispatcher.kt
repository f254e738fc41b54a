/*
 * Gates CameraActivity.needPermission behind the camera and storage-read permissions. If both are
 * already held, needPermissionWithPermissionCheck runs it at once. If the system asks for a
 * rationale, it shows a dialog; otherwise it asks for the permissions directly. The activity must
 * forward its permission results to onRequestPermissionsResult to finish the flow.
 */
@file:JvmName("CameraActivityPermissionsDispatcher")

package com.jalmevik.dalletor.ui.device

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_NEEDPERMISSION = 0

internal val PERMISSION_NEEDPERMISSION = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")

fun CameraActivity.needPermissionWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_NEEDPERMISSION)) {
    needPermission()
  } else {
    if (PermissionUtils.shouldShowRequestPermissionRationale(
            this, *PERMISSION_NEEDPERMISSION)) {
      showPermissionAlert(CameraActivityNeedPermissionPermissionRequest(this))
    } else {
      ActivityCompat.requestPermissions(this, PERMISSION_NEEDPERMISSION, REQUEST_NEEDPERMISSION)
    }
  }
}

fun CameraActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_NEEDPERMISSION -> {
      // Every result must be granted. After a denial, if the system no longer offers a rationale,
      // the user chose not to be asked again.
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        needPermission()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_NEEDPERMISSION)) {
          permissionNeverAskAgain()
        } else {
          permissionDenied()
        }
      }
    }
  }
}
