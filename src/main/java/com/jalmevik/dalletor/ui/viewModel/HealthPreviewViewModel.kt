/*
 * Requests the health preview from ApiRepository and hands the answer to myHealthDataLiveData
 * through requestR.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestR
import com.jalmevik.dalletor.ui.health.MyHealthData

/** "My data": the signed-in user's latest health figures from the server. */
class HealthPreviewViewModel : BaseViewModel<ApiRepository>() {
    var myHealthDataLiveData: MutableLiveData<BaseResponseZ<MyHealthData>> = MutableLiveData()

    fun getHealth() {
        val params = HashMap<String, Any>()
        // The same map is signed by getSign and sent, so any key must be added before the sign is
        // made.
        params["time"] = getTime()
        requestR({ mRepository.getHealthPreview(params, getSign(params)) }, myHealthDataLiveData)
    }
}
