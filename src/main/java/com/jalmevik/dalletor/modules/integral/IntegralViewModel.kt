/*
 * Fetches one page of the user's points record per getRecord call. The reply is posted to
 * recordLiveData, where the screen observes it. Paging is left to the caller, which passes the
 * page number and the page size.
 */
package com.jalmevik.dalletor.modules.integral

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.modules.integral.bean.IntegralRecordBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ

/** The user's points: balance, totals and the entries, a page at a time. */
class IntegralViewModel : BaseViewModel<ApiRepository>() {
    val recordLiveData = MutableLiveData<BaseResponseZ<IntegralRecordBean>>()

    fun getRecord(page: Int, limit: Int) {
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken, "page" to page, "limit" to limit)
        // The sign is computed over the same map that is sent, so token, page and limit have to be
        // in it before getSign runs.
        requestZ({ mRepository.getIntegralRecord(map, getSign(map)) }, recordLiveData)
    }
}
