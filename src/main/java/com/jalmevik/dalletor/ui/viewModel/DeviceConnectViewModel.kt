/*
 * Republishes Bluetooth connection events as LiveData and sends the stored watch details to the
 * server for binding. At construction a listener is registered with the shared BluetoothHelper.
 * Each connection callback becomes a DeviceConnectionData value in mConnectionDataMLD. release
 * removes that listener again, so it belongs before the ViewModel is discarded. connect starts a
 * connection through the helper. bindDevice builds a signed map from SPWatch values and passes the
 * request to requestZ, which reports through bindDeviceLiveData.
 */
package com.jalmevik.dalletor.ui.viewModel

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.tool.bluetooth.BluetoothEventListener
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.ui.device.bean.DeviceConnectionData
import com.jalmevik.dalletor.util.LogUtils

class DeviceConnectViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Declared nullable but always assigned in init. The same instance has to reach both add and
     * remove, or release will not unregister it.
     */
    var mEventCallback: BluetoothEventListener?
    val mBluetoothHelper: BluetoothHelper = BluetoothHelper.getInstance()
    val mConnectionDataMLD = MutableLiveData<DeviceConnectionData>()

    var bindDeviceLiveData = MutableLiveData<BaseResponseZ<String>>()

    init {
        mEventCallback = object : BluetoothEventListener {
            override fun onBtDiscoveryStatus(bBle: Boolean, bStart: Boolean) {}
            override fun onConnection(device: BluetoothDevice, status: Int) {
                // LiveData.setValue must run on the main thread, so this callback only works when
                // the helper delivers connection events there.
                mConnectionDataMLD.setValue(DeviceConnectionData(device, status))
            }

            // Discovery results and adapter or discovery status changes are ignored by this
            // listener.
            override fun onBtDiscovery(device: BluetoothDevice, bleScanMessage: BleScanMessage) {
            }

            override fun onAdapterStatus(bEnabled: Boolean) {}
        }
        mBluetoothHelper.addBluetoothEventListener(mEventCallback)
    }

    fun release() {
        mBluetoothHelper.removeBluetoothEventListener(mEventCallback)
    }

    /**
     * Connect to device
     */
    fun connect(device: BluetoothDevice) {
        LogUtils.d("开始连接：" + device.address)
        mBluetoothHelper.getBluetoothOp().connectBtDevice(device, 0)
    }

    /**
     * 绑定设备
     */
    fun bindDevice(version: String?) {
        var mac: String = SPWatch.address
        var name: String = SPWatch.name
        var pid: Int = SPWatch.pid
        var battery = SPWatch.battery
        // When pid is 0 or below, version is null or empty, or mac is empty, nothing is sent and
        // bindDeviceLiveData gets no value. For example, pid 0 skips the request entirely.
        if (pid > 0 && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(mac)) {
            val map: HashMap<String, Any> = HashMap()
            map["mac"] = mac
            map["pid"] = pid
            // Not null here, because TextUtils.isEmpty returns true for null and would have failed
            // the guard.
            map["versionName"] = version!!
            // Battery and name are added only when present, so the signature and payload keys vary
            // per call. A battery of 0 is left out.
            if (battery > 0) {
                map["battery"] = battery
            }
            if (!name.isBlank()) {
                map["name"] = name
            }
            val sign: String = getSign(map)
            requestZ({ mRepository.bindDevice(map, sign) }, bindDeviceLiveData)
        }
    }

}
