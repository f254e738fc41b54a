package com.jalmevik.dalletor.util

/**
 * Package names of the apps whose notifications are sent to the watch under their own type. Where
 * an app ships under two packages (a business or regional edition) both are listed.
 */
object AppPackageConstant {
    /** The phone app's in-call screen and the telecom service that posts missed calls. */
    val CALL = arrayOf("com.android.incallui", "com.android.server.telecom")

    /** SMS apps of the common phone makers; their messages are shown as SMS. */
    val SMS = listOf(
        "com.android.mms",
        "com.android.messaging",
        "com.google.android.apps.messaging",
        "com.samsung.android.messaging",
        "com.android.mms.service"
    )

    val WHATSAPP = arrayOf("com.whatsapp", "com.whatsapp.w4b")

    val SKYPE = arrayOf("com.skype.raider", "com.skype.m2")

    val TIKTOK = arrayOf("com.zhiliaoapp.musically", "com.ss.android.ugc.trill")

    val TELEGRAM = arrayOf("org.telegram.messenger", "org.telegram.messenger.web")

    const val VKONTAKTE = "com.vkontakte.android"

    const val ODNOKLASSNIKI = "ru.ok.android"

    const val SNAPCHAT = "com.snapchat.android"

    /** Not a package: the key of the switch for every app not listed above. */
    const val OTHER = "other"
}
