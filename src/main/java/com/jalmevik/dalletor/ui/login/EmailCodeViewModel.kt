package com.jalmevik.dalletor.ui.login

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ

/** Asks the server to mail a verification code, for the register and reset-password forms. */
class EmailCodeViewModel : BaseViewModel<ApiRepository>() {
    val sendLiveData: MutableLiveData<BaseResponseZ<String>> = MutableLiveData()

    fun sendEmailCode(email: String) {
        val map = HashMap<String, Any>()
        map["email"] = email
        // The signature is taken over the same map that is sent, so any field must be put in
        // before getSign.
        requestZ({ mRepository.send(map, getSign(map)) }, sendLiveData)
    }
}
