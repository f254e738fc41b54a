package com.jalmevik.dalletor.util

import android.content.Context

object LangUtil {
    /** Whether the app is shown in Chinese (simplified or traditional). */
    fun isChina(context: Context?): Boolean = MultiLanguageUtils.getAppLocale(context).language == "zh"
}
