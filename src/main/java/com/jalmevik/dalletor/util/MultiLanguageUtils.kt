package com.jalmevik.dalletor.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.jalmevik.dalletor.ui.mine.LanguageType
import java.util.Locale

object MultiLanguageUtils {
    private const val KEY_LANGUAGE = "APP_LANGUAGE_TYPE"

    /** The locale the app's resources are shown in; without a context, the JVM default. */
    fun getAppLocale(context: Context?): Locale {
        val locales = context?.resources?.configuration?.locales
        // Resources are resolved against the first locale of the configuration.
        return if (locales == null || locales.isEmpty) Locale.getDefault() else locales[0]
    }

    /** The phone's language list in order of preference, never empty. */
    fun getSystemLanguage(): List<Locale> {
        val locales = Resources.getSystem().configuration.locales
        val list = ArrayList<Locale>()
        for (i in 0 until locales.size()) {
            list.add(locales[i])
        }
        // A LocaleList can be empty; adding the default keeps [0] valid for callers.
        if (list.isEmpty()) list.add(Locale.getDefault())
        return list
    }

    /** The language the user chose (a LanguageType), SYSTEM until one is chosen. */
    fun getLanguageType(): Int = SPUtils.getInstance().getInt(KEY_LANGUAGE, LanguageType.SYSTEM)

    /** Keeps the choice and shows the given contexts (the app's, the open screens') in it. */
    fun setLanguageType(type: Int, vararg contexts: Context) {
        SPUtils.getInstance().put(KEY_LANGUAGE, type)
        contexts.forEach { apply(it) }
    }

    /** Shows the context's resources (and, for an activity, the app's too) in the chosen language. */
    fun apply(context: Context) {
        // When the stored choice maps to no locale, the phone's first language is used.
        val locale = LanguageType.locale(getLanguageType()) ?: getSystemLanguage()[0]
        // This also changes the JVM default that String.format and other calls without a locale
        // use.
        Locale.setDefault(locale)
        // distinct avoids updating the same Resources twice when the context is the application
        // itself.
        listOf(context.resources, context.applicationContext.resources).distinct().forEach { res ->
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
        }
    }
}
