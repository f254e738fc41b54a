/*
 * Runs a fragment action only when its permissions are held, and otherwise requests them under a
 * code of its own. The result handler matches that code and runs the action only when every
 * permission was granted. On a denial with no rationale left to show, it opens app settings
 * through the fragment. Activity recognition is asked for first, and its action then checks
 * location.
 */
@file:JvmName("HomeSportOutdoorFragmentPermissionsDispatcher")

package com.jalmevik.dalletor.ui.sports.ui

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * These request codes let the result handler tell the two requests apart.
 */
private const val REQUEST_GETACTIVITYRECOGNITION = 16

private val PERMISSION_GETACTIVITYRECOGNITION =
        arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)


fun HomeSportOutdoorFragment.getActivityRecognitionWithPermissionCheck() {
    // The spread operator passes the array to the vararg check.
    if (PermissionUtils.hasSelfPermissions(requireActivity(),*PERMISSION_GETACTIVITYRECOGNITION)) {
        getActivityRecognition()
    } else {
        requestPermissions(PERMISSION_GETACTIVITYRECOGNITION,
            REQUEST_GETACTIVITYRECOGNITION)
    }
}
private const val REQUEST_STARTRUN = 17

private val PERMISSION_STARTRUN =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)


fun HomeSportOutdoorFragment.startRunWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(),*PERMISSION_STARTRUN)) {
        startRun()
    } else {
        requestPermissions(PERMISSION_STARTRUN,
            REQUEST_STARTRUN)
    }
}



fun HomeSportOutdoorFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GETACTIVITYRECOGNITION -> {
            // The action runs only when every requested permission came back granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getActivityRecognition()
            } else {

                // No rationale after a denial means the prompt will not show again, so settings is
                // the only way left; a plain denial does nothing.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_GETACTIVITYRECOGNITION)) {
                    onLocationNeverAskAgain2()
                }
            }
        }
        REQUEST_STARTRUN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRun()
            } else {

                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_STARTRUN)) {
                    // The fragment logs this case and then opens the app's details settings.
                    onLocationNeverAskAgain()
                }
            }
        }
    }
}
