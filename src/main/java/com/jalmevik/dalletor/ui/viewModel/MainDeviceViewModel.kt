/*
 * Turns device screen requests into signed server calls. Each method packs its arguments into a
 * string-keyed map and passes that map to getSign. It then hands requestZ a lambda that calls the
 * matching ApiRepository method, along with the LiveData that receives the BaseResponseZ result.
 * Observers subscribe to the three LiveData fields, and the methods share no other state and need
 * no call order.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.FirmwareVersionBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.ui.device.bean.WearInfoBean

class MainDeviceViewModel : BaseViewModel<ApiRepository>() {


    var deviceInfoLiveData = MutableLiveData<BaseResponseZ<WearInfoBean>>()
    var unbindDeviceLiveData = MutableLiveData<BaseResponseZ<String>>()
    val mBluetoothHelper: BluetoothHelper = BluetoothHelper.getInstance()

    var firmwareVersionLiveData = MutableLiveData<BaseResponseZ<FirmwareVersionBean>>()

    fun getWearInfo(pid: Int) {
        val params = HashMap<String, Any>().apply {
            this["pid"] = pid
        }
        // getSign receives the finished map, so any new parameter must be added in the apply block
        // above it.
        val sign = getSign(params)
        requestZ(this, {
            mRepository.getWearInfo(params, sign)
        }, deviceInfoLiveData)
    }


    fun unbindDevice(address: String) {
        val params = HashMap<String, Any>().apply {
            this["deviceId"] = address
        }
        val sign = getSign(params)
        requestZ(this, {
            mRepository.unbindDevice(params, sign)
        }, unbindDeviceLiveData)
    }

    fun getNewVersion(pid: Int, version: String,forcedUpgrade:Boolean) {
        val params = HashMap<String, Any>().apply {
            this["pid"] = pid
            this["version"] = version
            // The mac value is not a parameter of this method; it is read from
            // HealthApplication.deviceId each time the method runs.
            this["mac"] = HealthApplication.deviceId
            this["forcedUpgrade"] = forcedUpgrade
        }
        val sign = getSign(params)
        requestZ(this, {
            mRepository.getFirmwareNewVersion(params, sign)
        }, firmwareVersionLiveData)
    }
}
