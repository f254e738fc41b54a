/*
 * Holds the application context passed to init, which must run before any call to show or
 * getContext, and shows toasts with it.
 */
package com.jalmevik.dalletor.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

/** Short toasts on the application context; an empty text shows nothing. */
object ToastUtils {
    private lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun show(resId: Int) = show(context.getString(resId))

    @JvmStatic
    fun show(text: CharSequence?) {
        // Both null and "" count as empty here.
        if (TextUtils.isEmpty(text)) return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
