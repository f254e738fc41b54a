/*
 * Sends an email registration request: the password is hashed to lowercase MD5, the fields are
 * signed with getSign, and requestZ runs the repository call with registerLiveData as its result
 * target.
 */
package com.jalmevik.dalletor.ui.login

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.util.SignUntil
import java.util.Locale

class RegisterViewModel : BaseViewModel<ApiRepository>() {
    companion object{
        const val OP_STATE_UNKNOWN = -1
        const val OP_STATE_BUSY = 0
        const val OP_STATE_FINISH = 1
        const val OP_STATE_IDLE = 2

    }
    var registerLiveData: MutableLiveData<BaseResponseZ<UserBean>> = MutableLiveData()

    fun registerEmail(email: String, password: String, code: String) {
        val map = HashMap<String,Any>()
        map["email"]=email
        // The !! throws if md5 returns null; Locale.ENGLISH keeps the lowercase step independent
        // of the device locale.
        map["password"] = SignUntil.md5(password)!!.lowercase(Locale.ENGLISH)
        map["code"]=code
        // Signed only after all fields are set, since this same map is sent with the sign.
        val sign = getSign(map)
        requestZ({ mRepository.registerEmail(map,sign) }, registerLiveData)
    }



}
