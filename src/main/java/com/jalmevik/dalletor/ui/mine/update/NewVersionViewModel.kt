/*
 * Sends the app's package name and the given versionCode, signed by getSign over that same map.
 * requestZ posts the server's answer to newVersionLiveData for the screen to observe.
 */
package com.jalmevik.dalletor.ui.mine.update

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.AppNewVersionBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ

/** Asks the server for a release newer than [getNewVersion]'s versionCode; no data means none. */
class NewVersionViewModel : BaseViewModel<ApiRepository>() {
    val newVersionLiveData = MutableLiveData<BaseResponseZ<AppNewVersionBean>>()

    fun getNewVersion(versionCode: Int) {
        // This map feeds both the request and its signature, so they carry the same values.
        val map = hashMapOf<String, Any>("appId" to HealthApplication.context.packageName, "versionCode" to versionCode)
        requestZ({ mRepository.getAppNewVersion(map, getSign(map)) }, newVersionLiveData)
    }
}
