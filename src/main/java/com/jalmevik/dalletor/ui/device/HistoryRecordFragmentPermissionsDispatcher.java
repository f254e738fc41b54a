/*
 * Runs the fragment's history reconnect only once both location permissions are held. If they are
 * missing, it either shows the fragment's rationale with a request object whose proceed asks
 * again, or asks directly with code 13. The fragment must forward its permission result here,
 * where code 13 ends in reconnectHistory, onLocationNeverAskAgain or onLocationDenied.
 */
package com.jalmevik.dalletor.ui.device;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HistoryRecordFragmentPermissionsDispatcher {
    private static final int REQUEST_RECONNECTHISTORY = 13;

    /**
     * One array serves the check, the rationale test and the request, so the result for code 13
     * always refers to both permissions.
     */
    private static final String[] PERMISSION_RECONNECTHISTORY = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private HistoryRecordFragmentPermissionsDispatcher() {
    }

    static void reconnectHistoryWithPermissionCheck(HistoryRecordFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_RECONNECTHISTORY)) {
            target.reconnectHistory();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECONNECTHISTORY)) {
            target.showRelationForLocationPermission(new HistoryRecordFragmentReconnectHistoryPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_RECONNECTHISTORY, REQUEST_RECONNECTHISTORY);
        }
    }

    static void onRequestPermissionsResult(HistoryRecordFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_RECONNECTHISTORY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.reconnectHistory();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_RECONNECTHISTORY)) {
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationDenied();
                }
        }
    }

    private static final class HistoryRecordFragmentReconnectHistoryPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the fragment alive; proceed and cancel
         * do nothing once it is collected.
         */
        private final WeakReference<HistoryRecordFragment> weakTarget;

        private HistoryRecordFragmentReconnectHistoryPermissionRequest(HistoryRecordFragment target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            HistoryRecordFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_RECONNECTHISTORY, REQUEST_RECONNECTHISTORY);
        }

        public void cancel() {
            HistoryRecordFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onLocationDenied();
        }
    }
}
