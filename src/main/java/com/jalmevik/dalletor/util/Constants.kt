package com.jalmevik.dalletor.util

import com.dalletor.lib.core.util.DateUtil

/**
 * The var fields here are shared mutable state, so a change made anywhere is seen by every later
 * reader.
 */
object Constants {
    /**
     * 是否需要登陆
     */
    const val IS_NEED_LOGIN_FUN = false

    /**
     * The channel id and the pay token below are assigned placeholder strings, and the token is a
     * var so it can be set later.
     */
    val CHANNEL_ID: String = "YOUR_CHANNEL_ID"

    /**
     * 运动步数保存间隔（s）
     */
    var sportStepSaveInterval = 60

    /**
     * 运动心率保存间隔（s）
     */
    var sportHrSaveInterval = 60
    /**
     * 运动超时时间（s）
     */
    var sportTimeOut = 300


    /**
     * 日历开始日期
     */
    val CALENDAR_BEGIN_TIME = DateUtil.parseDate("2022-05-01")

    /**
     * 默认生日
     */
    const val defaultBir = "2000-01-01"

    /**
     * 默认身高
     */
    const val defaultHeight = 170

    /**
     * 默认体重
     */
    const val defaultWeight = 50.0f

    /**
     * 个人中心替换手表的閾值，多1个从第几个替换
     */
    var replaceWatchIndex = 6

    /**
     * 定义步速计算的距离，单位米
     */
    var SPORT_MIN_DISTANCE = 0.5

    /**
     * 定义消耗卡路里最少多少卡，才能入库数据
     */
    const val SPORT_MIN_CALORIE = 1

    /**
     * 定义运动单位时间60s
     */
    const val SPORT_MIN_TIME = 60


    /**
     * 默认目标步数
     */
    const val defaultTargetSteps = 10000

    /**
     * Unlike the other values this one is not const, so it is read at runtime rather than inlined
     * into callers.
     */
    val BLE_TIME_OUT_TIME = 2000

    // 睡眠状态 深睡
    const val SLEEP_STATUS_DEEP = 1

    // 睡眠状态 醒来
    const val SLEEP_STATUS_WAKE_UP = 3

    // 睡眠状态 浅睡
    const val SLEEP_STATUS_LIGHT = 2

    /**
     * 升级的最低电量
     */
    const val allowUpgradePower = 60

    /**
     * Upper case only, so a caller matching file extensions has to upper-case them before
     * comparing.
     */
    val IMAGE_FORMATS = listOf("PNG", "JPG", "JPEG", "WEBP")

    /**
     * 默认提醒开始时间
     */
    const val defaultStartTime = "08:00"

    /**
     * 默认提醒结束时间
     */
    const val defaultEndTime = "18:00"

    /**
     * 更新天气的时间
     */
    val updateWeatherBeginTime = "00:00"

    /**
     * 更新天气的时间
     */
    val updateWeatherEndTime = "00:05"

    /**
     * 多久更新一次天气（s）
     */
    val updateWeatherInterval = 2 * 60 * 60

    /**
     * 是否默认上传步数
     */
    val defaultUploadSteps = true

    /**
     * 支付 accessToken
     */
    var PAY_ACCESS_TOKEN = "YOUR_PAY_ACCESS_TOKEN"

    /**
     * Starts at 0 and is changed at runtime; nothing here gives 0 a special meaning.
     */
    var faceId = 0

    /**
     * 绑定手表的数量
     */
    var watchCount = 0

    /**
     * 国籍代码
     */
    val COUNTRY_CODE_CN = "CN"

    /**
     * 地图配置：高德地图
     */
    val MAP_TYPE_AMAP = 2

    /**
     * 地图配置：谷歌地图 (ChooseMapDialog stores it; the other map's code beside AMAP's)
     */
    val MAP_TYPE_GOOGLE_MAP = 1

    /**
     * 手机步数
     */
    val STEP_SOURCE_PHONE = 1

    /**
     * 手表步数
     */
    val STEP_SOURCE_WATCH = 0


}
