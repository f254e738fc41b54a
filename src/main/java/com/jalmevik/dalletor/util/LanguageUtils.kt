package com.jalmevik.dalletor.util

import android.content.Context

object LanguageUtils {
    /** The app's language as a tag for requests, e.g. "zh-CN" or "en-US". */
    fun getLang(context: Context?): String = MultiLanguageUtils.getAppLocale(context).toLanguageTag()
}
