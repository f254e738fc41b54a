package com.jalmevik.dalletor.ui.device

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.tool.bluetooth.BluetoothEventListener
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.ui.device.bean.DeviceConnectionData

/**
 * The watch's binding and its connection events, for the screens that need a watch.
 */
class WatchViewModel : ViewModel() {
    val mConnectionDataMLD = MutableLiveData<DeviceConnectionData>()

    private val mBluetoothHelper = BluetoothHelper.getInstance()
    private val mEventListener = object : BluetoothEventListener {
        // postValue, so the event may come from any thread.
        override fun onConnection(device: BluetoothDevice, status: Int) {
            mConnectionDataMLD.postValue(DeviceConnectionData(device, status))
        }
    }

    init {
        // Added here and removed in onCleared, so the helper singleton keeps no reference once the
        // view model is gone.
        mBluetoothHelper.addBluetoothEventListener(mEventListener)
    }

    /** Whether a watch is bound, connected now or not. */
    fun isBindDevice(): Boolean = HealthApplication.deviceId.isNotEmpty()

    override fun onCleared() {
        mBluetoothHelper.removeBluetoothEventListener(mEventListener)
    }
}
