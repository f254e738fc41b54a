/*
 * Holds compile-time string constants that name app events, grouped by feature: chat AI, audio
 * recording, BLE results, sport control, dial refresh, camera, payment, measurement and language.
 * Because each is a const val, its value is inlined wherever it is used, so changing a string
 * means recompiling every user. Code that sends an event and code that listens for it must agree
 * on the exact value, not on the constant's name.
 */
package com.jalmevik.dalletor.action

/**
 * Every value in this object differs from all the others, so comparing against one constant never
 * matches another; keep any new value unique.
 */
object AppAction {
    /**
     * The value for OPEN uses "open" but the value for CANCEL uses "close", so matching must
     * compare against the constant, never against a string built from its name.
     */
    const val OPEN_CHAT_AI = "com.jalmevik.dalletor.open.chatai"
    const val CANCEL_CHAT_AI = "com.jalmevik.dalletor.close.chatai"
    const val CHAT_AI_READY = "com.jalmevik.dalletor.chatai.ready"


    const val START_RECORD_AUDIO = "com.jalmevik.dalletor.start.record.audio"
    const val STOP_RECORD_AUDIO = "com.jalmevik.dalletor.stop.record.audio"
    const val RECORD_AUDIO_SUCCESS = "com.jalmevik.dalletor.record.audio.success"


    const val BLE_TASK_ALL_DONE = "com.jalmevik.dalletor.ble.task.all.done"


    //APP的常用信息
    const val APP_INFO_RETURN = "com.jalmevik.dalletor.init.app.info"
    const val DEVICE_SPORT_STATUS = "com.jalmevik.dalletor.device.sport.status"
    const val REFRESH_CLEAR_CHECKED_STATE = "com.jalmevik.dalletor.clear.data.state"

    const val REFRESH_ECG = "com.jalmevik.dalletor.refresh.ecg"

    const val REFRESH_REALTIME_STEPS = "com.jalmevik.dalletor.refresh.realtime.steps"

    const val UPDATE_SPORT_TARGET = "com.jalmevik.dalletor.sport.update.target"


    //刷新用户信息和界面
    const val REFRESH_APP_INFO = "com.jalmevik.dalletor.home.user.login.succeeded"
    /**
     * REFRESH_APP_INFO just above has a value ending in "user.login.succeeded", so anything
     * matching that string also receives the app-info refresh; use the constant on both sides.
     */
    const val REFRESH_LOCAL_WATCH = "com.jalmevik.dalletor.refresh.local.watch"
    const val REFRESH_USER_INFO = "com.jalmevik.dalletor.refresh.user.info"

    /**
     * These three use the "com.jalmevik.jalmevik" prefix rather than "com.jalmevik.dalletor"; changing it
     * would stop them matching any code that already uses the current string.
     */
    const val REFRESH_DIAL_ID = "com.jalmevik.jalmevik.refresh.dial.id"
    const val REFRESH_DIAL_DIY_VERIFY_LIST = "com.jalmevik.jalmevik.refresh.dial.diy.verify.list"
    const val REFRESH_DIAL_DIY_LIST = "com.jalmevik.jalmevik.refresh.dial.diy.list"


    //发送的类型
    const val SYNC_LANG_AND_TIME_FORMAT = "com.jalmevik.dalletor.sync.lang.and.time.format"
    const val SYNC_WEATHER = "com.jalmevik.dalletor.sync.weather"

    const val GET_DATE_DATA = "com.jalmevik.dalletor.get.date.data"


    //拍照和扫描
    const val START_TAKE_PHOTO = "com.jalmevik.dalletor.take.phone"
    const val HOME_QR_SCAN = "com.jalmevik.dalletor.home.qr.scan"
    const val SMS_QUICK_REPLY = "com.jalmevik.dalletor.sms_quick_reply"

    const val SPORT_START_TIMER = "com.jalmevik.dalletor.sport.start.timer"
    const val OUT_SPORT_FIRST_LOCATION = "com.jalmevik.dalletor.outdoor.sport.first.location"

    const val SPORT_REAL_TIME_DATA = "com.jalmevik.dalletor.sport.realtime.data"

    //运动状态
    const val RECEIVE_SPORT_PAUSE = "com.jalmevik.dalletor.sport.receive.pause"
    const val RECEIVE_SPORT_RESUME = "com.jalmevik.dalletor.sport.receive.resume"
    const val RECEIVE_SPORT_FINISH = "com.jalmevik.dalletor.sport.receive.finish"
    const val RECEIVE_SPORT_DONE = "com.jalmevik.dalletor.sport.receive.done"


    //直接发送指令
    const val ACTIVITY_SEND_PAUSE = "com.jalmevik.dalletor.sport.activity.send.pause"
    const val ACTIVITY_SEND_RESUME = "com.jalmevik.dalletor.sport.activity.send.resume"
    const val ACTIVITY_SEND_FINISH = "com.jalmevik.dalletor.sport.activity.send.finish"
    const val ACTIVITY_SEND_DONE = "com.jalmevik.dalletor.sport.activity.send.done"
    const val ACTIVITY_SEND_DEL_SPORT = "com.jalmevik.dalletor.sport.activity.send.del.sport"


    //接收的类型
    const val APP_OPEN_CAMERA = "com.jalmevik.dalletor.open.camera"
    const val APP_EXIT_CAMERA = "com.jalmevik.dalletor.exit.camera"


    const val ACTIVITY_RECEIVE_REFRESH = "com.jalmevik.dalletor.outdoor.sport.activity.receive.refresh"
    const val ACTIVITY_RECEIVE_ADD_LOCATION =
        "com.jalmevik.dalletor.outdoor.sport.activity.receive.add.location"

    //微信支付
    const val WX_PAY_OK = "com.jalmevik.dalletor.wechat.pay.result.ok"
    const val WX_PAY_ERROR = "com.jalmevik.dalletor.wechat.pay.error"
    const val WX_PAY_USER_CANCEL = "com.jalmevik.dalletor.wechat.pay.user.cancel"

    // BLE功能特征回调
    const val BLE_RESULT_FUNC = "com.jalmevik.dalletor.ble.result.func"
    const val BLE_RESULT_VERSION = "com.jalmevik.dalletor.ble.result.version"
    const val BLE_RESULT_BATTERY = "com.jalmevik.dalletor.ble.result.battery"


    //测量
    const val REAL_TIME_MEASURE_HR = "com.jalmevik.dalletor.realtime.hr"
    const val REAL_TIME_MEASURE_BLOODPRESSURE = "com.jalmevik.dalletor.realtime.bloodpressure"
    const val REAL_TIME_MEASURE_BLOODOXYGEN = "com.jalmevik.dalletor.realtime.bloodoxygen"


    //语言
    const val CHANGE_LANGUAGE = "com.jalmevik.dalletor.change.language"
}
