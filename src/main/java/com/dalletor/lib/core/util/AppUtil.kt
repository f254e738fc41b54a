package com.dalletor.lib.core.util

import android.os.Build

/**
 * Platform version checks for the permission code.
 */
object AppUtil {
    /** Android 13 (API 33) or newer, where media permissions replace READ_EXTERNAL_STORAGE. */
    fun systemVersionGEAndroid13(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
