/*
 * Builds parameter maps from HealthApplication.userToken and hands each repository call to
 * requestZ, together with the LiveData that FeedbackActivity observes. Each call's sign comes from
 * getSign over the same map that is sent.
 */
package com.jalmevik.dalletor.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.AddTextMessageBean
import com.jalmevik.dalletor.bean.FeedbackMessageBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ

/** The user's feedback thread: listing it and sending a text. */
class FeedbackViewModel : BaseViewModel<ApiRepository>() {
    val listLiveData = MutableLiveData<BaseResponseZ<MutableList<FeedbackMessageBean>>>()
    val addLiveData = MutableLiveData<BaseResponseZ<AddTextMessageBean>>()

    fun getList() {
        // The sign is taken over this same map, so the map and the sign always cover the same
        // keys.
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken)
        requestZ({ mRepository.getFeedbackList(map, getSign(map)) }, listLiveData)
    }

    fun addText(content: String) {
        // FeedbackActivity passes only a trimmed text that is not empty.
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken, "content" to content)
        requestZ({ mRepository.addFeedbackText(map, getSign(map)) }, addLiveData)
    }
}
