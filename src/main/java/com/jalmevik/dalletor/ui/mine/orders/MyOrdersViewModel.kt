/*
 * Fetches the user's bought dials one page at a time through requestZ, sending token, page and
 * limit with their sign, and hands the answer to ordersLiveData.
 */
package com.jalmevik.dalletor.ui.mine.orders

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.DialOrdersBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ

/** The dials the user bought, a page at a time. */
class MyOrdersViewModel : BaseViewModel<ApiRepository>() {
    val ordersLiveData = MutableLiveData<BaseResponseZ<MutableList<DialOrdersBean>>>()

    fun getOrders(page: Int, limit: Int) {
        // Each page arrives on its own in ordersLiveData, so an observer that shows several pages
        // must join them itself.
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken, "page" to page, "limit" to limit)
        requestZ({ mRepository.getDialOrders(map, getSign(map)) }, ordersLiveData)
    }
}
