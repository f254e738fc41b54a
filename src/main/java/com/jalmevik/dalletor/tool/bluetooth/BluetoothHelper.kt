/*
 * A lazily created singleton around the SDK's BluetoothOp. Its callback passes each SDK event to a
 * snapshot of the registered listeners. Connection events first update HealthApplication,
 * BleSendCustomTask and WatchManager, and only then reach the listeners. A receiver registered at
 * construction turns each ACTION_RECONNECT broadcast into reconnect(). reconnect() tries the
 * in-memory device first, and otherwise the history record whose address matches
 * HealthApplication.deviceId.
 */
package com.jalmevik.dalletor.tool.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.util.LogUtils
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage
import com.jieli.bluetooth_connect.bean.history.HistoryRecord
import com.jieli.bluetooth_connect.impl.BluetoothOp
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback

/**
 * The Bluetooth side of the watch: scan and connection through the SDK's BluetoothOp, whose
 * events go to the registered BluetoothEventListeners. A connection opens the command channel
 * (WatchManager) and makes the device the bound one (HealthApplication.deviceId). The reconnect
 * services ask for a reconnect with the broadcast ACTION_RECONNECT.
 */
class BluetoothHelper private constructor(context: Context) {

    private val mBluetoothOp = BluetoothOp(context)
    private val mListeners = ArrayList<BluetoothEventListener>()
    private val mWatchManager = WatchManager.getInstance()

    /**
     * Every override iterates copy() rather than mListeners, so a listener that adds or removes
     * itself inside a callback does not break the iteration.
     */
    private val mEventCallback = object : BluetoothEventCallback() {
        override fun onAdapterStatus(bEnabled: Boolean) {
            copy().forEach { it.onAdapterStatus(bEnabled) }
        }

        override fun onDiscoveryStatus(bBle: Boolean, bStart: Boolean) {
            copy().forEach { it.onBtDiscoveryStatus(bBle, bStart) }
        }

        override fun onDiscovery(device: BluetoothDevice, message: BleScanMessage) {
            copy().forEach { it.onBtDiscovery(device, message) }
        }

        override fun onConnection(device: BluetoothDevice, status: Int) {
            LogUtils.d("设备连接状态：${device.address} $status")
            // On success the device and its address are stored before WatchManager and the
            // listeners are told, so both already see the new bound watch. On failure the queued
            // custom commands are dropped, so none keeps waiting for a timeout. Other statuses
            // change no state here but are still forwarded.
            if (status == BluetoothOp.CONNECTION_OK) {
                HealthApplication.device = device
                HealthApplication.deviceId = device.address
            } else if (status == BluetoothOp.CONNECTION_FAILED) {
                BleSendCustomTask.clear()
            }
            // WatchManager hears of the connection before any listener, so listeners react after
            // the command channel has seen the change.
            mWatchManager.notifyBtDeviceConnection(device, status)
            copy().forEach { it.onConnection(device, status) }
        }
    }

    private val mReconnectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reconnect()
        }
    }

    init {
        mBluetoothOp.registerBluetoothCallback(mEventCallback)
        val filter = IntentFilter(ACTION_RECONNECT)
        // From Android 13 a receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
        // limits it to broadcasts from this app. Earlier versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mReconnectReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(mReconnectReceiver, filter)
        }
    }

    fun getBluetoothOp(): BluetoothOp = mBluetoothOp

    fun addBluetoothEventListener(listener: BluetoothEventListener?) {
        // Null and duplicate listeners are ignored, so a listener registered twice still gets each
        // event once.
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener)
    }

    fun removeBluetoothEventListener(listener: BluetoothEventListener?) {
        mListeners.remove(listener)
    }

    fun connectDevice(device: BluetoothDevice?): Boolean {
        // A null device returns false without calling the SDK; otherwise the result is whatever
        // connectBtDevice reports for starting the attempt.
        if (device == null) return false
        LogUtils.d("开始连接：${device.address}")
        return mBluetoothOp.connectBtDevice(device, 0)
    }

    fun connectHistoryRecord(record: HistoryRecord?, callback: OnHistoryRecordCallback?) {
        mBluetoothOp.connectHistoryRecord(record, callback)
    }

    /**
     * Connects the bound watch again: the device of this run when known, else the last one in the
     * connection history. Nothing is tried during a firmware upgrade, with no watch bound, or while
     * connected.
     */
    fun reconnect() {
        // These guards also stop repeated ACTION_RECONNECT broadcasts from starting overlapping
        // attempts once the watch is connected.
        if (HealthApplication.inOta || HealthApplication.deviceId.isEmpty() || mWatchManager.isConnected) return
        val device = HealthApplication.device
        if (device != null) {
            connectDevice(device)
            return
        }
        val records = mBluetoothOp.historyRecordList
        // Only the first history entry whose address equals the bound deviceId is used.
        val record = records.firstOrNull { it.address == HealthApplication.deviceId }
        if (record == null) {
            LogUtils.e("重连失败，历史连接设备信息为空")
            return
        }
        connectHistoryRecord(record, object : OnHistoryRecordCallback {
            override fun onSuccess(record: HistoryRecord) {
                LogUtils.i("设备重连成功：$record")
            }

            override fun onFailed(code: Int, message: String) {
                LogUtils.e("设备重连失败，code:$code 信息：$message")
            }
        })
    }

    private fun copy(): List<BluetoothEventListener> = ArrayList(mListeners)

    companion object {
        /** Sent by the reconnect services while the bound watch is not connected. */
        const val ACTION_RECONNECT = "com.jalmevik.dalletor.ble.reconnect"

        @Volatile
        private var instance: BluetoothHelper? = null

        @JvmStatic
        fun getInstance(): BluetoothHelper {
            // Double-checked locking on the volatile field builds a single instance. It is given
            // the application context, so no activity is kept alive by it.
            return instance ?: synchronized(BluetoothHelper::class.java) {
                instance ?: BluetoothHelper(HealthApplication.context.applicationContext).also { instance = it }
            }
        }
    }
}
