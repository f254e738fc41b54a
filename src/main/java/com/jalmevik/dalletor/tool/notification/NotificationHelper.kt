/*
 * Decides which phone notifications are forwarded to the connected watch, and also builds the
 * app's own notification and checks whether its listener is enabled. checkAndHandleNotification
 * drives the flow. It rejects notifications during OTA, when the stored switch is off, when the
 * package fails the observed-list gate, or when the package is on the blocklist. It then picks the
 * richest text from the notification extras, validates it and trims it. The result becomes a
 * NotificationMsg that WatchManager either pushes or removes, depending on op. The observed
 * packages and push switches live in AppInfoManager, and this helper only forwards reads and
 * writes to it. The instance is a lazily created singleton that destroy() discards.
 */
package com.jalmevik.dalletor.tool.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.jieli.component.utils.PreferencesHelper
import com.jieli.jl_rcsp.model.NotificationMsg
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.ui.service.HealthService
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.more.MessageType
import com.jalmevik.dalletor.util.AppPackageConstant
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.LogUtils

import java.util.Locale
import java.util.regex.Pattern

class NotificationHelper private constructor(){

    companion object {
        const val EXTRA_NOTIFICATION_MSG = "notification_msg"
        const val EXTRA_NOTIFICATION_ICON = "notification_icon"
        private const val PACKAGE_NAME = "com_jalmevik_dalletor_"
        /**
         * Resolves to "com_jalmevik_dalletor_action_notify_message" because PACKAGE_NAME is
         * prepended at compile time.
         */
        const val ACTION_NOTIFY_MESSAGE = PACKAGE_NAME + "action_notify_message"
        private const val CHANNEL = "channel_"
        private const val ACTION = "action_"
        @JvmStatic
        fun getNotificationFlag(packageName: String?): Int {
            if (packageName == null) return MessageType.OTHER
            var flag = MessageType.OTHER
            if (packageName == AppPackageConstant.CALL[0]) {
                flag = MessageType.CALL
            } else if (packageName == AppPackageConstant.CALL[1]) {
                flag = MessageType.CALL
            } else if ("com.android.mms" == packageName) {
                flag = MessageType.SMS
            } else if ("com.tencent.mm" == packageName) {
                flag = MessageType.WECHAT
            } else if ("com.tencent.mobileqq" == packageName) {
                flag = MessageType.QQ
            } else if ("com.facebook.katana" == packageName) {
                flag = MessageType.FACEBOOK
            } else if ("com.twitter.android" == packageName) {
                flag = MessageType.TWITTER
            } else if ("com.instagram.android" == packageName) {
                flag = MessageType.INSTAGRAM
            } else if (packageName == AppPackageConstant.WHATSAPP[0] || packageName == AppPackageConstant.WHATSAPP[1]) {
                flag = MessageType.WHATSAPP
            } else if ("jp.naver.line.android" == packageName) {
                flag = MessageType.LINE
            } else if (packageName == AppPackageConstant.SKYPE[0]) {
                flag = MessageType.SKYPE
            } else if (packageName == AppPackageConstant.SKYPE[1]) {
                flag = MessageType.SKYPE
            } else if ("com.kakao.talk" == packageName) {
                flag = MessageType.KA_KAO_TALK
            } else if ("com.linkedin.android" == packageName) {
                flag = MessageType.LINKED_IN
            } else if ("com.facebook.orca" == packageName) {
                flag = MessageType.MESSENGER
            } else if ("com.zing.zalo" == packageName) {
                flag = MessageType.ZALO
            } else if (packageName == AppPackageConstant.TIKTOK[0]) {
                flag = MessageType.TIKTOK
            } else if (packageName == AppPackageConstant.TIKTOK[1]) {
                flag = MessageType.TIKTOK
            } else if (packageName == AppPackageConstant.TELEGRAM[0]) {
                flag = MessageType.TELEGRAM
            } else if (packageName == AppPackageConstant.TELEGRAM[1]) {
                flag = MessageType.TELEGRAM
            } else if (packageName == AppPackageConstant.VKONTAKTE) {
                flag = MessageType.VKONTAKTE
            } else if (packageName == AppPackageConstant.ODNOKLASSNIKI) {
                flag = MessageType.ODNOKLASSNIKI
            } else if (packageName == AppPackageConstant.SNAPCHAT) {
                flag = MessageType.SNAPCHAT
            } else if ("com.eg.android.AlipayGphone" == packageName) {
                flag = MessageType.ALIPAY
            } else if (packageName == AppPackageConstant.OTHER) {
                flag = MessageType.OTHER
            }
            return flag
        }

        private const val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"
        const val ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"

        /**
         * Built from PACKAGE_NAME, giving "com_jalmevik_dalletor_channel_001". Every notification
         * from createNotification uses this one channel.
         */
        private const val NOTIFICATION_CHANNEL_ID_ONE = PACKAGE_NAME + "channel_001"//前台服务
        private const val NOTIFICATION_CHANNEL_ONE_NAME =
            "Foreground Service Notification"

        @Volatile
        private var instance: NotificationHelper? = null

        @JvmStatic
        fun getInstance(): NotificationHelper {
            if (instance == null) {
                synchronized(NotificationHelper::class.java) {
                    if (instance == null) {
                        instance = NotificationHelper()
                    }
                }
            }
            return instance!!
        }

        /**
         * The secure setting holds enabled listener components as "package/class" entries joined
         * by ':'. The method returns true only if one entry exactly equals this app's package plus
         * the fully qualified HealthService name. A missing or empty setting gives false.
         */
        fun isNotificationServiceEnabled(context: Context?): Boolean {
            if (context == null) return false
            val packageName = context.packageName
            val flat = Settings.Secure.getString(context.contentResolver, ENABLED_NOTIFICATION_LISTENERS)
            val className = HealthService::class.qualifiedName
            LogUtils.d("flat:$flat")
            LogUtils.d("className:$className")
            val appFlatName = "$packageName/$className"
            LogUtils.d("appFlatName:$appFlatName")
            if (!TextUtils.isEmpty(flat)) {
                val names = flat.split(":").toTypedArray()
                for (name in names) {
                    val equals = TextUtils.equals(name, appFlatName)
                    if (equals) {
                        return true
                    }
                }
            }
            return false
        }
        /**
         * 创建通知
         * @param context 上下文
         * @param title 标题
         * @param content 内容
         * @param smallIconRes 小图标ID
         * @param largeIcon 大图标
         * @param intent PendingIntent
         */
        @JvmStatic
        @JvmOverloads
        fun createNotification(context: Context, title: String?, content: String?, smallIconRes: Int, largeIcon: Bitmap,
                               intent: PendingIntent?, remoteViews: RemoteViews? = null): Notification {
            // Channels exist only on Android O and later. Calling createNotificationChannel again
            // with the same id does not create a duplicate, so doing it on every call is harmless.
            // With its sound set to null, the channel posts silently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID_ONE, NOTIFICATION_CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                channel.setSound(null,null)
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
            }
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID_ONE)
            builder.setContentTitle(title)
                .setContentText(content).setSmallIcon(smallIconRes)
                .setLargeIcon(largeIcon).setWhen(System.currentTimeMillis()).apply {
                    // A click action is attached only when an intent is supplied; otherwise
                    // tapping the notification does nothing.
                    if (intent!=null){
                        setContentIntent(intent)
                    }
                }
            // A custom view replaces the standard title and text layout in the collapsed
            // notification.
            if (remoteViews != null) {
                builder.setCustomContentView(remoteViews)
            }
            return builder.build()
        }

        @JvmStatic
        fun cancelNotification(context: Context?, notifyID: Int) {
            // A null context makes the cancel a silent no-op.
            if (context == null) return
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notifyID)
        }
    }


    private val mAppInfoManager = AppInfoManager.getInstance()
    private val mUIHandler = Handler(Looper.getMainLooper())
    private val mWatchManager = WatchManager.getInstance()

    /**
     * Packages that are never forwarded even if the user has observed them. This check runs after
     * the observed-list gate, so it also blocks these packages when they would pass only through
     * the OTHER entry.
     */
    private val FILTER_MESSAGE_PUSH_PACKAGE = listOf(
        "android",
        "com.miui.securitycenter",
        "com.android.settings",
        "com.huawei.systemmanager",
        "com.jalmevik.dalletor",
        "com.android.systemui",
        "com.dalletor.mainland",
        "com.xiaomi.youpin",
        "com.android.providers.downloads",
        "com.miui.systemAdSolution",
        "com.crrepa.band.dafit",
        "com.wakeup.howear",
        "com.rd.tengfei.bdnotification",
        "com.wacsoso.watch",
        "com.sma.smartv3.co_fit",
        "com.android.vending",
        "com.android.chrome",
        "com.xiaomi.gamecenter",
        "com.android.browser",
        "com.tencent.mtt",
        "com.UCMobile",
        "com.quark.browser",
        "com.xunlei.downloadprovider",
        "com.microsoft.emmx",
        "com.lemon.lv",
        "com.xingin.xhs",
        "com.xiaomi.market",
        "com.android.permissioncontroller",
        "tv.danmaku.bili",
        "com.tencent.weread",
        "com.miui.player",
        "com.netease.cloudmusic",
        "com.tencent.qqmusic",
        "com.kugou.android"
    )

    /**
     * Clears every pending message and callback on the main-thread handler. Nulling the singleton
     * makes the next getInstance() build a fresh helper, while callers holding the old reference
     * keep using it.
     */
    fun destroy() {
        mUIHandler.removeCallbacksAndMessages(null)
        instance = null
    }

    /**
     * 是否推送通知消息
     * @return true 推送
     */
    val isEnableNotification: Boolean
        get() = mAppInfoManager.isNotificationEnable

    /**
     * 保存设置，是否推送通知消息
     * @param enable true 推送
     */
    fun setEnableNotification(enable: Boolean) {
        mAppInfoManager.saveNotificationEnable(enable)
    }

    val isAllowOther: Boolean
        get() = mAppInfoManager.isAllowOtherApp

    fun setAllowOther(allowOther: Boolean) {
        mAppInfoManager.setAllowOtherApp(allowOther)
    }

    /**
     * 获取通知平台观察的包名
     */
    val packageObserverList: List<String>
        get() = mAppInfoManager.observedAppList

    /**
     * 删除观察包名
     */
    fun removePackageName(packageName: String) {
        mAppInfoManager.removeObservedPackageName(packageName)
    }

    /**
     * 保存观察包名
     */
    fun addPackageName(packageName: String) {
        mAppInfoManager.saveObservedPackageName(packageName)
    }

    /**
     * 清除观察包名
     */
    fun clearPackageName() {
        mAppInfoManager.removeAppPackage()
    }

    // true if the package is one of the known apps with its own push switch
    private fun getSameAppPackageConstant(packageName: String): Boolean{
        var flag = false
        if (packageName == "com.tencent.mm"
            || packageName == "com.instagram.android"
            || packageName == "com.twitter.android"
            || packageName == "com.tencent.mobileqq"
            || packageName == "com.facebook.katana"
            ) {
                // True unless AppPackageConstant.OTHER happens to equal one of these names. The
                // same guard is repeated for the second group.
                flag = packageName != AppPackageConstant.OTHER
        }
        else if (packageName == AppPackageConstant.WHATSAPP[0]
            || packageName == AppPackageConstant.WHATSAPP[1]
            || packageName == "jp.naver.line.android"
            || packageName == AppPackageConstant.SKYPE[0]
            || packageName == AppPackageConstant.SKYPE[1]
            || packageName == "com.kakao.talk"
            || packageName == "com.linkedin.android"
            || packageName == "com.facebook.orca"
            || packageName == "com.zing.zalo"
            || packageName == AppPackageConstant.TIKTOK[0]
            || packageName == AppPackageConstant.TIKTOK[1]
            || packageName == AppPackageConstant.TELEGRAM[0]
            || packageName == AppPackageConstant.TELEGRAM[1]
            || packageName == AppPackageConstant.VKONTAKTE
            || packageName == AppPackageConstant.ODNOKLASSNIKI
            || packageName == AppPackageConstant.SNAPCHAT
        ) {
            if (packageName != AppPackageConstant.OTHER) {
                flag = true
            }
        }
        return flag
    }

    /**
     * 判断是否发送消息
     * @param op op
     * @param sbn sbn
     */
    fun checkAndHandleNotification(context: Context?, op: Int, sbn: StatusBarNotification?) {
        // No message reaches the watch while a firmware update is running, including removals.
        if (HealthApplication.inOta){
            LogUtils.d("正在OTA，不推送消息")
            return
        }
        if (sbn == null || context == null) return
        val sp = PreferencesHelper.getSharedPreferences(context)
        // Reads the stored "enable_notification" flag directly, defaulting to false, so nothing is
        // forwarded until that key has been saved as true.
        if (!sp.getBoolean("enable_notification", false)) return
        var packageName = sbn.packageName
        LogUtils.d("收到新的通知：$packageName")
        // Gate order: an observed package passes. An unobserved app with its own type is dropped.
        // Any other unobserved package passes only if OTHER is observed. For example, an unlisted
        // app passes when OTHER is in the list, but WhatsApp left unchecked is dropped either way.
        if (!isPushNotification(packageName)) {
            if (getSameAppPackageConstant(packageName)) return
            if (!isPushNotification(AppPackageConstant.OTHER)) return
        }
        if (FILTER_MESSAGE_PUSH_PACKAGE.contains(packageName)) {
            LogUtils.d("过滤无效包名消息：$packageName")
            return
        }
        val notification = sbn.notification
        val extras = notification.extras
        val charTitle = extras.getCharSequence(Notification.EXTRA_TITLE)
        val charText = extras.getCharSequence(Notification.EXTRA_TEXT)
        val charBigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)
        val charSubText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT)
        val charInfoText = extras.getCharSequence(Notification.EXTRA_INFO_TEXT)
        val charTickerText = notification.tickerText
        val `when` = notification.`when`
        val flags = notification.flags
        // Prefers the longer of EXTRA_TEXT and EXTRA_BIG_TEXT. For example, a 7-char text with a
        // 40-char big text yields the big text. If the text is null, the big text is used, and if
        // both are null the ticker text is used.
        var content = getStr(charText)
        val strBigText = getStr(charBigText)
        if (content != null) {
            if (strBigText != null && strBigText.length > content.length) {
                content = strBigText
            }
        } else {
            content = strBigText
        }
        if (content == null) {
            content = getStr(charTickerText)
        }
        val category = notification.category
        //优化显示
        if (AppPackageConstant.SMS.contains(packageName))
            packageName = "com.android.mms"
        if (validMessage(packageName, content, category, flags)) {
            // Logging only. An op of 1 is labelled as a removal and anything else as a push.
            val strLog = String.format(
                Locale.ENGLISH,
                "%s通知>>>>>>>包名：%s, 标题 : %s,\n内容 ：%s\n子段内容: %s\t额外信息：%s\t大号文本: %s,\ntickerText : %s\n时间 ：%s\t类型 : %s,\tflags = %d",
                if (op == 1) "移除" else "推送",
                packageName,
                charTitle,
                charText,
                charSubText,
                charInfoText,
                charBigText,
                charTickerText,
                FormatUtil.formatterTime(`when`),
                category,
                flags
            )
            LogUtils.i(strLog)
            // content is non-empty here because validMessage rejects empty text, which makes the
            // !! on the next line hold.
            content = formatContent(packageName, content)
            // Caps the payload at 1000 characters, so a 1500-char message keeps its first 1000.
            if (content!!.length > 1000) {
                content = content.substring(0, 1000)
            }
            // The title comes from EXTRA_TITLE, and the flag is computed from the normalised
            // package. The time is the notification's own timestamp, not the time it was received.
            val notificationMsg = NotificationMsg()
                .setAppName(packageName)
                .setTitle(getStr(charTitle))
                .setContent(content)
                .setFlag(getNotificationFlag(packageName))
                .setTime(`when`)
                .setOp(op)
            // op 1 removes the matching message on the watch; every other op value pushes it.
            if (op == 1) {
                LogUtils.d("移除消息：$notificationMsg")
                mWatchManager.removeMessageInfo(notificationMsg, null)
            } else {
                LogUtils.d("推送消息：$notificationMsg")
                mWatchManager.pushMessageInfo(notificationMsg, null)
            }
        } else LogUtils.d("过滤消息，包名：$packageName")
    }


    /**
     * Empty names and this app's own package are always rejected, which stops the app forwarding
     * its own notifications. Otherwise the result is plain membership in the observed list held by
     * AppInfoManager.
     */
    private fun isPushNotification(packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        val application = HealthApplication.getAppViewModel().getApplication<android.app.Application>()
        if (application!!.packageName == packageName) return false
        val appList = mAppInfoManager.observedAppList
        return appList.contains(packageName)
    }

    private fun getStr(charSequence: CharSequence?): String? {
        return charSequence?.toString()
    }

    /**
     * Only WeChat content is rewritten; other packages, and a null package, return the content
     * unchanged.
     */
    private fun formatContent(packageName: String?, content: String?): String? {
        if (packageName == null) return content
        var result = content
        if ("com.tencent.mm" == packageName) {
            // The lazy groups match the shortest "[x]sender:" prefix. For "[2]Alice: hi", the
            // match is "[2]Alice:" (8 chars), leaving " hi".
            val pattern = Pattern.compile("(\\[)(.+?)(\\])(.+?):")
            val matcher = pattern.matcher(content!!)
            if (matcher.lookingAt()) {
                val filter = matcher.group()
                // lookingAt() only matches at index 0, so the match length is also where the
                // prefix ends.
                result = content.substring(filter.length)
                LogUtils.i("-formatContent- find sub : $filter, content = $result")
            } else {
                LogUtils.i("-formatContent- not find.")
            }
        }
        return result
    }

    /**
     * Returns false on the first rule that matches, and true if none apply.
     */
    private fun validMessage(
        packageName: String,
        message: String?,
        category: String?,
        flags: Int
    ): Boolean {
        if (TextUtils.isEmpty(message)) return false
        // Only notifications with no category or with CATEGORY_MESSAGE get through, so for example
        // an "email" or "progress" category is rejected.
        if (category != null && category != Notification.CATEGORY_MESSAGE) return false
        // Exact-text matches drop the WeChat and QQ download-status notices; any extra characters
        // let the text through.
        if ("com.tencent.mm" == packageName && "正在下载" == message) return false
        if ("com.tencent.mobileqq" == packageName && "下载中..." == message) return false
        // Compares the whole flags value for equality, so an SMS notification is dropped only when
        // its flags are exactly 96.
        if (packageName == "com.android.mms" && flags == 96) return false
        // A suffix test, so any package whose name ends in "browser" is rejected, not only those
        // on the blocklist.
        if (packageName.endsWith("browser")) {
            LogUtils.d("过滤浏览器消息：$packageName")
            return false
        }
        return true
    }
}
