package com.jalmevik.dalletor

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.ToastUtils

/**
 * The application: the state the screens and services share. What must outlive the process (the
 * signed-in user and token, the bound watch, the units) is kept in SPUtils; the rest lives here.
 */
class HealthApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        appViewModel = AppViewModel(this)
        ToastUtils.init(this)
    }

    companion object {
        private const val KEY_TOKEN = "USER_TOKEN"
        private const val KEY_USER = "USER_INFO_JSON" // the key the profile screens read and clear
        private const val KEY_DEVICE_ID = "DEVICE_ID"
        private const val KEY_MEASURE_UNIT = "MEASURE_UNIT"
        private const val KEY_TEMPERATURE_UNIT = "TEMPERATURE_UNIT"
        private const val KEY_COUNTRY_CODE = "COUNTRY_CODE"
        private const val KEY_WATCH_WIDTH = "WATCH_SCREEN_WIDTH"
        private const val KEY_WATCH_HEIGHT = "WATCH_SCREEN_HEIGHT"

        lateinit var context: Context
            private set

        /** The app-wide view model: its application is the context of work outside a screen. */
        @get:JvmName("appViewModel")
        lateinit var appViewModel: AppViewModel
            private set

        /** The sign-in screen while it is open, so a third-party sign-in can close it. */
        @JvmField
        var signInActivity: Activity? = null

        /** The watch being connected, for the reconnect. */
        @JvmField
        var device: BluetoothDevice? = null

        /** A firmware upgrade is running: no reconnect meanwhile. */
        @JvmField
        var inOta = false

        @JvmField
        var inChatAI = false

        var btDeviceId: String = ""

        /** The watch faces on the connected watch, as WatchManager last read them; empty before. */
        var watchInfoList: ArrayList<WatchInfo> = ArrayList()

        var gpsLevel = 0
        var batteryUpdateTime = 0L
        var userInfoUpdateTime = 0L
        var startUpImgUrl: String = ""

        /** The address of the bound watch; empty when none is bound. */
        var deviceId: String
            get() = SPUtils.getInstance().getString(KEY_DEVICE_ID)
            set(value) = SPUtils.getInstance().put(KEY_DEVICE_ID, value)

        /** 0 metric, 1 imperial. */
        var measureUnit: Int
            get() = SPUtils.getInstance().getInt(KEY_MEASURE_UNIT)
            set(value) = SPUtils.getInstance().put(KEY_MEASURE_UNIT, value)

        /** 0 Celsius, 1 Fahrenheit. */
        var temperatureUnit: Int
            get() = SPUtils.getInstance().getInt(KEY_TEMPERATURE_UNIT)
            set(value) = SPUtils.getInstance().put(KEY_TEMPERATURE_UNIT, value)

        var watchScreenWidth: Int
            get() = SPUtils.getInstance().getInt(KEY_WATCH_WIDTH)
            set(value) = SPUtils.getInstance().put(KEY_WATCH_WIDTH, value)

        var watchScreenHeight: Int
            get() = SPUtils.getInstance().getInt(KEY_WATCH_HEIGHT)
            set(value) = SPUtils.getInstance().put(KEY_WATCH_HEIGHT, value)

        var userToken: String
            @JvmName("userToken") get() = SPUtils.getInstance().getString(KEY_TOKEN)
            @JvmName("userToken") set(value) = SPUtils.getInstance().put(KEY_TOKEN, value)

        @JvmStatic
        fun getUserToken(): String = userToken

        /** The signed-in user, as the server last gave it; an empty user when nobody signed in. */
        @JvmStatic
        fun getUser(): UserBean {
            val json = SPUtils.getInstance().getString(KEY_USER)
            return if (json.isEmpty()) UserBean() else Gson().fromJson(json, UserBean::class.java)
        }

        /** Keeps the user, and the user's token when the server sent one. */
        @JvmStatic
        fun setUser(user: UserBean?) {
            if (user == null) return
            SPUtils.getInstance().put(KEY_USER, Gson().toJson(user))
            if (user.token.isNotEmpty()) userToken = user.token
        }

        /** The same user, under the name the sport and shared-space code reads. */
        var user_2: UserBean
            @JvmName("user2") get() = getUser()
            @JvmName("user2") set(value) = setUser(value)

        @JvmStatic
        fun getUser_2(): UserBean = getUser()

        @JvmStatic
        fun isLogin(): Boolean = userToken.isNotEmpty()

        /** Forgets the user and the token. */
        @JvmStatic
        fun logout() {
            SPUtils.getInstance().remove(KEY_TOKEN)
            SPUtils.getInstance().remove(KEY_USER)
        }

        @JvmStatic
        fun setCountryCode(countryCode: String) = SPUtils.getInstance().put(KEY_COUNTRY_CODE, countryCode)

        @JvmStatic
        fun getAppViewModel(): AppViewModel = appViewModel
    }
}

/**
 * The app-wide view model. Kotlin callers read its application as a property, which
 * AndroidViewModel keeps private; Java callers use the inherited getApplication().
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    @get:JvmName("application")
    val application: Application
        get() = getApplication()
}
