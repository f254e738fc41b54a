/*
 * Runs the launcher's Bluetooth work only once the connect and scan runtime permissions are
 * granted. bluetoothWithPermissionCheck calls bluetooth() at once if both are held; otherwise it
 * shows the activity's alert or asks the system directly. The activity must pass its permission
 * result to onRequestPermissionsResult, which calls bluetooth() or bluetoothDenied().
 */
package com.jalmevik.dalletor.ui.home;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LauncherActivityPermissionsDispatcher {
  private static final int REQUEST_BLUETOOTH = 20;

  private static final String[] PERMISSION_BLUETOOTH = new String[] {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};

  private LauncherActivityPermissionsDispatcher() {
  }

  static void bluetoothWithPermissionCheck(@NonNull LauncherActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_BLUETOOTH)) {
      target.bluetooth();
    } else {
      // When a rationale is due, the user first sees the alert, and the system dialog opens only
      // if proceed() is called.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_BLUETOOTH)) {
        target.showPermissionAlert(new LauncherActivityBluetoothPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_BLUETOOTH, REQUEST_BLUETOOTH);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull LauncherActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_BLUETOOTH:
        // Both permissions must be granted for bluetooth() to run; any denial goes to
        // bluetoothDenied().
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.bluetooth();
        } else {
          target.bluetoothDenied();
        }
        break;
      // Results for other request codes are ignored here.
      default:
        break;
    }
  }

  private static final class LauncherActivityBluetoothPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending alert from holding a destroyed activity; if it is gone,
     * proceed and cancel do nothing.
     */
    private final WeakReference<LauncherActivity> weakTarget;

    private LauncherActivityBluetoothPermissionRequest(@NonNull LauncherActivity target) {
      this.weakTarget = new WeakReference<LauncherActivity>(target);
    }

    @Override
    public void proceed() {
      LauncherActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_BLUETOOTH, REQUEST_BLUETOOTH);
    }

    @Override
    public void cancel() {
      LauncherActivity target = weakTarget.get();
      if (target == null) return;
      target.bluetoothDenied();
    }
  }
}
