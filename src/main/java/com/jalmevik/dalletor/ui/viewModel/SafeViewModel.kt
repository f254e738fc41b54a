/*
 * Closes the signed-in account by sending the user token to logoutAccount and hands the answer to
 * logoutAccountLiveData through requestZ.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ

/** Account safety: closing (deleting) the signed-in account on the server. */
class SafeViewModel : BaseViewModel<ApiRepository>() {
    val logoutAccountLiveData = MutableLiveData<BaseResponseZ<String>>()

    fun logoutAccount() {
        // The token is read from HealthApplication.userToken at call time, and the same map is
        // signed by getSign.
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken)
        requestZ({ mRepository.logoutAccount(map, getSign(map)) }, logoutAccountLiveData)
    }
}
