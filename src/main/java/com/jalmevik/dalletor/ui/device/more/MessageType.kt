package com.jalmevik.dalletor.ui.device.more

/**
 * The kind of a notification pushed to the watch (NotificationMsg's flag): the watch shows the
 * icon of that app. OTHER is every app without its own icon.
 */
object MessageType {
    /**
     * These numbers are what the watch receives; changing or reusing one makes it show another
     * app's icon.
     */
    const val OTHER = 0
    const val CALL = 1
    const val SMS = 2
    const val WECHAT = 3
    const val QQ = 4
    const val FACEBOOK = 5
    const val TWITTER = 6
    const val INSTAGRAM = 7
    const val WHATSAPP = 8
    const val LINE = 9
    const val SKYPE = 10
    const val KA_KAO_TALK = 11
    const val LINKED_IN = 12
    const val MESSENGER = 13
    const val ZALO = 14
    const val TIKTOK = 15
    const val TELEGRAM = 16
    const val VKONTAKTE = 17
    const val ODNOKLASSNIKI = 18
    const val SNAPCHAT = 19
    const val ALIPAY = 20
}
