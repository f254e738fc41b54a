package com.jalmevik.dalletor.ui.base

import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.util.ToastUtils

/**
 * A screen that the back key leaves only when pressed twice within two seconds.
 */
open class DoubleClickBackExitActivity : BaseActivity() {
    private var lastBackTime = 0L

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // A first press, or one more than 2 s after the last, only arms and warns; the next within
        // 2000 ms exits.
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now
            ToastUtils.show(R.string.press_again_to_exit)
            return
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        private const val EXIT_INTERVAL = 2000L
    }
}
