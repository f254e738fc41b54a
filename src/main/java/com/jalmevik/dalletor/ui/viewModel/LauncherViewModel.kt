/*
 * Drives launcher startup through two requests whose results are published on LiveData fields for
 * an observer. refreshToken reads the stored token and checks connectivity; if either check fails,
 * it posts a numeric state to tokenStateLiveData and sends nothing. Otherwise it sends the token
 * and delivers the response to infoLiveData. initApp collects app and device details and publishes
 * its response in initAppLiveData. Both requests pass a signature that getSign builds from their
 * param map.
 */
package com.jalmevik.dalletor.ui.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.util.AppUtils
import com.jalmevik.dalletor.util.NetworkUtils
import com.jalmevik.dalletor.util.SPUtils
import com.dalletor.lib.core.util.NetworkUtil

class LauncherViewModel: BaseViewModel<ApiRepository>() {

    /**
     * Set by refreshToken when it returns before any request: 3 when no token is stored, 0 when
     * there is no connection.
     */
    @JvmField
    var tokenStateLiveData=  MutableLiveData<Int>()

    fun refreshToken(){
         val string= SPUtils.getInstance().getString("USER_TOKEN")
        if (TextUtils.isEmpty(string)){
            tokenStateLiveData.postValue(3)
            return
        }
        if (TextUtils.isEmpty(string)){
            tokenStateLiveData.postValue(1)
            return
        }
        // Connectivity is checked after the token, so a missing token is reported as 3 even when
        // the device is offline.
        val hasNetwork= NetworkUtil.isConnected(HealthApplication.getAppViewModel().getApplication())
        if(!hasNetwork){
            tokenStateLiveData.postValue(0)
            return
        }

        // The stored token is the only param, and the map is complete before it is passed to
        // getSign.
        val params = HashMap<String, Any>()
        params["token"] = string
        val sign = getSign(params)
        requestZ({ mRepository.getInfo(params,sign)}, infoLiveData)//刷新token
    }



    /**
     * Receives the user info response from refreshToken's request, not a value in
     * tokenStateLiveData.
     */
    @JvmField
    var infoLiveData = MutableLiveData<BaseResponseZ<UserBean>>()//token


    /**
     * 初始化app
     */
    fun initApp() {
        val params = HashMap<String, Any>()
        params["appId"] = AppUtils.getPackageName()
        params["versionCode"] = AppUtils.getAppVersionCode()
        params["sysVersion"] = AppUtils.getSysVersion()
        params["model"] = AppUtils.getModel()
        params["manufacturer"] = AppUtils.getManufacturer()
        params["netType"] = NetworkUtils.getNetworkType(HealthApplication.getAppViewModel().getApplication())
        // With no known device id, the mac key is left out instead of being sent empty.
        if (HealthApplication.deviceId.isNotEmpty()) {
            params["mac"] = HealthApplication.deviceId
        }
        // getSign receives the finished map, including mac when it is present.
        val sign = getSign(params)
        requestZ({ mRepository.initApp(params,sign)}, initAppLiveData)
    }

    /**
     * Receives the init response from initApp.
     */
    @JvmField
    val initAppLiveData = MutableLiveData<BaseResponseZ<InitAppBean>>()
}
