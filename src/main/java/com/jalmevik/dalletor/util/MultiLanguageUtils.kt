package com.jalmevik.dalletor.util

import android.content.Context
import android.content.res.Resources
import java.util.Locale

object MultiLanguageUtils {
    /** The locale the app's resources are shown in; without a context, the JVM default. */
    fun getAppLocale(context: Context?): Locale {
        val locales = context?.resources?.configuration?.locales
        return if (locales == null || locales.isEmpty) Locale.getDefault() else locales[0]
    }

    /** The phone's language list in order of preference, never empty. */
    fun getSystemLanguage(): List<Locale> {
        val locales = Resources.getSystem().configuration.locales
        val list = ArrayList<Locale>()
        for (i in 0 until locales.size()) {
            list.add(locales[i])
        }
        if (list.isEmpty()) list.add(Locale.getDefault())
        return list
    }
}
