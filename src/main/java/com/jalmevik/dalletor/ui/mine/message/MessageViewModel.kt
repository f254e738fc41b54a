/*
 * Fetches the user's messages page by page and marks single messages read. Each request goes
 * through requestZ with a token map and its sign, and its answer goes to listLiveData or
 * readLiveData.
 */
package com.jalmevik.dalletor.ui.mine.message

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.MessageListBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ

/** The user's messages, a page at a time (newest first), and marking one read. */
class MessageViewModel : BaseViewModel<ApiRepository>() {
    val listLiveData = MutableLiveData<BaseResponseZ<MutableList<MessageListBean>>>()
    val readLiveData = MutableLiveData<BaseResponseZ<String>>()

    /**
     * page and limit are sent as given, with no check here, so the caller chooses the first page
     * number and the page size.
     */
    fun getMessages(page: Int, limit: Int) {
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken, "page" to page, "limit" to limit)
        requestZ({ mRepository.getMessages(map, getSign(map)) }, listLiveData)
    }

    fun read(id: Int) {
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken, "id" to id)
        requestZ({ mRepository.readMessage(map, getSign(map)) }, readLiveData)
    }
}
