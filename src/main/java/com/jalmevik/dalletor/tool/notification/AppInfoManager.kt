/*
 * Keeps the watch-notification switches and the list of chosen app packages in the preferences
 * that PreferencesHelper provides for the application context. There is one shared instance, and
 * every getter reads the stored value when it is called. The package list is stored as a single
 * comma-joined string. Each add or remove reads the current list, changes it and writes the whole
 * string back.
 */
package com.jalmevik.dalletor.tool.notification

import com.jalmevik.dalletor.HealthApplication
import com.jieli.component.utils.PreferencesHelper

/**
 * The notification settings: whether notifications go to the watch at all ("enable_notification",
 * the key NotificationHelper and HealthService read), and the packages whose notifications go
 * (AppPackageConstant.OTHER stands for every app without its own switch).
 */
class AppInfoManager private constructor() {

    /**
     * This is looked up on each access, so reads go straight to the stored preferences and nothing
     * is cached here.
     */
    private val sp get() = PreferencesHelper.getSharedPreferences(HealthApplication.context)

    /**
     * This reads false until a value has been saved.
     */
    val isNotificationEnable: Boolean
        get() = sp.getBoolean(KEY_ENABLE, false)

    fun saveNotificationEnable(enable: Boolean) {
        PreferencesHelper.putBooleanValue(HealthApplication.context, KEY_ENABLE, enable)
    }

    val isAllowOtherApp: Boolean
        get() = sp.getBoolean(KEY_ALLOW_OTHER, false)

    fun setAllowOtherApp(allow: Boolean) {
        PreferencesHelper.putBooleanValue(HealthApplication.context, KEY_ALLOW_OTHER, allow)
    }

    /**
     * Splitting "a,b" gives [a, b]. An empty stored string splits to [""], and the filter drops
     * that, so nothing saved reads as an empty list.
     */
    val observedAppList: List<String>
        get() = sp.getString(KEY_PACKAGES, "")!!.split(",").filter { it.isNotEmpty() }

    /**
     * A package already present is not written again, so adding through here keeps each name at
     * most once.
     */
    fun saveObservedPackageName(packageName: String) {
        val list = observedAppList
        if (!list.contains(packageName)) savePackages(list + packageName)
    }

    /**
     * Removing a package that is absent writes the unchanged list back.
     */
    fun removeObservedPackageName(packageName: String) {
        savePackages(observedAppList - packageName)
    }

    /**
     * This stores "", which reads back as an empty list.
     */
    fun removeAppPackage() {
        savePackages(emptyList())
    }

    private fun savePackages(list: List<String>) {
        PreferencesHelper.putStringValue(HealthApplication.context, KEY_PACKAGES, list.joinToString(","))
    }

    companion object {
        private const val KEY_ENABLE = "enable_notification"
        private const val KEY_ALLOW_OTHER = "allow_other_app"
        private const val KEY_PACKAGES = "observed_packages"

        @Volatile
        private var instance: AppInfoManager? = null

        /**
         * Because the field is volatile and null is checked again under the lock, concurrent first
         * calls create only one instance.
         */
        @JvmStatic
        fun getInstance(): AppInfoManager =
            instance ?: synchronized(AppInfoManager::class.java) { instance ?: AppInfoManager().also { instance = it } }
    }
}
