package com.jalmevik.dalletor.util

import java.util.Locale

object CalendarUtil {
    /** A duration in seconds as "HH:mm:ss": 3725 gives "01:02:05"; hours go past 99 if needed. */
    @JvmStatic
    fun formatSeconds(seconds: Long): String {
        val total = if (seconds < 0) 0 else seconds
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }

    @JvmStatic
    fun formatSeconds(seconds: Int): String = formatSeconds(seconds.toLong())
}
