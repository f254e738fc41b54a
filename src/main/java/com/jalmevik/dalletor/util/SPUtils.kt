package com.jalmevik.dalletor.util

import android.content.Context
import android.content.SharedPreferences
import com.jalmevik.dalletor.HealthApplication

/**
 * The app's settings store: one SharedPreferences file, typed getters with defaults, put of any
 * supported type. It is the file of utilcode's default SPUtils ("spUtils"), which reads and writes
 * the same keys.
 */
class SPUtils private constructor(private val sp: SharedPreferences) {

    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        // A Double is kept as a Float and read back with getFloat, so precision is lost. Other
        // types are kept as their toString text.
        when (value) {
            // A null value removes the key instead of storing anything.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background; gets see the new value at once.
        editor.apply()
    }

    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long = sp.getLong(key, defValue)

    @JvmOverloads
    fun getFloat(key: String, defValue: Float = 0f): Float = sp.getFloat(key, defValue)

    fun remove(key: String) = sp.edit().remove(key).apply()

    companion object {
        // This name must not change: the same file is read under the same keys elsewhere.
        private const val NAME = "spUtils"

        /** The store of the running application (the platform caches the file's preferences). */
        @JvmStatic
        fun getInstance(): SPUtils =
            SPUtils(HealthApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE))
    }
}
