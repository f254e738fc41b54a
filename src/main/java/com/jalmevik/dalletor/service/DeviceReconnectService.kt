/*
 * Runs a timer that checks the wearable every 30 seconds. When the wearable is disconnected, it
 * broadcasts a Bluetooth reconnect request; when connected, it decides whether to broadcast a
 * weather sync request. Both requests go out through the Application context. This class only
 * reads LAST_UPDATE_WEATHER_DATE and never writes it. onCreate builds and schedules the timer and
 * onDestroy cancels it. With START_STICKY the system can recreate the service, which runs onCreate
 * again and starts a new timer.
 */
package com.jalmevik.dalletor.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SPUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class DeviceReconnectService : Service() {

    override fun onCreate() {
        val application = HealthApplication.appViewModel.getApplication<android.app.Application>()
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                try {
                    // A new WearViewModel is built on every tick, on the timer thread, just to ask
                    // about the connection state.
                    val wearViewModel = WearViewModel()
                    if (!wearViewModel.deviceConnected()) {
                        LogUtils.d("设备已断开，蓝牙自动回连...")
                        // While HealthApplication.inOta is set, no reconnect broadcast is sent,
                        // but the log line above is still written.
                        if (!HealthApplication.inOta) {
                            application.sendBroadcast(
                                Intent(
                                    "com.jalmevik.dalletor.ble.reconnect"
                                )
                            )
                        }
                    }else {
                        // 定时更新天气
                        val format = SimpleDateFormat("HH:mm")
                        // Formatting the current time as HH:mm and parsing it back puts it on the
                        // same base day as the two window bounds. The window check therefore
                        // compares time of day only.
                        val currentDate = format.format(Date())
                        val dateCur = format.parse(currentDate)
                        val dateBegin = format.parse(Constants.updateWeatherBeginTime)
                        val dateEnd = format.parse(Constants.updateWeatherEndTime)
                        if (DateUtil.isEffectiveDate(dateCur,dateBegin,dateEnd)){
                            val time = SPUtils.getInstance().getLong("LAST_UPDATE_WEATHER_DATE", 0)
                            // Inside the window, a sync is requested only when the stored last
                            // update did not fall on today's date.
                            if (!DateUtil.sameDay(time, Date().time)) {
                                LogUtils.d("在指定时间段，开始更新天气.")
                                application.sendBroadcast(
                                    Intent(
                                        "com.jalmevik.dalletor.sync.weather"
                                    )
                                )
                            }
                        } else {
                            val lastUpdateWeatherTime = SPUtils.getInstance().getLong("LAST_UPDATE_WEATHER_DATE", 0)
                            val interval = DateUtil.getDistanceTime(lastUpdateWeatherTime, Date().time)
                            // Outside the window, 0 means no update was ever recorded and always
                            // triggers a sync. Otherwise the gap from DateUtil.getDistanceTime
                            // must be greater than Constants.updateWeatherInterval.
                            if (lastUpdateWeatherTime == 0L || interval > Constants.updateWeatherInterval){
                                LogUtils.d("定时任务，开始更新天气.")
                                application.sendBroadcast(Intent("com.jalmevik.dalletor.sync.weather"))
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The first run starts at once. schedule uses a fixed delay, so a slow run pushes the next
        // one back.
        timer!!.schedule(task, 0, 30000) // 30s连接一次
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.d("BLE蓝牙重连服务已启动")
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (task != null) {
            task!!.cancel()
            task = null
        }
        LogUtils.d("BLE蓝牙重连服务已停止")
    }

    private var timer: Timer? = null
    private var task: TimerTask? = null
}
