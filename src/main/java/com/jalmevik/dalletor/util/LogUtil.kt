/*
 * Builds a log tag from the caller's class, method and line, with an optional prefix, alongside
 * level-named methods that take a message and an optional Throwable.
 */
package com.jalmevik.dalletor.util

import android.text.TextUtils

import java.util.Locale

object LogUtil {
    /**
     * Joined to each generated tag with a colon; an empty value leaves the prefix out.
     */
    var tagPrefix = "MAITULOG "

    private fun generateTag(): String {
        // Frame 4 is read as the caller, so the number of calls leading here matters.
        val callerClazzName = Thread.currentThread().stackTrace[4].className
        val tag = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1)
        val methodName = Thread.currentThread().stackTrace[4].methodName
        val lineNumber = Thread.currentThread().stackTrace[4].lineNumber
        val msg = String.format(Locale.ENGLISH, "%s.%s(L:%d)", tag, methodName, lineNumber)
        return if (!TextUtils.isEmpty(tagPrefix)) {
            "$tagPrefix:$msg"
        } else msg
    }

    fun d(msg: String) {

    }

    fun d(msg: String?, tr: Throwable?) {

    }

    fun w(msg: String) {

    }

    fun w(msg: String, tr: Throwable?) {

    }

    fun e(msg: String) {

    }

    fun e(msg: String, tr: Throwable?) {

    }

    fun v(msg: String) {

    }

    fun v(msg: String, tr: Throwable?) {

    }

    fun i(msg: String) {

    }

    fun i(msg: String?, tr: Throwable?) {

    }

    fun wtf(msg: String?) {
    }

    fun wtf(msg: String, tr: Throwable?) {
    }
}
