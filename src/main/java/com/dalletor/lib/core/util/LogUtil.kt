package com.dalletor.lib.core.util

import android.util.Log

/**
 * Logcat output of the library code under one tag.
 */
object LogUtil {
    /**
     * Filtering logcat on this tag shows all the library's output.
     */
    private const val TAG = "DalletorCore"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
