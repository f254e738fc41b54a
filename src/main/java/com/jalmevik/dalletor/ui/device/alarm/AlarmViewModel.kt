/*
 * Wraps the watch manager's alarm calls for the connected device and exposes their results as
 * LiveData. readAlarmList publishes the list into alarmsMutableLiveData, which createNewAlarm
 * reads to pick a free slot, so the list should be read before a new alarm is made. updateAlarm
 * and deleteAlarm call readAlarmList again once their request succeeds. A Bluetooth listener added
 * in init and removed in onCleared turns connection events into mConnectionDataMLD values.
 */
package com.jalmevik.dalletor.ui.device.alarm

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalmevik.dalletor.tool.bluetooth.BluetoothEventListener
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.bean.DeviceConnectionData
import com.jalmevik.dalletor.util.LogUtils
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.device.AlarmBean
import com.jieli.jl_rcsp.model.device.AlarmListInfo

/**
 * The watch's alarms: read, set (added or changed, by slot) and deleted through the watch manager.
 * After each change the list is read again, so alarmsMutableLiveData always shows the watch's own.
 */
class AlarmViewModel : ViewModel() {
    val mConnectionDataMLD = MutableLiveData<DeviceConnectionData>()
    val alarmsMutableLiveData = MutableLiveData<AlarmListInfo>()

    private val watchManager = WatchManager.getInstance()
    private val listener = object : BluetoothEventListener {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            mConnectionDataMLD.postValue(DeviceConnectionData(device, status))
        }
    }

    init {
        // Paired with the removal in onCleared, so the helper drops this listener when the view
        // model is cleared.
        BluetoothHelper.getInstance().addBluetoothEventListener(listener)
    }

    fun readAlarmList() {
        watchManager.readAlarmList(watchManager.connectedDevice, object : OnWatchOpCallback<AlarmListInfo> {
            override fun onSuccess(result: AlarmListInfo) {
                alarmsMutableLiveData.value = result
            }

            override fun onFailed(error: BaseError) {
                LogUtils.e("读取闹钟失败：$error")
            }
        })
    }

    /** A new alarm in the first free slot, at the next full hour, ringing once. */
    fun createNewAlarm(): AlarmBean {
        // These are the slots already in use; with no list read yet this is empty, and slot 0 is
        // chosen.
        val used = alarmsMutableLiveData.value?.alarmBeans?.map { it.index.toInt() } ?: emptyList()
        // Takes the lowest free slot from 0 to 4: used slots 0, 1 and 3 give 2; with all five in
        // use, first throws NoSuchElementException.
        val index = (0 until 5).first { it !in used }
        // The next hour, wrapping at midnight: at 23:40 it gives 0.
        val hour = (java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) + 1) % 24
        // Slot 2 is named "Alarm 3"; repeatMode 0 ticks no day.
        return AlarmBean().setIndex(index.toByte()).setName("Alarm ${index + 1}").setHour(hour).setMin(0)
            .setOpen(true).setRepeatMode(0)
    }

    fun updateAlarm(alarm: AlarmBean, result: (Boolean) -> Unit) {
        watchManager.addOrModifyAlarm(watchManager.connectedDevice, alarm, object : OnWatchOpCallback<Boolean> {
            override fun onSuccess(ok: Boolean) {
                // The caller hears ok first; the list is read again even when ok is false.
                result(ok)
                readAlarmList()
            }

            override fun onFailed(error: BaseError) {
                LogUtils.e("设置闹钟失败：$error")
                // A failed request reports false and leaves the list as it was last read.
                result(false)
            }
        })
    }

    fun deleteAlarm(alarm: AlarmBean) {
        watchManager.deleteAlarm(watchManager.connectedDevice, alarm, object : OnWatchOpCallback<Boolean> {
            // Any answer, true or false, reads the list again; a failure is only logged.
            override fun onSuccess(ok: Boolean) = readAlarmList()

            override fun onFailed(error: BaseError) {
                LogUtils.e("删除闹钟失败：$error")
            }
        })
    }

    override fun onCleared() {
        BluetoothHelper.getInstance().removeBluetoothEventListener(listener)
    }
}
