/*
 * Fetches one page of the user's DIY dials in a single status and posts the server's response to
 * userDialsLiveData, which the screen observes.
 */
package com.jalmevik.dalletor.ui.device.dial

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.bean.UserDialsBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.util.SignUntil

/** A page of the user's own DIY dials in one DialsStatus. */
class DiyDialViewModel : BaseViewModel<ApiRepository>() {

    val userDialsLiveData = MutableLiveData<BaseResponseZ<List<UserDialsBean>?>>()

    fun getDialDetail(page: Int, limit: Int, status: Int) {
        // This map is signed below exactly as it is sent, so any key added later must go into it
        // first.
        val map = hashMapOf<String, Any>("page" to page, "limit" to limit, "status" to status)
        requestZ({ mRepository.getUserDials(map, SignUntil.sign(map)) }, userDialsLiveData)
    }
}
