/*
 * Messages go to the platform log at four levels under one tag; a null message is logged as
 * "null".
 */
package com.jalmevik.dalletor.util

import android.util.Log

/** The app's log, under one tag. */
object LogUtils {
    private const val TAG = "Dalletor"

    @JvmStatic
    fun d(msg: Any?) = Log.d(TAG, msg.toString())

    @JvmStatic
    fun i(msg: Any?) = Log.i(TAG, msg.toString())

    @JvmStatic
    fun w(msg: Any?) = Log.w(TAG, msg.toString())

    @JvmStatic
    fun e(msg: Any?) = Log.e(TAG, msg.toString())
}
