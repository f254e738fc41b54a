package com.jalmevik.dalletor.util

import android.content.Context

object PxUtils {
    /** dp to pixels at the screen's density, rounded to the nearest pixel. */
    fun dpToPx(context: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel for dp of 0 or more: 3 dp at
        // density 2.75 is 8.25 + 0.5, giving 8.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
