/*
 * Runs an outdoor workout in the background. Binding reads the sport type, id and whether a watch
 * supplies the data, inserts a SportEntity row, and starts a one-second timer and the step-counter
 * listener. Step readings and realtime watch broadcasts fill two TempSportInfo holders. The timer
 * and refreshData read the watch holder when deviceSportFlag is set and the app holder otherwise,
 * and broadcast the figures within the package. The timer also saves detail, per-kilometre pace,
 * heart-rate and step rows; finishSport writes the totals onto the entity, while giveUpSport
 * deletes the record.
 */
package com.jalmevik.dalletor.service

import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.data.entity.SportEntity
import com.jalmevik.dalletor.modules.sport.LatLng
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SportUtil
import com.dalletor.lib.core.util.NumberUtil

import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * 户外运动后台服务
 * 包含计步器和GPS
 */
open class OutDoorSportService : Service() {
    /**
     * Only one timer runs at a time, because startTimer cancels any existing one before it creates
     * a new one; pausing, finishing and destroying all cancel it and set it to null.
     */
    var timer: Timer? = null
    private var wakeLock: PowerManager.WakeLock? = null
    var running = true
    var locations: MutableList<LatLng> = ArrayList()
    var weight = 50f
    /**
     * Filled by the step-counter listener and by the timer, which adds one second of sportTime per
     * tick.
     */
    val appSportInfoTemp: TempSportInfo = TempSportInfo()
    /**
     * Filled only by sportReceiver from realtime watch broadcasts; the timer never advances it.
     */
    val deviceSportInfoTemp: TempSportInfo = TempSportInfo()
    /**
     * Taken from the bind intent and used as the entity id, as the key for the detail aggregate
     * queries in finishSport, and for deletion in giveUpSport.
     */
    var sportId: String = ""

    var firstLocation: Boolean = false
    var deviceSportFlag: Boolean = false


    var sportType: Int = 0
    var amap: AMap? = null

    class TempSportInfo {
        var sportTime: Int = 0 //运动时长(秒)
        var steps: Int = 0 //步数
        var strideFrequency: Int = 0 //步频(步/分钟)
        var distance: BigDecimal = BigDecimal(0) //距离(公里)
        var beginSteps: Int = 0 //开始步数
        var calorie: Double = 0.0 //卡路里
        var pace: Int = 0 //配速
        var hr: Int = 0 //心率
    }


    //心率上次采集时间
    var hrLastSaveTime: Int = 0

    /**
     * The sportTime, in seconds, at which the last step-detail row was saved.
     */
    var stepLastSaveTime: Int = 0

    /**
     * The number of whole kilometres that already have a pace row. lastTime is the sportTime when
     * that row was saved, so the next row's time is the split for one kilometre. lastStep is the
     * step count at the last step-detail row.
     */
    var lastUploadDistance: Int = 0
    var lastTime: Int = 0
    var lastStep: Int = 0

    /**
     * Wall-clock milliseconds. Because it starts at 0, the first timer tick always saves a detail
     * row.
     */
    var lastSaveDetailTime: Long = 0  //上次记录运动详情时间

    var context: Context? = null


    override fun onCreate() {
        super.onCreate()
        LogUtils.d("onCreate")
        acquireWakeLock()
    }

    /**
     * The order of calls matters: initData creates the entity and fetches mSensorManager, and
     * resumeSport then dereferences that manager.
     */
    override fun onBind(intent: Intent): IBinder? {
        LogUtils.d("onBind")
        sportType = intent.getIntExtra("sportType", 0)
        sportId = intent.getStringExtra("sportId").toString()
        deviceSportFlag = intent.getBooleanExtra("deviceSportFlag", false)
        registerSportReceiver()
        initData()
        resumeSport()
        return null
    }

    var sportEntity: SportEntity? = null

    private fun initData() {
        // Falls back to 50 when the user's weight is not positive.
        weight = if (HealthApplication.Companion.user_2.weight > 0) HealthApplication.Companion.user_2.weight else 50f

        // The record is inserted at the start with begin, create and update times all set to now.
        // finishSport later updates this same object.
        sportEntity = SportEntity()
        sportEntity!!.model = sportType
        sportEntity!!.id = sportId
        sportEntity!!.beginTime = System.currentTimeMillis()
        sportEntity!!.createTime = System.currentTimeMillis()
        sportEntity!!.updateTime = System.currentTimeMillis()
        sportEntity!!.sourceType =
            if (deviceSportFlag) Constants.STEP_SOURCE_WATCH else Constants.STEP_SOURCE_PHONE

        HealthDataDbHelper.getInstance().sportDao.add(sportEntity!!)

        sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                if (event!!.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    val steps = event.values[0].toInt()
                    // The first counter reading after the listener registers sets the baseline,
                    // less the steps already counted, because TYPE_STEP_COUNTER reports steps
                    // since boot. A baseline of 0 stays unset, so the next reading replaces it.
                    if (appSportInfoTemp.beginSteps == 0) {
                        appSportInfoTemp.beginSteps = steps - appSportInfoTemp.steps
                    }
                    // Steps are the counter minus the baseline. For example, after a pause at 300
                    // steps the baseline is 0; a reading of 5300 sets the baseline to 5000, which
                    // gives 300 steps, and a reading of 5310 then gives 310.
                    appSportInfoTemp.steps = steps - appSportInfoTemp.beginSteps
                    //计算步频
                    calculateStrideFrequency()
                    // Pushes the new count to the screen straight away instead of waiting for the
                    // next timer tick.
                    refreshData()
                }
            }


            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

        // resumeSport and pauseSport both use this manager with !!, so they need initData to have
        // run first.
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
    }

    var mLocationClient: AMapLocationClient? = null


    var mSensorManager: SensorManager? = null


    /**
     * Starts the timer before it registers the step listener. It is called from onBind, and it can
     * be called again after pauseSport.
     */
    fun resumeSport() {
        running = true
        //启动计时器
        startTimer()
        //启用计步传感器
        mSensorManager!!.registerListener(
            sensorEventListener, mSensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        LogUtils.i("继续户外运动")
    }

    var sensorEventListener: SensorEventListener? = null


    /**
     * Stops the clock, so sportTime freezes. Setting beginSteps to 0 makes the next counter
     * reading set a new baseline, so steps taken while paused are not counted.
     */
    fun pauseSport() {
        running = false
        stopTimer()
        mSensorManager!!.unregisterListener(sensorEventListener)
        appSportInfoTemp.beginSteps = 0
        LogUtils.i("暂停户外运动")
    }

    private fun startTimer() {
        stopTimer()
        timer = Timer()
        // The first tick comes one second after scheduling and then every second after that. It
        // runs on the Timer's own thread, while the sensor and receiver callbacks write the same
        // holders.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                var sportTime = 0
                var strideFrequency = 0 //步频
                var pace = 0 //配速
                var hr = 0 //心率
                var distance = 0.0
                var stepNum = 0 //步数

                //计算步频
                calculateStrideFrequency()

                //如果是设备运动，从设备取数据,更新UI
                if (deviceSportFlag) {
                    // In watch mode elapsed time and all figures come from the watch. This tick
                    // only reads them.
                    strideFrequency = deviceSportInfoTemp.strideFrequency
                    pace = deviceSportInfoTemp.pace
                    hr = deviceSportInfoTemp.hr

                    distance = deviceSportInfoTemp.distance.toDouble()
                    sportTime = deviceSportInfoTemp.sportTime
                    stepNum = deviceSportInfoTemp.steps
                } else {
                    //如果是APP内运动，用APP内数据
                    appSportInfoTemp.sportTime++
                    sportTime = appSportInfoTemp.sportTime
                    // In app mode sportTime was just incremented, so it counts ticks of running
                    // time and leaves out paused periods.
                    strideFrequency = appSportInfoTemp.strideFrequency
                    pace = appSportInfoTemp.pace
                    hr = appSportInfoTemp.hr
                    distance = appSportInfoTemp.distance.toDouble()
                    stepNum = appSportInfoTemp.steps
                }

                //20s存一次运动详情，（步频、配速、心率、里程）
                if ((System.currentTimeMillis() - lastSaveDetailTime) >= 20000L) {
                    // Saved at most once every 20 seconds of wall-clock time, whatever the mode.
                    SportDBService.addSportDetail(sportEntity!!.id, strideFrequency, pace, hr, distance)
                    lastSaveDetailTime = System.currentTimeMillis()
                }

                //存每公里配速
                val km = distance.toInt()
                // km is the truncated distance. For example, 2.3 km with lastUploadDistance 1
                // saves a row for km 2 with the time since the previous split. If the distance
                // jumps from 0.9 to 2.1 between ticks, only km 2 gets a row.
                if (km > lastUploadDistance && km > 0) { //超过一公里
                    lastUploadDistance = km
                    val itemTime = sportTime - lastTime
                    lastTime=sportTime
                    SportDBService.addSportPaceDetail(sportEntity!!.id, itemTime, km, pace)
                }

                //存心率详情
                if (hr > 0) { //大于0才存
                    val hrTime = sportTime - hrLastSaveTime
                    // A row is saved only when the heart rate is positive and at least
                    // sportHrSaveInterval seconds have passed. Its time point is sportTime divided
                    // by that interval.
                    if (hrTime >= Constants.sportHrSaveInterval) {
                        hrLastSaveTime = sportTime
                        val timePoint = sportTime / Constants.sportHrSaveInterval
                        SportDBService.addSportHrDetail(sportEntity!!.id, timePoint, hr)
                    }
                }

                //存步数详情
                if ((sportTime - stepLastSaveTime) >= Constants.sportStepSaveInterval) {
                    // Each row holds the steps taken since the previous row, indexed by sportTime
                    // divided by sportStepSaveInterval.
                    stepLastSaveTime = sportTime
                    val stepItem = stepNum - lastStep
                    lastStep = stepNum
                    val timePoint = sportTime / Constants.sportStepSaveInterval
                    SportDBService.addSportStepDetail(sportEntity!!.id, timePoint, stepItem)
                }


                //通知REFRESH
                refreshData()
            }
        }, 1000, 1000)
    }

    /**
     * Does nothing when no timer exists, so every path can call it.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }


    /**
     * 完成运动
     */
    fun finishSport() {
        LogUtils.d("finishSport")
        stopTimer()
        mLocationClient!!.stopLocation()

        var sportData: TempSportInfo? = appSportInfoTemp
        // The watch holder supplies the final figures in watch mode, and the app holder does in
        // app mode.
        if (deviceSportFlag) {
            sportData = deviceSportInfoTemp
        }

        // The distance with two decimals, as NumberUtil.reserveDecimal returns it, is stored on
        // the entity and used for the stride.
        val distance = NumberUtil.reserveDecimal(sportData!!.distance.toDouble(), 2)

        mLocationClient!!.stopLocation()

        val sportDetailDao = HealthDataDbHelper.getInstance().sportDetailDao
        val endTime = System.currentTimeMillis()


        val km = sportData.distance.toFloat()
        // Records the last, partial kilometre. For example, with 3 kilometres recorded and 3.4 km
        // covered, it saves a row for km 4 with the time since the third split.
        if (km > lastUploadDistance) { //超过目标公里数
            val itemTime = sportData.sportTime - lastTime
            SportDBService.addSportPaceDetail(sportEntity!!.id, itemTime, lastUploadDistance + 1, sportData!!.pace)
        }

        val stepItem = sportData!!.steps - lastStep
        // The final step row holds the steps since the last row, at the time point after the last
        // full interval. With an interval of 60, 130 seconds gives 130/60+1 = 3.
        val timePoint = sportData.sportTime / Constants.sportStepSaveInterval + 1
        SportDBService.addSportStepDetail(sportEntity!!.id, timePoint, stepItem)

        //生成一条运动纪录，存数据库
        sportEntity!!.calorie = FormatUtil.floatKeepTwoDecimal(sportData!!.calorie.toFloat()).toDouble()
        sportEntity!!.sportTime = sportData.sportTime
        sportEntity!!.distance = distance
        sportEntity!!.endTime = endTime
        sportEntity!!.status = 1
        sportEntity!!.steps = sportData.steps
        sportEntity!!.updateTime = endTime
        // These four aggregates are read from the detail rows that the timer saved under this
        // sportId, so those rows must exist before this point.
        sportEntity!!.fastPace = sportDetailDao.getSportMaxPace(sportId)
        sportEntity!!.avgPace = sportDetailDao.getSportAvgPace(sportId)
        sportEntity!!.avgCadence = sportDetailDao.getAvgCadence(sportId)
        sportEntity!!.fastCadence = sportDetailDao.getFastCadence(sportId)
        sportEntity!!.avgStride = SportUtil.getStride(distance, sportData!!.steps)

        //存数据库
        HealthDataDbHelper.getInstance().sportDao.update(sportEntity!!)
        //汇总数据
        SportDBService.summary(sportEntity!!.model)

        LogUtils.i("完成户外运动")
        // Tells listeners in this package that the workout is finished, after the database work
        // above.
        HealthApplication.Companion.appViewModel.getApplication<Application>().sendBroadcast(Intent("com.jalmevik.dalletor.sport.receive.done").setPackage(packageName))
    }

    //放弃运动
    fun giveUpSport() {
        // The step listener stays registered here; only pauseSport or onDestroy remove it.
        stopTimer()
        mLocationClient!!.stopLocation()
        //删除数据库里面的运动记录
        SportDBService.deleteSport(sportId)
        LogUtils.i("终止户外运动完成")
    }


    /**
     * 计算步频
     * 公式：步数 / 运动整分钟数，不足一分钟时为 0
     */
    private fun calculateStrideFrequency() {
        // Whole minutes only. For example, 150 steps in 125 seconds gives 125/60 = 2 minutes,
        // which is 75 steps per minute. Anything up to 60 seconds gives 0, which also keeps the
        // divisor from being zero.
        appSportInfoTemp.strideFrequency = if (appSportInfoTemp.steps <= 0 || appSportInfoTemp.sportTime <= 60) {
            0
        } else {
            appSportInfoTemp.steps / (appSportInfoTemp.sportTime / 60)
        }

        deviceSportInfoTemp.strideFrequency = if (deviceSportInfoTemp.steps <= 0 || deviceSportInfoTemp.sportTime <= 60) {
            0
        } else {
            deviceSportInfoTemp.steps / (deviceSportInfoTemp.sportTime / 60)
        }
    }

    /**
     * 刷新UI
     */
    fun refreshData() {
        // Called from the sensor callback, the timer thread and the receiver, and each time it
        // sends a snapshot of the current mode's holder.
        var distance = 0.0 //公里
        var calorie = 0.0 //卡路里
        var pace = 0 //配速
        var sportTime = 0 //运动时长
        var steps = 0 //脚步数
        var strideFrequency = 0 //步频
        var hr = 0 //心率

        //如果是设备运动，从设备取数据
        if (deviceSportFlag) {
            distance = deviceSportInfoTemp.distance.toDouble()
            calorie = deviceSportInfoTemp.calorie
            pace = deviceSportInfoTemp.pace
            sportTime = deviceSportInfoTemp.sportTime
            steps = deviceSportInfoTemp.steps
            strideFrequency = deviceSportInfoTemp.strideFrequency
            hr = deviceSportInfoTemp.hr
        } else {
            //如果是APP内运动，用APP内数据
            distance = appSportInfoTemp.distance.toDouble()
            calorie = appSportInfoTemp.calorie
            pace = appSportInfoTemp.pace
            sportTime = appSportInfoTemp.sportTime
            steps = appSportInfoTemp.steps
            strideFrequency = appSportInfoTemp.strideFrequency
            hr = appSportInfoTemp.hr
        }


        // The distance is sent with two decimals and the calorie count is truncated to an Int. The
        // broadcast is limited to this package.
        val intent = Intent("com.jalmevik.dalletor.outdoor.sport.activity.receive.refresh")
        intent.putExtra("distance", NumberUtil.reserveDecimal(distance, 2)) //公里数
        intent.putExtra("calorie", calorie.toInt())
        intent.putExtra("pace", pace)
        intent.putExtra("sportTime", sportTime) //秒数
        intent.putExtra("steps", steps) //步数
        intent.putExtra("strideFrequency", strideFrequency) //步频
        intent.putExtra("hr", hr) //心率
        intent.setPackage(packageName)

        sendBroadcast(intent)
    }

    fun sendLocation(latitude: Double, longitude: Double) {
        val intent = Intent("com.jalmevik.dalletor.outdoor.sport.activity.receive.add.location")
        intent.putExtra("lat", latitude)
        intent.putExtra("lng", longitude)
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    fun sendFirstLocation(latitude: Double, longitude: Double) {
        val intent = Intent("com.jalmevik.dalletor.outdoor.sport.first.location")
        intent.putExtra("lat", latitude)
        intent.putExtra("lng", longitude)
        intent.setPackage(packageName)
        sendBroadcast(intent)
        // The flag is set only after the first-location broadcast has gone out.
        firstLocation = true
        LogUtils.d("第一次定位成功")
    }

    private val sportReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "com.jalmevik.dalletor.sport.realtime.data" -> {
                    // Realtime watch data is ignored unless the service was bound in watch mode.
                    if (!deviceSportFlag) return
                    val sportTime = intent.getIntExtra("duration", 0) //运动时长 （秒）
                    val avgHR = intent.getIntExtra("avgHR", 0) //平均心率
                    val calorie = intent.getIntExtra("calorie", 0) //卡路里
                    val steps = intent.getIntExtra("step", 0) //步数
                    val distance = intent.getStringExtra("distance") //距离（公里 String）
                    val pace = intent.getIntExtra("pace", 0) //配速（秒 int）
                    deviceSportInfoTemp.hr = avgHR
                    deviceSportInfoTemp.sportTime = sportTime
                    deviceSportInfoTemp.calorie = calorie.toDouble()
                    deviceSportInfoTemp.steps = steps
                    val distanceValue = distance?.toDoubleOrNull()
                    // A missing or unparsable distance string keeps the previous distance rather
                    // than resetting it to zero.
                    if (distanceValue != null) {
                        deviceSportInfoTemp.distance = BigDecimal(distanceValue)
                    }
                    deviceSportInfoTemp.pace = pace
                    refreshData()
                }
            }
        }
    }

    private fun registerSportReceiver() {
        val iFilter = IntentFilter()
        iFilter.addAction("com.jalmevik.dalletor.sport.realtime.data")
        // From Android 13, dynamically registered receivers need an export flag. NOT_EXPORTED
        // accepts only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(sportReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(sportReceiver, iFilter)
        }
    }

    private fun acquireWakeLock() {
        if (null == wakeLock) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            // A partial wake lock keeps the CPU running with the screen off, so the timer and
            // sensor keep working. It is acquired without a timeout and held until onDestroy.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE, this.javaClass.canonicalName)
            if (null != wakeLock) {
                wakeLock!!.acquire()
            }
        }
    }


    /**
     * The lock is released, and the field cleared, only while it is held.
     */
    private fun releaseWakeLock() {
        if (null != wakeLock) {
            if (wakeLock!!.isHeld) {
                wakeLock!!.release()
                wakeLock = null
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver that onBind registered, then stops the timer, sensor listener and
        // wake lock.
        unregisterReceiver(sportReceiver)
        stopTimer()
        mSensorManager?.unregisterListener(sensorEventListener)
        releaseWakeLock()
    }
}
