/*
 * Runs a bound Android service that drives watch reconnection by broadcasting a reconnect intent
 * at growing intervals. Clients bind through LocalBinder to get the instance and then call its
 * methods directly. startFirstConnectCheck waits 20 s, then starts the reconnect loop if a device
 * id is set but the watch is not connected. startReconnect resets the counters and schedules a
 * task every 5 s that broadcasts once at once, once after 20 s, then every 50 s. stopReconnect,
 * also run from onDestroy, cancels the reconnect task, its timer and the first-connect check.
 */
package com.jalmevik.dalletor.ui.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.text.TextUtils
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.dalletor.lib.core.util.LogUtil
import java.util.Timer
import java.util.TimerTask

class BluetoothReconnectService : Service() {

    private var timer: Timer? = null // 重连定时器
    private var task: TimerTask? = null
    /**
     * Picks the branch in the task: 0 broadcasts on the next tick, 1 waits 20 s, 2 or more waits
     * 50 s between broadcasts.
     */
    private var reconnectNumber = 0 // 重连次数
    private var firstConnectTimer: Timer? = null

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    inner class LocalBinder : Binder() {
        val service: BluetoothReconnectService
            get() = this@BluetoothReconnectService
    }

    private val binder = LocalBinder()
    /**
     * Time of the last broadcast in milliseconds, compared against the current time in the 1 and
     * later branches.
     */
    private var lastReconnectTime: Long = 0

    override fun onCreate() {
        LogUtil.d("重连服务启动")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.d("onStartCommand")
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    fun startFirstConnectCheck(){
        LogUtil.d("startFirstConnectCheck")
        firstConnectTimer = Timer()
        // One-shot check 20000 ms after the call; with an empty deviceId, or a watch that is
        // already connected, it does nothing.
        firstConnectTimer!!.schedule(object: TimerTask(){
            override fun run() {
                LogUtil.d("startFirstConnectCheck run")
                if(TextUtils.isEmpty(HealthApplication.deviceId)){
                    return
                }
                if(WatchManager.getInstance() == null || !WatchManager.getInstance().isConnected){
                    startReconnect()
                    // Cancels this one-shot timer once the loop has started.
                    stopFirstConnectCheck()
                }
            }
        }, 20000)
    }

    fun stopFirstConnectCheck(){
        if(firstConnectTimer != null){
            firstConnectTimer!!.cancel()
            firstConnectTimer = null
        }
    }

    fun startReconnect() {
        LogUtil.d("开始重连定时任务")
        // 初始化变量
        reconnectNumber = 0
        lastReconnectTime = 0

        // 创建定时器
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                // 检查绑定状态和连接状态
                if (!SPWatch.isBind() || WatchManager.getInstance().isConnected) {
                    // Cancels only this task when the watch is unbound or already connected;
                    // reconnectNumber keeps its value until the next startReconnect.
                    cancel()
                    return
                }

                // 根据重连次数执行不同逻辑
                val currentTime = System.currentTimeMillis()

                // With 5 s ticks, broadcasts fall at about 5 s, 25 s, 75 s and 125 s after
                // startReconnect, because each wait is only checked on a tick.
                when (reconnectNumber) {
                    // 第一次重连：立即执行
                    0 -> {
                        sendBroadcast(Intent("com.jalmevik.dalletor.ble.reconnect"))
                        reconnectNumber++
                        lastReconnectTime = System.currentTimeMillis()
                        LogUtil.d("开始第1次重连")
                    }
                    // 第二次重连：等待20秒
                    1 -> {
                        if (currentTime - lastReconnectTime >= 20000) {
                            sendBroadcast(Intent("com.jalmevik.dalletor.ble.reconnect"))
                            reconnectNumber++
                            lastReconnectTime = System.currentTimeMillis()
                            LogUtil.d("开始第2次重连")
                        }
                    }
                    // 第三次及以后：每次等待50秒
                    else -> {
                        if (currentTime - lastReconnectTime >= 50000) {
                            sendBroadcast(Intent("com.jalmevik.dalletor.ble.reconnect"))
                            reconnectNumber++
                            lastReconnectTime = System.currentTimeMillis()
                            LogUtil.d("开始第${reconnectNumber}次重连")
                        }
                        // 防止reconnectNumber无限增长
                        if (reconnectNumber == Int.MAX_VALUE) {
                            // Resetting to 2 keeps the count in the 50 s branch.
                            reconnectNumber = 2
                        }
                    }
                }
            }
        }

        // 每5秒检查一次
        timer!!.schedule(task!!, 5000, 5000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timers so no reconnect broadcast runs after the service is destroyed.
        stopReconnect()
        LogUtil.d("BLE蓝牙重连服务已停止")
    }

    /**
     * Each field is null-checked and cleared, so repeated calls only log.
     */
    fun stopReconnect() {
        LogUtil.d("结束重连定时任务")
        if (task != null) {
            task?.cancel()
            task = null
        }
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        stopFirstConnectCheck()
    }
}
