/*
 * Runs one indoor sport session as a foreground service. Each start command inserts a new
 * SportEntity row, starts a one-second timer and posts the ongoing notification. Figures come from
 * one of two sources. For a watch sport, "realtime.data" broadcasts overwrite the fields and
 * refreshSportData writes detail rows. For a phone sport, the step-counter callback sets steps and
 * distance, while each timer tick counts a second, estimates calories and rebroadcasts. Pause,
 * resume, finish and delete arrive as broadcasts; finish writes closing rows and totals, and both
 * finish and delete end with the done broadcast.
 */
package com.jalmevik.dalletor.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.data.entity.SportEntity
import com.jalmevik.dalletor.tool.notification.NotificationHelper
import com.jalmevik.dalletor.ui.sports.ui.IndoorSportActivity
import com.jalmevik.dalletor.util.CalendarUtil
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.SportsCalculate
import com.dalletor.lib.core.util.NumberUtil

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class IndoorSportService : Service(), SensorEventListener {
    var context: Context? = null
    var timer: Timer? = null
    /**
     * Seconds of sport: the timer adds one per tick for phone sports, and the watch broadcast
     * overwrites it for watch sports.
     */
    var sportTime = 0//运动时间
    /**
     * The sportTime at which the last pace row was written; the next pace row's duration is
     * measured from here.
     */
    var lastTime = 0//上次上报运动时间
    var pace = 0
    var calorie = 0
    /**
     * Kilometres: on the phone path it is steps × 0.65 m / 1000, and on the watch path it is
     * parsed from the broadcast's string extra.
     */
    var distance = 0.0 // 距离
    var strideFrequency = 0 //步频
    var steps = 0
    var hr = 0 // 心率
    /**
     * Step total when the last step row was written; the next row stores the difference from it.
     */
    var lastStep = 0
    /**
     * Whole kilometres already written as pace rows, so each kilometre gets at most one row.
     */
    var lastUploadDistance = 0 // 上次上传数据库的距离 按1公里为单位上传
    var sportEntity: SportEntity? = null
    /**
     * Every startForeground call uses this one id, so each refresh replaces the notification
     * instead of adding another.
     */
    val FOREGROUND_NOTIFICATION_ID = 4969
    private var nfIntent: Intent? = null // 桌面图标意图
    private var mInfoReceiver: BroadcastReceiver? = null

    /**
     * 手表运动
     */
    var deviceSportFlag = true

    /**
     * 手机运动
     */
    var beginSteps = 0
    private var sensorManager: SensorManager? = null

    /**
     * 传感器
     */
    private var stepSensor = -1

    /**
     * 进程间通信
     */
    var MSG_FROM_CLIENT = 0
        private set
    val MSG_FROM_SERVER = 1
    private var builder: Notification.Builder? = null
    private var notificationManager: NotificationManager? = null
    var sportId = ""
    val CHANNEL_ID = "120"
    val CHANNEL_NAME = "IndoorSportService"

    /**
     * Only started, never bound: controls arrive through the broadcasts registered in onCreate.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * The receiver is registered before any start command arrives; the sensor lookup runs on a
     * separate thread.
     */
    override fun onCreate() {
        super.onCreate()
        //注册广播接收，用来接受灭屏广播
        initBroadcastReceiver()
        //开启计步传感器
        Thread {
            getStepDetector()
        }.start()
    }

    //在这里获取传来的参数
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart brings no intent and so no sport to go on with: stop, store nothing.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        context = context
        deviceSportFlag = intent.getBooleanExtra("deviceSportFlag", false)
        // A missing extra turns into the text "null" through toString on a null String.
        sportId = intent.getStringExtra("sportId").toString()//运动id
        // Every start command inserts a fresh row and replaces sportEntity; the counters keep
        // their current values.
        sportEntity = SportEntity()
        sportEntity!!.model = intent.getIntExtra("sportType", 0)
        sportEntity!!.id = sportId
        sportEntity!!.beginTime = System.currentTimeMillis()
        sportEntity!!.createTime = System.currentTimeMillis()
        sportEntity!!.updateTime = System.currentTimeMillis()
        sportEntity!!.sourceType =
            if (deviceSportFlag) Constants.STEP_SOURCE_WATCH else Constants.STEP_SOURCE_PHONE
        HealthDataDbHelper.getInstance().sportDao.add(sportEntity!!)
        // startTimer cancels any running timer first, so a repeated start leaves one timer
        // ticking.
        startTimer()
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nfIntent = Intent(this, IndoorSportActivity::class.java)
        setStepBuilder()
        // If the service is restarted after being killed, it is called again with a null intent,
        // which the check above stops.
        return START_STICKY
    }


    /**
     * 恢复运动
     */
    private fun resumeSport() {
        startTimer()
        LogUtils.i("继续户外运动")
    }

    /**
     * 暂停运动
     */
    fun pauseSport() {
        stopTimer()
        LogUtils.i("暂停户外运动")
    }

    /**
     * 运行中运动计时计算距离/卡路里
     */
    private fun startTimer() {
        stopTimer()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // 每一秒计时一次并刷新数据
                if (!deviceSportFlag) {
                    sportTime++
                    var weight = HealthApplication.user_2.weight
                    var calorie = 0.00F
                    if (weight == 0f) {
                        weight = 50f
                    }
                    // Model numbers choose the basis: time for 1, 3, 4; steps for 2, 5–9 and
                    // 45–47; distance for 41–44. Any other model leaves the estimate at 0, which
                    // is then stored.
                    when (sportEntity!!.model) {
                        1, 3, 4 -> {
                            calorie =  SportsCalculate().getCalorieByTime(sportEntity!!.model, weight, sportTime).toFloat()
                        }
                        2, 5, 6, 7, 8, 9 -> {
                            calorie = SportsCalculate().getCalorieBySteps(sportEntity!!.model, weight, steps).toFloat()
                        }
                        41, 42, 43, 44 -> {
                            calorie = SportsCalculate().getCalorieByDistance(sportEntity!!.model, weight,  distance.toFloat()).toFloat()
                        }
                        45, 46, 47 -> {
                            calorie = SportsCalculate().getCalorieBySteps(sportEntity!!.model, weight, steps).toFloat()
                        }
                    }
                    // Truncated to whole units; for example, 12.8 becomes 12.
                    this@IndoorSportService.calorie = calorie.toInt()
                    // Runs every tick, so the screen broadcast and the notification refresh once
                    // per second.
                    refreshData()
                }
            }
        }, 1000, 1000)
    }

    /**
     * Sends the current figures to the sport screen under the refresh action, then rebuilds the
     * foreground notification with the same values.
     */
    private fun refreshData() {
        val intent = Intent("com.jalmevik.dalletor.outdoor.sport.activity.receive.refresh")
        intent.putExtra("duration", sportTime)
        intent.putExtra("calorie", calorie)
        intent.putExtra("steps", steps)
        intent.putExtra("distance", distance)
        intent.putExtra("hr", hr)
        intent.putExtra("pace", pace)
        HealthApplication.appViewModel.application.sendBroadcast(intent)
        updateSportMode()
    }

    /**
     * Stores the watch figures and writes detail rows when the duration falls on interval
     * boundaries. It is called once per realtime broadcast, so a row is written only if a
     * broadcast carries exactly that second.
     */
    fun refreshSportData(
        calorie: Int,
        duration: Int,
        distance: Double,
        strideFrequency: Int,
        pace: Int,
        hr: Int,
        step: Int
    ) {

        this.calorie = calorie
        this.sportTime = duration
        this.distance = distance
        this.steps = step
        this.pace = pace
        //添加运动详情存入数据库
        if (sportTime % 60 == 0) {
            SportDBService.addSportDetail(
                sportEntity!!.id,
                strideFrequency,
                pace,
                hr,
                this.distance
            )
        }

        //保存配速到数据库
        if (this.distance.toInt() > lastUploadDistance && this.distance.toInt() > 0) {
            lastUploadDistance = this.distance.toInt()
            val duration = this.sportTime - lastTime
            lastTime = this.sportTime
            SportDBService.addSportPaceDetail(
                sportEntity!!.id,
                duration,
                distance.toInt(),
                pace
            )
        }

        //保存心率信息到数据库
        if (this.sportTime % Constants.sportHrSaveInterval == 0) {
            // The row index is computed with the step interval, not the heart-rate interval.
            val step = this.sportTime / Constants.sportStepSaveInterval
            SportDBService.addSportHrDetail(sportEntity!!.id, step, hr)
        }

        //保存步数信息到数据库
        if (this.sportTime % Constants.sportStepSaveInterval == 0) {
            // Steps in this interval: with lastStep 500 and step 820, 320 is stored and lastStep
            // becomes 820.
            val thisStep = step - lastStep
            lastStep = step
            // This shadows the step parameter with the interval index; the count has already been
            // taken above.
            val step = this.sportTime / Constants.sportStepSaveInterval
            SportDBService.addSportStepDetail(sportEntity!!.id, step, thisStep)
        }
    }

    /**
     * 停止计时
     */
    private fun stopTimer() {
        // A null timer is also the "paused" signal that onSensorChanged checks.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * Plays a raw sound resource once, unless the SPORT_SOUND_FLAGS preference (default true) is
     * off. Loading is asynchronous, so play happens in the load-complete listener: full volume, no
     * loop, normal rate.
     */
    private fun playSound(id: Int) {
        val spFlag = SPUtils.getInstance().getBoolean("SPORT_SOUND_FLAGS", true)
        if (!spFlag) {
            return
        }
        val sp = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_RING).build()
            )
            .build()
        sp.load(context, id, 0)
        sp.setOnLoadCompleteListener { soundPool, sampleId, status ->
            soundPool.play(
                sampleId,
                1f,
                1f,
                1,
                0,
                1f
            )
        }
    }

    /**
     * 结束运动
     */
    fun stop() {
        // Stopping the timer first keeps any further tick from changing the totals that are about
        // to be stored.
        stopTimer()
        val sportEntityLocation = HealthDataDbHelper.getInstance().sportDetailDao
        //记录最后一段配速数据
        if (this.distance > lastUploadDistance) {
            val duration = this.sportTime - lastTime
            SportDBService.addSportPaceDetail(
                sportEntity!!.id,
                duration,
                lastUploadDistance + 1,
                pace
            )
        }

        //记录最后一个步数
        run {
            // Final step row, at the index after the last full interval, holding the steps since
            // the previous row.
            val thisStep = steps - lastStep
            val step = this.sportTime / Constants.sportStepSaveInterval
            SportDBService.addSportStepDetail(sportEntity!!.id, step + 1, thisStep)
        }
        sportEntity!!.calorie = calorie.toDouble()
        sportEntity!!.sportTime = sportTime
        sportEntity!!.distance = NumberUtil.reserveDecimal(distance, 2)
        sportEntity!!.endTime = System.currentTimeMillis()
        sportEntity!!.status = 1
        sportEntity!!.steps = steps
        sportEntity!!.updateTime = System.currentTimeMillis()
        // Fastest and average pace and cadence are queried from the detail rows stored under
        // sportId.
        sportEntity!!.fastPace = sportEntityLocation.getSportMaxPace(sportId)
        sportEntity!!.avgPace = sportEntityLocation.getSportAvgPace(sportId)
        sportEntity!!.avgCadence = sportEntityLocation.getAvgCadence(sportId)
        sportEntity!!.fastCadence = sportEntityLocation.getFastCadence(sportId)
        // The entity is updated only after every closing detail row is written, so the queries
        // above include them.
        HealthDataDbHelper.getInstance().sportDao.update(sportEntity!!)

        //统计本地相关数据
        SportDBService.summary(sportEntity!!.model)
        done()
    }

    /**
     * 删除运动
     */
    fun delete() {
        SportDBService.deleteSport(sportId)
        LogUtils.i("结束户外运动")
        done()
    }

    /** Tells the sport screen that the last command is taken (the record stored or deleted), so it may stop this service. */
    private fun done() = sendBroadcast(Intent("com.jalmevik.dalletor.sport.receive.done").setPackage(packageName))

    /**
     * System events (screen, shutdown, unlock, dialogs, time) go to saveStepData, and app actions
     * go to the timer and sport-control methods.
     */
    private fun initBroadcastReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF) //屏幕灭屏广播
        filter.addAction(Intent.ACTION_SHUTDOWN) //关机广播
        filter.addAction(Intent.ACTION_USER_PRESENT) //屏幕解锁广播
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) //应用

        filter.addAction(Intent.ACTION_DATE_CHANGED) //日期修改
        filter.addAction(Intent.ACTION_TIME_CHANGED) //时间变化
        filter.addAction(Intent.ACTION_TIME_TICK) //时间流逝


        filter.addAction("com.jalmevik.dalletor.sport.start.timer")//开始定时器
        filter.addAction("com.jalmevik.dalletor.sport.activity.send.finish")
        filter.addAction("com.jalmevik.dalletor.sport.activity.send.pause")
        filter.addAction("com.jalmevik.dalletor.sport.activity.send.resume")
        filter.addAction("com.jalmevik.dalletor.sport.activity.send.del.sport")
        filter.addAction("com.jalmevik.dalletor.sport.realtime.data")
        mInfoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        //屏幕灭屏广播
                        saveStepData()//保存计步数据
                    }
                    Intent.ACTION_SHUTDOWN -> {
                        //关机广播
                        saveStepData()//保存计步数据
                    }
                    Intent.ACTION_USER_PRESENT -> {
                        //屏幕解锁广播
                        saveStepData()//保存计步数据
                    }
                    Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                        saveStepData()//保存计步数据
                    }
                    Intent.ACTION_DATE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIME_TICK -> {
                        saveStepData()//保存计步数据
                    }
                    "com.jalmevik.dalletor.sport.start.timer" -> {
                        startTimer()//开始定时器
                    }
                    "com.jalmevik.dalletor.sport.activity.send.resume" -> {
                        resumeSport()//恢复运动
                    }
                    "com.jalmevik.dalletor.sport.activity.send.pause" -> {
                        pauseSport()//暂停运动
                    }
                    "com.jalmevik.dalletor.sport.activity.send.del.sport" -> {
                        delete()//删除运动
                    }
                    "com.jalmevik.dalletor.sport.activity.send.finish" -> {
                        stop()//结束运动
                    }
                    "com.jalmevik.dalletor.sport.realtime.data" -> {
                        // Realtime data is ignored for phone sports, whose figures come from the
                        // sensor and the timer.
                        if (!deviceSportFlag) {
                            return
                        }
                        sportTime = intent.getIntExtra("duration", 0)!!
                        hr = intent.getIntExtra("avgHR", 0)!!
                        calorie = intent.getIntExtra("calorie", 0)!!
                        steps = intent.getIntExtra("step", 0)!!
                        // A missing or non-numeric distance extra throws here, from !! or
                        // parseDouble.
                        distance = java.lang.Double.parseDouble(intent.getStringExtra("distance")!!)
                        pace = intent.getIntExtra("pace", 0)!!
                        // The speed extra is passed on as the stride-frequency argument of
                        // refreshSportData.
                        val speed = intent.getIntExtra("speed", 0)!!
                        refreshSportData(
                            this@IndoorSportService.calorie,
                            this@IndoorSportService.sportTime,
                            this@IndoorSportService.distance,
                            speed,
                            this@IndoorSportService.pace,
                            this@IndoorSportService.hr,
                            this@IndoorSportService.steps
                        )
                        refreshData()
                    }
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the receiver is not exported, so only this app's custom
            // broadcasts and system broadcasts reach it.
            registerReceiver(mInfoReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mInfoReceiver, filter)
        }
    }

    //获取传感器实例
    private fun getStepDetector() {
        // getSystemService provides the manager, and each call replaces the previous reference.
        if (sensorManager != null) {
            sensorManager = null
        }
        // 获取传感器管理器的实例
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        //android4.4以后可以使用计步传感器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addCountStepListener()
        }
    }

    //添加计步监听
    private fun addCountStepListener() {
        // The cumulative step counter is preferred, with the step detector as fallback;
        // onSensorChanged reads only counter events.
        val detector = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val detectorNew = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (detector != null) {
            stepSensor = 0
            //注册传感器，第一个参数为监听器，第二个参数为传感器对象，第三个参数为采样频率
            sensorManager!!.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL)
        } else if (detectorNew != null) {
            stepSensor = 1
            sensorManager!!.registerListener(this, detectorNew, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * 手机计步传感器回调，计算步数和距离
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val fs = event.values
            var step = fs[0].toInt() //步数
            // While paused (no timer) the baseline follows the counter, so steps walked then are not the sport's.
            if (timer == null) {
                // With steps 340 and a reading of 12500 while paused, the baseline becomes 12160;
                // after resume, a reading of 12510 gives 350.
                beginSteps = step - steps
                return
            }
            // A baseline of 0 counts as unset, so the first reading while running becomes step
            // zero.
            if (beginSteps == 0) {
                beginSteps = step
            }
            step -= beginSteps
            steps = step
            // 步长按0.65米估算，换算为公里
            distance =
                FormatUtil.doubleKeepTwoDecimal(steps.toDouble() * 0.65f / 1000.0f).toDouble()
        }
    }

    private fun setStepBuilder() {
        updateSportMode()
    }

    /**
     * Rebuilds the notification from scratch and re-posts it under the same id, which keeps the
     * service in the foreground with current figures.
     */
    private fun updateSportMode() {
        val remoteViews =
            RemoteViews(this.packageName, R.layout.notification_health_running)
        var intentReddingMode: PendingIntent? = null
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there; older versions use FLAG_ONE_SHOT.
        intentReddingMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //android 12及以上
            PendingIntent.getActivity(
                applicationContext, // 上下文
                0, // 请求码，一般为0
                Intent(
                    this,
                    IndoorSportActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            //低版本
            PendingIntent.getActivity(
                applicationContext,
                0,
                Intent(
                    this,
                    IndoorSportActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        val bitmap = BitmapFactory.decodeResource(
            this.resources, R.mipmap.ic_launcher
        )
        val notification: Notification = NotificationHelper.createNotification(
            applicationContext,
            getString(R.string.app_name),
            getString(R.string.service_health_data),
            R.mipmap.ic_launcher,
            bitmap,
            intentReddingMode,
            remoteViews
        )
        remoteViews.setImageViewResource(R.id.iv_app_logo, R.mipmap.ic_launcher)
        remoteViews.setTextViewText(R.id.tv_run_time, CalendarUtil.formatSeconds(sportTime.toLong()))
        // Locale.ENGLISH keeps a "." decimal point whatever the device locale; for example, 2.345
        // shows as 2.35.
        remoteViews.setTextViewText(R.id.tv_run_distance, String.format(Locale.ENGLISH,"%.2f",distance))
        startForeground(FOREGROUND_NOTIFICATION_ID, notification)
    }

    /**
     * Undoes what onCreate and onStartCommand set up: the timer, the sensor listener, the
     * foreground notification and the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        sensorManager?.unregisterListener(this)
        stopForeground(true)
        unregisterReceiver(mInfoReceiver)
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    private fun saveStepData() {
    }
}
