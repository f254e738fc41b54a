/*
 * Builds an empty parameter map, signs it with SignUntil, and passes the repository's
 * addTextMessage call plus allMessageLiveData to requestZ, which observers read for the result.
 */
package com.jalmevik.dalletor.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.bean.AllMessageBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.util.SignUntil

class AddTextMessageViewModel : BaseViewModel<ApiRepository>() {

    /**
     * In this class, only getAllMessage feeds this LiveData.
     */
    val allMessageLiveData = MutableLiveData<BaseResponseZ<AllMessageBean>>()

    fun getAllMessage() {
        // 请求数据预处理
        val map = hashMapOf<String, Any>()
        // 添加签名参数
        val sign = SignUntil.sign(map)
        // The map is still empty, so the signature covers no parameters; the same map and
        // signature go out together.
        requestZ({ mRepository.addTextMessage(map, sign) }, allMessageLiveData)
    }

}
