/*
 * Runs a check every 3 seconds on a java.util.Timer thread. When the watch is not connected it
 * broadcasts a reconnect request; otherwise it may broadcast a weather-sync request. onCreate
 * builds and schedules the task, onStartCommand returns START_STICKY so the system restarts the
 * service after killing it, and onDestroy cancels both timer and task. The service does no
 * reconnecting or syncing itself: receivers of the two broadcast actions do that work.
 */
package com.jalmevik.dalletor.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.SPUtils
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class BluetoothReconnectService : Service() {
    private var timer: Timer? = null
    private var task: TimerTask? = null
    override fun onCreate() {
        // The application context outlives this service, so the task can keep sending broadcasts
        // until the timer is cancelled.
        val context = HealthApplication.getAppViewModel().application

        timer = Timer()
        task = object :TimerTask(){
            override fun run() {
                //每隔3秒检测蓝牙状态
                try {
                    if (!WearViewModel().deviceConnected()){
                        LogUtil.d("设备已断开，蓝牙自动回连...")
                        //发送重连广播
                        context.sendBroadcast(Intent("com.jalmevik.dalletor.ble.reconnect"))
                    }else{
                        //判断当前时间
                        val sdf = SimpleDateFormat("HH:mm")
                        // Formatting and re-parsing with "HH:mm" drops the date, so now, beginTime
                        // and endTime fall on the same epoch day and compare by time of day only.
                        val nowTime = sdf.format(Date())
                        val now = sdf.parse(nowTime)
                        val beginTime = sdf.parse(Constants.updateWeatherBeginTime)
                        val endTime = sdf.parse(Constants.updateWeatherEndTime)
                        if (DateUtil.isEffectiveDate(now, beginTime, endTime)) {
                            //在指定时间内，更新天气信息
                            val lastTime = SPUtils.getInstance().getLong("LAST_UPDATE_WEATHER_DATE",0)
                            val today = Date().time
                            // Inside the window a sync is asked for only when DateUtil.sameDay
                            // reports the stored time and now on different days. Because the check
                            // runs every 3 seconds, the request repeats until that stored time
                            // changes.
                            val sameDay = DateUtil.sameDay(lastTime,today)
                            if (!sameDay){
                                LogUtil.d("在指定时间段，开始更新天气.")
                                context.sendBroadcast(Intent("com.jalmevik.dalletor.sync.weather"))
                            }
                        }else{
                            val lastUpdateWeatherTime  = SPUtils.getInstance().getLong("LAST_UPDATE_WEATHER_DATE",0)
                            val distance = DateUtil.getDistanceTime(lastUpdateWeatherTime,Date().time)
                            // A stored 0 means no update was ever recorded, so outside the window
                            // a sync is asked for at once, whatever getDistanceTime returns.
                            if (lastUpdateWeatherTime == 0L || distance> Constants.updateWeatherInterval ){
                                LogUtil.d("定时任务，开始更新天气.")
                                context.sendBroadcast(Intent("com.jalmevik.dalletor.sync.weather"))
                            }
                        }
                    }
                }catch (e:Exception){
                    // Catching here keeps the Timer alive: an exception escaping run() would end
                    // the Timer's thread and cancel every later check.
                    e.printStackTrace()
                }
            }
        }
        timer!!.schedule(task,0,3*1000)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d("BLE蓝牙重连服务已启动")
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
    override fun onDestroy() {
        super.onDestroy()
        if (timer!=null){
            timer!!.cancel()
            timer = null
        }
        if (task!=null){
            task!!.cancel()
            task = null
        }
        LogUtil.d("BLE蓝牙重连服务已停止")
    }
}
